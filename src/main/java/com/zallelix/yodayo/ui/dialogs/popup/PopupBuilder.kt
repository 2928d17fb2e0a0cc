/*
 * Holds three popups for the chat and image-generation screens: an image-type list, a batch-count
 * picker and a chat message menu. The first two inflate a layout and measure it with UNSPECIFIED
 * specs so the content height is known. They then pass a negative y offset to showAsDropDown so
 * the popup appears above the anchor rather than below it. Only the batch picker posts
 * DimBackgroundEvent pairs. The message menu leaves drawing to ChatMessagePopupBuilder and only
 * wires its callbacks to the chat fragment.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogBatchCountPopupBinding
import com.zallelix.yodayo.databinding.DialogCharactersHintPopupBinding
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.services.mlTranslation.TranslationManager
import com.zallelix.yodayo.services.mlTranslation.translateWith
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableItemAdapter
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.copyToClipboard
import com.zallelix.yodayo.yoUtils.getPx
import org.greenrobot.eventbus.EventBus

object PopupBuilder {

    /**
     * The items are loaded before the popup is measured and shown, and this popup posts no dim events.
     */
    fun showImageTypeSelectionPopup(
        context: Context,
        anchorView: View,
        imageTypes: ArrayList<YoChatImageType>,
        onImageTypeSelected: (YoChatImageType) -> Unit
    ) {
        val binding = DataBindingUtil.inflate<DialogCharactersHintPopupBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_characters_hint_popup, null, false
        )

        val popupWindow =
            PopupWindow(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // The adapter starts empty and is filled by refresh below; a tap passes the item on and
        // then closes the popup.
        val adapter = SelectableItemAdapter(arrayListOf(), object : SelectableItemAdapter.OnItemClickListener {
            override fun onItemClick(item: ISelectableItem) {
                // The cast holds because the adapter is only ever filled from imageTypes, below.
                onImageTypeSelected(item as YoChatImageType)
                popupWindow.dismiss()
            }
        })
        // The title is shown in this use of the shared hint layout.
        binding.title.visibility = View.VISIBLE
        binding.charactersRV.adapter = adapter
        binding.charactersRV.layoutManager = LinearLayoutManager(context)

        // Items are added before the content is measured, so the y offset below accounts for
        // them.
        val list = arrayListOf<ISelectableItem>()
        list.addAll(imageTypes)

        adapter.refresh(list)

        // Example of the offset below: if the content measures 400px, the anchor is 120px tall and
        // getPx(8) gives 24px, y is -544. The dropdown starts at the anchor's bottom, so the
        // popup's bottom ends 24px above the anchor's top.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Show the popup above the anchor
        popupWindow.showAsDropDown(
            anchorView,
            0,
            -popupWindow.contentView.measuredHeight - anchorView.height - getPx(8)
        )
    }


    fun showBatchImagesPopup(
        context: Context,
        anchorView: View,
        currentImagesCount: Int,
        onImagesCountSelected: (Int) -> Unit
    ) {
        // The dim is posted before the popup is built; the undim comes from the dismiss listener
        // at the end of every close.
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val binding = DataBindingUtil.inflate<DialogBatchCountPopupBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_batch_count_popup, null, false
        )

        val popupWindow =
            PopupWindow(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener {
            EventBus.getDefault().post(DimBackgroundEvent(false))
        }

        // Marks the current count with the primary color. Example: 3 highlights batch3 only, and
        // any value outside 1 to 4 leaves all four buttons in their default color.
        when (currentImagesCount) {
            1 -> {
                binding.batch1.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary
                    )
                )
            }

            2 -> {
                binding.batch2.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary
                    )
                )
            }

            3 -> {
                binding.batch3.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary
                    )
                )
            }

            4 -> {
                binding.batch4.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.primary
                    )
                )
            }
        }

        // Each button reports a fixed count from 1 to 4, whatever the current count is.
        binding.batch1.setOnClickListener {
            onImagesCountSelected(1)
            popupWindow.dismiss()
        }

        binding.batch2.setOnClickListener {
            onImagesCountSelected(2)
            popupWindow.dismiss()
        }

        binding.batch3.setOnClickListener {
            onImagesCountSelected(3)
            popupWindow.dismiss()
        }

        binding.batch4.setOnClickListener {
            onImagesCountSelected(4)
            popupWindow.dismiss()
        }

        // Same measure-then-offset step as the image-type popup, so the picker sits above the
        // anchor by its measured height plus getPx(8).
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Show the popup above the anchor
        popupWindow.showAsDropDown(
            anchorView,
            0,
            -popupWindow.contentView.measuredHeight - anchorView.height - getPx(8)
        )
    }

    /**
     * The context menu of one chat message, shown over the message text (anchorView). Each action
     * goes back to the chat screen for the message at position; "delete from here" asks first.
     * Translate toggles the text between the on-device translation and the original.
     */
    fun showChatMessageMenu(
        message: UIChatMessage,
        menuIconView: View,
        listener: CharacterChatFragment,
        position: Int,
        anchorView: TextView
    ) {
        // The menu icon's context is used for the popup, the clipboard, the report toast and the
        // translation manager.
        val context = menuIconView.context
        // Message and position are captured when the menu opens. Report only shows a local toast
        // and calls nothing on the listener.
        ChatMessagePopupBuilder.showMessagePopup(
            context,
            message,
            anchorView,
            regenerate = { listener.regenerateMessage(message, position) },
            copy = { anchorView.text.toString().copyToClipboard("message", context) },
            edit = { listener.fillMessageToEditField(message, position) },
            remove = { listener.deleteMessage(message, position) },
            removeFrom = { listener.showDeleteConfirmationDialog(message, position) },
            report = { Toast.makeText(context, R.string.Report_has_been_sent, Toast.LENGTH_SHORT).show() },
            translate = {
                if (message.translated) {
                    // The original text is restored only when originalMessage is non-null, but the
                    // translated flag is cleared in either case.
                    message.originalMessage?.let { anchorView.text = it }
                    message.translated = false
                } else {
                    // This branch does not set message.translated itself; the work is passed to
                    // translateWith with the fragment's view lifecycle owner.
                    anchorView.translateWith(
                        TranslationManager.getInstance(context),
                        listener.viewLifecycleOwner,
                        message
                    )
                }
            }
        )
    }

}
