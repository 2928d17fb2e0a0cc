/*
 * Builds two persona dialogs. One is an Edit/Delete popup placed at an anchor view and kept on
 * screen; while it is open the background is dimmed through paired DimBackgroundEvent posts on
 * EventBus. The other is a full-screen bottom-sheet form that creates a persona, or edits one when
 * a persona is given. Its title and description fields must not be blank. On save it writes the
 * values into the existing persona, passes a YoPersonaUpdate to onSave and closes.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogPersonaActionsBinding
import com.zallelix.yodayo.databinding.DialogPersonaCreationBinding
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.yoUtils.fullScreen
import org.greenrobot.eventbus.EventBus

object UserPersonaCreationBuilder {
    fun showOptionPopupDialog(context: Context, anchorView: View, onEdit: () -> Unit, onDelete: () -> Unit) {
        // Dimming starts before the popup exists. The dismiss listener below posts false, so every
        // way of closing the popup, by button or by an outside tap, undims again.
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DataBindingUtil.inflate<DialogPersonaActionsBinding>(
            inflater,
            R.layout.dialog_persona_actions,
            null,
            false,
        )

        val popup = PopupWindow(
            dialogBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            // With focus and outside touch enabled, a tap outside the popup dismisses it.
            isOutsideTouchable = true
            isFocusable = true

            setOnDismissListener { EventBus.getDefault().post(DimBackgroundEvent(false)) }
        }

        dialogBinding.edit.setOnClickListener {
            // The callback runs before the popup closes; the dismiss then triggers the undim
            // event.
            onEdit()
            popup.dismiss()
        }

        dialogBinding.delete.setOnClickListener {
            onDelete()
            popup.dismiss()
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // getting metrics of device
        wm.defaultDisplay.getMetrics(displayMetrics)
        // now getting device height
        val deviceHeight = displayMetrics.heightPixels
        // now getting device width
        val deviceWidth = displayMetrics.widthPixels

        // The view is not laid out before showing, so it is measured with no limits to get its
        // natural size for the clamping below.
        popup.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED,
        )
        val mPopupHeight = popup.contentView.measuredHeight
        val mPopupWidth = popup.contentView.measuredWidth

        val rc = IntArray(2)
        // rc receives the anchor's top-left corner in screen pixels, which becomes the popup's
        // intended top-left corner.
        anchorView.getLocationOnScreen(rc)

        val x = rc[0]
        val y = rc[1]

        // Shifts the popup back when it would run off the right or bottom edge. Example:
        // deviceWidth 1080, popup width 400, anchor x 900 gives 1300 > 1080, so x becomes 680. The
        // vertical position is handled the same way.
        popup.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            if (x + mPopupWidth > deviceWidth) deviceWidth - mPopupWidth else x,
            if (y + mPopupHeight > deviceHeight) deviceHeight - mPopupHeight else y,
        )
    }

    /**
     * A null persona opens an empty form for creation. A given persona prefills the fields and is
     * updated in place on save.
     */
    fun showDialog(context: Context, persona: UIUserPersona? = null, onSave: (YoPersonaUpdate) -> Unit) {
        val inflater = LayoutInflater.from(context)
        val dialogBinding = DataBindingUtil.inflate<DialogPersonaCreationBinding>(
            inflater,
            R.layout.dialog_persona_creation,
            null,
            false,
        )
        val dialogBottomSheet = BottomSheetDialog(context)

        dialogBottomSheet.setContentView(dialogBinding.root)
        dialogBottomSheet.fullScreen(context, dialogBinding.root)

        dialogBinding.content.title.title.text = "Title"
        dialogBinding.content.name.title.text = "Name"
        dialogBinding.content.titleDescription.text = "Tell about yourself"

        dialogBinding.content.title.inputField.hint = "Name"
        dialogBinding.content.name.inputField.hint = "Your name in chat"

        dialogBinding.content.descriptionEditText.hint = "{{user}} is..."

        persona?.let {
            // Each observable field may hold null, which shows as an empty field.
            dialogBinding.content.title.inputField.setText(persona.title.get()?.toString() ?: "")
            dialogBinding.content.name.inputField.setText(persona.name.get()?.toString() ?: "")
            dialogBinding.content.descriptionEditText.setText(persona.description.get()?.toString() ?: "")
        }

        dialogBinding.close.setOnClickListener {
            dialogBottomSheet.dismiss()
        }
        dialogBinding.content.actionBtn.setOnClickListener {
            val title = dialogBinding.content.title.inputField.text.toString()
            // A title of only whitespace is rejected; the sheet stays open with the entered text
            // kept.
            if (title.isEmpty() || title.isBlank()) {
                DialogBuilder.showSimpleMessageDialog(context, "Ops", "Title should not be empty")
                return@setOnClickListener
            }

            // The chat name is not validated and may be empty.
            val name = dialogBinding.content.name.inputField.text.toString()

            val description = dialogBinding.content.descriptionEditText.text.toString()
            if (description.isEmpty() || description.isBlank()) {
                DialogBuilder.showSimpleMessageDialog(context, "Ops", "Persona should not be empty")
                return@setOnClickListener
            }
            // The existing persona is updated first, then onSave gets the same three values. The
            // sheet closes only when both steps have run.
            persona?.saveChanges(title, name, description)
            onSave(YoPersonaUpdate(title, name, description))
            dialogBottomSheet.dismiss()
        }

        dialogBottomSheet.show()
    }
}
