/*
 * Builds two chat popups: a context menu for a single chat message and a name-completion list of
 * characters. The message menu picks which actions to show from the message's flags and wires each
 * action to its callback followed by dismissal. It then places the window at the anchor's screen
 * position, moving it back inside the display if it would overflow. The completion list is
 * returned unshown, so the caller decides where and when to display it. Unlike the feed popups,
 * neither method posts a dim-background event.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogCharactersHintPopupBinding
import com.zallelix.yodayo.databinding.DialogChatMessageMenuOldBinding
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.ISelectableDialogListener
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableDialog
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterHintAdapter
import com.zallelix.yodayo.yoUtils.ISomeItemClickListener

object ChatMessagePopupBuilder {

    fun showMessagePopup(
        context: Context,
        message: UIChatMessage,
        anchorView: View,
        regenerate: () -> Unit,
        copy: () -> Unit,
        edit: () -> Unit,
        remove: () -> Unit,
        removeFrom: () -> Unit,
        report: () -> Unit,
        translate: () -> Unit
    ) {
        val binding = DataBindingUtil.inflate<DialogChatMessageMenuOldBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_chat_message_menu_old,
            null,
            false
        )

        // Both dimensions wrap the content. The true argument already makes the window focusable,
        // so the isFocusable assignments below only repeat that setting.
        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        popupWindow.apply {
            isOutsideTouchable = true
            isFocusable = true
            isFocusable = true
            setBackgroundDrawable(null)

            setOnDismissListener {
            }

            // The translate entry toggles its label. A message that is already translated offers
            // to view the original, and any other message offers to translate. The same translate
            // callback handles both cases.
            binding.translate.text = if (message.translated) {
                context.getString(R.string.view_original)
            } else {
                context.getString(R.string.translate)
            }

            // Branch order matters. A message with images takes this branch even if it is also a
            // placeholder or a bot message, so it shows delete but not edit, regenerate or copy.
            // Translate and report are never changed here and keep the visibility they have in the
            // layout.
            if (message.hasImages) {
                binding.delete.visibility = View.VISIBLE
                binding.edit.visibility = View.GONE
                binding.deleteFrom.visibility = View.GONE
                binding.regenerate.visibility = View.GONE
                binding.copyBtn.visibility = View.GONE
            } else if (message.placeholder) {
                binding.delete.visibility = View.GONE
                binding.edit.visibility = View.GONE
                binding.deleteFrom.visibility = View.GONE
                binding.regenerate.visibility = View.GONE
                binding.copyBtn.visibility = View.VISIBLE
            } else if (message.botMessage) {
                binding.delete.visibility = View.VISIBLE
                binding.regenerate.visibility = if (message.canMakeAnyActions) View.VISIBLE else View.GONE
                binding.edit.visibility = View.VISIBLE
                binding.deleteFrom.visibility = View.GONE
            } else {
                binding.delete.visibility = View.VISIBLE
                binding.edit.visibility = View.VISIBLE
                binding.regenerate.visibility = View.GONE
                binding.deleteFrom.visibility = View.VISIBLE
            }

            binding.regenerate.setOnClickListener {
                regenerate()
                popupWindow.dismiss()
            }

            binding.edit.setOnClickListener {
                edit()
                popupWindow.dismiss()
            }

            binding.copyBtn.setOnClickListener {
                copy()
                popupWindow.dismiss()
            }

            binding.delete.setOnClickListener {
                remove()
                popupWindow.dismiss()
            }

            binding.deleteFrom.setOnClickListener {
                removeFrom()
                popupWindow.dismiss()
            }

            binding.translate.setOnClickListener {
                translate()
                popupWindow.dismiss()
            }

            // The report entry does not call report() directly. It opens a reason picker built
            // from the character_output reasons and calls report() only when a reason is picked,
            // with or without extra text. Neither the picked item nor the text reaches report().
            binding.report.setOnClickListener {
                val listener = object : ISelectableDialogListener {
                    override fun select(item: ISelectableItem) {
                        report()
                    }

                    override fun selectWithInfo(item: ISelectableItem, additionalInfo: String) {
                        super.selectWithInfo(item, additionalInfo)
                        report()
                    }
                }
                SelectableDialog.buildReportDialog(
                    context, listener, ReportsLocalManager.getItemsForSelect(ReportReasonSubject.character_output), "Report message"
                )
                // The menu closes as soon as the picker is built, before any reason is chosen.
                popupWindow.dismiss()
            }

            // Screen size is read from the default display's metrics in pixels, the same unit that
            // getLocationOnScreen reports.
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels
            val screenWidth = displayMetrics.widthPixels

            // Measure the content view to get the popup's dimensions
            popupWindow.contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // Without the measure call above, these values would read 0, because the window has
            // never been laid out. UNSPECIFIED specs give the content's natural size.
            val popupHeight = popupWindow.contentView.measuredHeight
            val popupWidth = popupWindow.contentView.measuredWidth

            // Get the location of the anchorView on the screen
            val anchorLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)

            // Positioning starts from the anchor's top-left corner on screen, so the menu covers
            // the anchor rather than dropping below it.
            var x = anchorLocation[0]
            var y = anchorLocation[1]

            // Adjust position if it goes off screen
            if (x + popupWidth > screenWidth) {
                // For example, with a screen width of 1080, a popup width of 400 and an anchor x
                // of 900, the sum 1300 exceeds 1080, so x becomes 680 and the right edge meets the
                // screen edge. The y coordinate is clamped the same way against the screen height.
                x = screenWidth - popupWidth
            }
            if (y + popupHeight > screenHeight) {
                y = screenHeight - popupHeight
            }

            // Display the popup at the adjusted position
            showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        }



    }

    /**
     * Returns the window without showing it, so the caller must show it and may later dismiss it.
     * Selecting a character dismisses it from inside.
     */
    fun showAutoCompleteCharacterNamePopup(
        context: Context,
        characters: ArrayList<UICharacter>,
        onSelected: (String) -> Unit
    ): PopupWindow {
        val binding = DataBindingUtil.inflate<DialogCharactersHintPopupBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_characters_hint_popup,
            null,
            false
        )

        val popupWindow = PopupWindow(
            binding.root,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true
        )

        // The characters list is handed to CharacterHintAdapter directly. Each row tap reaches the
        // listener with that row's UICharacter.
        val adapter = CharacterHintAdapter(
            characters, object : ISomeItemClickListener<UICharacter> {
                override fun onClick(item: UICharacter) {
                    // A trailing space is appended so the inserted name is kept apart from
                    // whatever follows it. A character whose name is null yields a single space.
                    onSelected("${item.name.get() ?: ""} ")
                    popupWindow.dismiss()
                }
            }
        )

        binding.charactersRV.apply {
            this.adapter = adapter
            // LinearLayoutManager defaults to a vertical list, so the characters appear top to
            // bottom in the order given.
            layoutManager = LinearLayoutManager(context)
        }

        return popupWindow
    }

}
