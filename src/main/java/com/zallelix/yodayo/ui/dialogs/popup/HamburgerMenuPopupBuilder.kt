/*
 * Shows the main menu as a fixed-width dropdown under the anchor, filled with the given credits
 * text. Its three entries each run their callback and then dismiss. A DimBackgroundEvent(true) is
 * posted right after showing, and DimBackgroundEvent(false) comes from the dismiss listener. That
 * way an item tap and an outside touch both end in the undim event for EventBus subscribers.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.LayoutRootContextMenuBinding
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.yoUtils.getPx
import org.greenrobot.eventbus.EventBus

object HamburgerMenuPopupBuilder {

    fun showMenu(context: Context, creditsValue: String, anchorView: View,
                 balance: () -> Unit,
                 settings: () -> Unit,
                 logout: () -> Unit) {
        val binding =
            DataBindingUtil.inflate<LayoutRootContextMenuBinding>(
                LayoutInflater.from(context),
                R.layout.layout_root_context_menu, null, false
            )
        // Width is fixed at getPx(236) instead of wrapping content; the final true makes the
        // window focusable.
        val popupWindow = PopupWindow(binding.root, getPx(236), LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setFocusable(true)
        popupWindow.setBackgroundDrawable(null)
        // The listener is set before the popup can close, so every dismiss path posts exactly the
        // one undim event.
        popupWindow.setOnDismissListener {
            EventBus.getDefault().post(DimBackgroundEvent(false))
        }
        binding.creditsBinding.creditsValue.text = creditsValue

        binding.creditsLayout.setOnClickListener {
            balance()
            popupWindow.dismiss()
        }
        binding.settingsBtn.setOnClickListener {
            settings()
            popupWindow.dismiss()
        }
        binding.logoutBtn.setOnClickListener {
            logout()
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(anchorView)
        // Posted after showAsDropDown; it is paired with the false event from the dismiss
        // listener.
        EventBus.getDefault().post(DimBackgroundEvent(true))
    }
}
