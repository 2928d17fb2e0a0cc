/*
 * A RecyclerView adapter for the profile-edit screen renders a mixed list of rows: a profile
 * header, text input fields, section titles, content-rating switches and a deactivate footer. Each
 * row kind is chosen from the runtime class of its item. getItemViewType maps that class to a type
 * constant, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * casts the item back and passes it to its holder. The items list is shared and changed in place:
 * input holders write typed text into their model, content holders flip switches on theirs, and
 * applyImportedMedia updates the profile model before redrawing. User actions leave through the
 * listener.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemContentSettingsBinding
import com.zallelix.yodayo.databinding.ItemHeaderTitleBinding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemProfileEditFooterBinding
import com.zallelix.yodayo.databinding.ItemProfileEditHeaderBinding
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UITitleSubtitle
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.model.user.UIUserProfile
import com.zallelix.yodayo.ui.model.user.getAvatarPhotoUrl
import com.zallelix.yodayo.ui.model.user.getBackgroundPhotoUrl
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import java.util.Locale

/**
 * The holders are inner classes so they can read items by position and call listener directly.
 * items is the list the adapter draws from, and refresh refills this same list rather than
 * swapping it out.
 */
class UserProfileEditAdapter(
    val items: ArrayList<Any>,
    val listener: IUserProfileEditListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Any element that is not one of these five model classes throws IllegalStateException, so
     * everything placed in items must be one of them.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is UIUserProfile -> TYPE_HEADER
            is UIPostCreationInputField -> TYPE_INPUT_FIELD
            is UITitleSubtitle -> TYPE_TITLE
            is UILogout -> TYPE_DEACTIVATE
            is UIUserContentSettings -> TYPE_CONTENT
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    /**
     * viewType is always a value from getItemViewType, so each companion constant maps to exactly
     * one layout and holder. Bindings are inflated with attachToRoot false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_HEADER -> {
                val binding: ItemProfileEditHeaderBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_profile_edit_header,
                        parent,
                        false
                    )
                return HeaderProfileViewHolder(binding)
            }
            TYPE_INPUT_FIELD -> {
                val binding: ItemPostCreationInputFieldBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_post_creation_input_field,
                        parent,
                        false
                    )
                return InputFieldViewHolder(binding)
            }
            TYPE_TITLE -> {
                val binding: ItemHeaderTitleBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_header_title,
                        parent,
                        false
                    )
                return TitleViewHolder(binding)
            }
            TYPE_DEACTIVATE -> {
                val binding: ItemProfileEditFooterBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_profile_edit_footer,
                        parent,
                        false
                    )
                return DeactivateViewHolder(binding)
            }
            TYPE_CONTENT -> {
                val binding: ItemContentSettingsBinding =
                    DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_content_settings,
                        parent,
                        false
                    )
                return UserContentSettingsFragment(binding)
            }
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder's class was chosen from this same item's class in getItemViewType, so each cast
     * matches its holder. A list changed without notifying the adapter could pair them wrongly and
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderProfileViewHolder -> holder.bind(item as UIUserProfile)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            is TitleViewHolder -> holder.bind(item as UITitleSubtitle)
            is DeactivateViewHolder -> holder.bind(item as UILogout)
            is UserContentSettingsFragment -> holder.bind(item as UIUserContentSettings)
            else -> throw IllegalStateException("Incorrect View Type")
        }
    }


    /**
     * The elements are copied into the existing list, so the holders, which read items by
     * position, see the new data. notifyDataSetChanged then rebinds every row.
     */
    fun refresh(items: ArrayList<Any>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    /**
     * Returns without notifying when the list holds no UIUserProfile. Media types other than
     * avatar and background change nothing but still trigger a redraw.
     */
    fun applyImportedMedia(uri: Uri, fileArray: ByteArray?, mimeType:String?, mediaTypeFor: ImportedMediaType) {
        val profile: UIUserProfile =
            items.firstOrNull { it is UIUserProfile } as? UIUserProfile ?: return

        when (mediaTypeFor) {
            ImportedMediaType.USER_AVATAR -> {profile.setupAvatar(uri, fileArray, mimeType)}
            ImportedMediaType.USER_BACKGROUND -> {profile.setupBackground(uri, fileArray, mimeType)}
            else -> {}
        }
        // Only position 0 is redrawn, so the new image appears only when the profile item is the
        // first element of items.
        notifyItemChanged(0)
    }

    inner class DeactivateViewHolder(val binding: ItemProfileEditFooterBinding) :
        BaseViewHolder<UILogout>(binding.root) {

        /**
         * The click listener is set once per holder in init, not in bind, so rebinding a recycled
         * holder does not stack listeners.
         */
        init {
            binding.root.setOnClickListener {
                listener.deactivateAccount()
            }
        }

        override fun bind(item: UILogout) {
            binding.setState(item)
            binding.executePendingBindings()
        }

    }

    inner class UserContentSettingsFragment(val binding: ItemContentSettingsBinding) :
        BaseViewHolder<UIUserContentSettings>(binding.root) {

        init {
            // The position is read at click time because holders are reused across items.
            // NO_POSITION means the holder is detached or the data is being changed, and then the
            // click is ignored.
            binding.pg.setOnClickListener {
                val position = bindingAdapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val itemSettings = items[position] as UIUserContentSettings
                    if (itemSettings.canChangePGSwitch()) {
                        itemSettings.changePgSwitch()
                        listener.onContentPreferencesChanged(itemSettings)
                    } else {
                        // The click has already toggled the switch view, so when the model refuses
                        // the change the view is forced back to checked. The listener is not
                        // called in that case.
                        binding.pg.isChecked = true
                    }
                }
            }
            // Unlike pg, this switch always toggles its model and reports the change.
            binding.pg13.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val itemSettings = items[position] as UIUserContentSettings
                    itemSettings.changePg13Switch()
                    listener.onContentPreferencesChanged(itemSettings)
                }

            }
        }

        /**
         * executePendingBindings applies the new state at once instead of on the next frame, so a
         * recycled row never shows the previous item's values.
         */
        override fun bind(item: UIUserContentSettings) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class TitleViewHolder(val binding: ItemHeaderTitleBinding) :
        BaseViewHolder<UITitleSubtitle>(binding.root) {

        override fun bind(item: UITitleSubtitle) {
            // title holds a string resource id, which getText resolves. When it is null, the text
            // view is left as it is.
            item.title?.let {
                binding.title.text = binding.root.context.getText(it)
            }
        }
    }

    inner class HeaderProfileViewHolder(val binding: ItemProfileEditHeaderBinding) :
        BaseViewHolder<UIUserProfile>(binding.root) {
        /**
         * These labels and click targets do not depend on the item, so they are set once per
         * holder.
         */
        init {
            binding.header.following.description.setText(R.string.Following)
            binding.header.followers.description.setText(R.string.Followers)
            binding.header.likes.description.setText(R.string.Like_and_Col)
            binding.header.profilePhoto.setOnClickListener {
                listener.onAvatarEditClick()
            }
            binding.header.editAvatarButton.setOnClickListener {
                listener.onAvatarEditClick()
            }

            binding.header.editBgButton.setOnClickListener {
                listener.onBackgroundEditClick()
            }
        }

        override fun bind(item: UIUserProfile) {
            // The edit buttons are made visible on every bind of this header.
            binding.header.editBgButton.visibility = View.VISIBLE
            binding.header.editAvatarButton.visibility = View.VISIBLE

            // A null summary leaves everything except the edit buttons untouched. A null profile
            // skips the images, name and bio, but the stats are still filled in.
            item.summary?.let { summary ->
                summary.profile?.let { profile ->
                    if (item.getAvatarPhotoUrl() != null) {
                        Glide.with(binding.header.profilePhoto)
                            .load(item.getAvatarPhotoUrl())
                            .placeholder(R.drawable.im_user_profile_placeholder)
                            .error(R.drawable.im_user_profile_placeholder)
                            .into(binding.header.profilePhoto)
                    } else {
                        Glide.with(binding.header.profilePhoto)
                            .load(R.drawable.im_user_profile_placeholder)
                            .into(binding.header.profilePhoto)
                    }

                    // The background view is hidden when there is no URL. When a URL fails to
                    // load, the error drawable is shown in its place.
                    if (item.getBackgroundPhotoUrl() != null) {
                        Glide.with(binding.header.backgroundImage)
                            .load(item.getBackgroundPhotoUrl())
                            .error(R.drawable.foreground_user_profile)
                            .into(binding.header.backgroundImage)
                        binding.header.backgroundImage.visibility = View.VISIBLE
                    } else {
                        binding.header.backgroundImage.visibility = View.GONE
                    }

                    // Locale.ROOT makes the uppercase form independent of the device language, so
                    // "irmak" becomes "IRMAK" even on a Turkish-locale device.
                    profile.name?.let {
                        binding.header.title.text =
                            it.uppercase(Locale.ROOT)
                    }

                    if (profile.bio.isNullOrEmpty()) {
                        binding.header.userBio.visibility = View.GONE
                    } else {
                        binding.header.userBio.visibility = View.VISIBLE
                        binding.header.userBio.text = profile.bio
                    }
                }

                // Each count is written only when it is non-null, so a missing count leaves the
                // text the view already holds.
                item.stats?.followers?.let {
                    binding.header.followers.title.text = it.toString()
                }

                item.stats?.following?.let {
                    binding.header.following.title.text = it.toString()
                }

                item.stats?.likes?.let {
                    binding.header.likes.title.text = it.toString()
                }
            }

        }
    }

    inner class InputFieldViewHolder(val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {

        init {
            // Keeps the bound input field model in sync with what the user types
            binding.promptInputField.doAfterTextChanged { text ->
                val position = bindingAdapterPosition
                // The as? cast skips the write when the item at this position is no longer an
                // input field.
                if (position != RecyclerView.NO_POSITION) {
                    (items[position] as? UIPostCreationInputField)?.inputValue = text.toString()
                }
            }
        }

        override fun bind(item: UIPostCreationInputField) {

            binding.setState(item)
            binding.executePendingBindings()

            // The previous field's length filter goes before the text is set, so it cannot cut
            // this field's value.
            binding.promptInputField.filters = binding.promptInputField.filters
                .filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray()

            // For an empty value the existing text is cleared, rather than being replaced, so no
            // text from the recycled row remains.
            if (item.inputValue.isEmpty()) {
                binding.promptInputField.text?.clear()
            } else {
                binding.promptInputField.setText(item.inputValue)
            }

            binding.promptInputField.minLines = item.type.minLines
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)
            // Single-line fields show a Done action. Multi-line fields take the multi-line flag so
            // Enter can add new lines.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_TEXT)

            } else {
                binding.promptInputField.setImeAndInputType(EditorInfo.IME_ACTION_UNSPECIFIED, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            }
            // The LengthFilter is added after the text has been set, so it limits only later
            // typing. For example, with maxLength 150 the counter reads 0/150 and bottom padding
            // is 0, leaving room for the counter. With no maxLength the counter is off and bottom
            // padding is getPx(8).
            item.type.maxLength?.let {
                binding.promptInputField.filters = binding.promptInputField.filters + InputFilter.LengthFilter(it)
                binding.textInputLayout.counterMaxLength = it
                binding.textInputLayout.isCounterEnabled = true
                binding.container.setPadding(getPx(16), getPx(4), getPx(16), 0)
            } ?: run {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(getPx(16), getPx(4), getPx(16), getPx(8))
            }

            // Email and phone fields are read-only. Every other type is enabled again explicitly,
            // because a recycled holder may have been disabled.
            when (item.type) {
                InputFieldType.USER_EMAIL,  InputFieldType.USER_PHONE -> binding.promptInputField.isEnabled = false
                else -> binding.promptInputField.isEnabled = true
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct. They are used by getItemViewType and
         * onCreateViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_INPUT_FIELD = 1
        const val TYPE_TITLE = 2
        const val TYPE_DEACTIVATE = 3
        const val TYPE_CONTENT = 4
    }
}
