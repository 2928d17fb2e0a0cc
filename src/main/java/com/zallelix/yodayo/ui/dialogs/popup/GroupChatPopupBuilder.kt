/*
 * Builds and shows a small actions popup for one group-chat member. It offers only the edit and
 * delete actions the member allows, and each action runs its callback before closing the popup.
 * The content is measured before it is shown, so its top-left corner can start at the anchor's
 * screen position and then be shifted back to keep the whole popup on the display.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogChatMemberActionsBinding
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember

object GroupChatPopupBuilder {

    fun showChatMemberPopup(context: Context, member: UIChatMember, anchorView: View, change: () -> Unit, delete: () -> Unit) {
        val binding = DataBindingUtil.inflate<DialogChatMemberActionsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_chat_member_actions, null, false
        )
        val popupWindow = PopupWindow(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setFocusable(true)
        popupWindow.setBackgroundDrawable(null)
        // Hidden actions use GONE rather than INVISIBLE, so they take no space and the measurement
        // below covers only the visible buttons.
        binding.edit.visibility = if (member.canBeChanged) View.VISIBLE else View.GONE
        binding.delete.visibility = if (member.canBeDeleted) View.VISIBLE else View.GONE

        binding.edit.setOnClickListener {
            change()
            popupWindow.dismiss()
        }
        binding.delete.setOnClickListener {
            delete()
            popupWindow.dismiss()

        }

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        // Display metrics are in pixels, the same unit as the measured size and the screen
        // location used below.
        wm.defaultDisplay.getMetrics(metrics)

        val windowHeight = metrics.heightPixels
        val windowWidth = metrics.widthPixels

        // A measure spec of 0 is UNSPECIFIED with size 0, so the content reports its natural
        // wrap-content size; this must run after visibilities are set.
        binding.root.measure(0, 0)

        val height = binding.root.measuredHeight
        val width = binding.root.measuredWidth

        val loc = IntArray(2)
        anchorView.getLocationOnScreen(loc)
        var x = loc[0]
        var y = loc[1]

        // Keep the popup inside the screen bounds
        if (x + width > windowWidth) {
            // Example: screen width 1080, popup width 300, anchor x 900 gives 1200 > 1080, so x
            // becomes 780 and the popup's right edge meets the screen edge.
            x = windowWidth - width
        }
        // The same clamp applies vertically, so a popup near the bottom opens upward just far
        // enough to fit.
        if (y + height > windowHeight) {
            y = windowHeight - height
        }

        // NO_GRAVITY makes x and y the popup's top-left position.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

}
