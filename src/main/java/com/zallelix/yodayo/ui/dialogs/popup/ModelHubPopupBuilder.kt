/*
 * Shows a dropdown for choosing a model category and hands the chosen ModelCategoryType to
 * onSelected before dismissing. There are three choices, ALL, MODELS and SPELLS, one per button.
 * The background is dimmed as the popup is built and undimmed by its dismiss listener.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogSelectionLoraTypeBinding
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.yoUtils.getPx
import org.greenrobot.eventbus.EventBus

object ModelHubPopupBuilder {

    fun showLoraTypesPopup(context: Context, anchorView: View, onSelected: (ModelCategoryType) -> Unit) {

        // The dim is posted before the popup exists; the matching undim is posted only by the
        // dismiss listener set below.
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val binding = DataBindingUtil.inflate<DialogSelectionLoraTypeBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_selection_lora_type,null, false
        )
        // The popup is a fixed getPx(200) wide and wraps its height; the final true makes it
        // focusable.
        val itemPopup = PopupWindow(
            binding.root, getPx(200), LayoutParams.WRAP_CONTENT, true
        )
        itemPopup.isOutsideTouchable = true
        itemPopup.isFocusable = true
         itemPopup.setOnDismissListener {
            EventBus.getDefault().post(DimBackgroundEvent(false))
        }
        binding.all.setOnClickListener {
            onSelected(ModelCategoryType.ALL)
            itemPopup.dismiss()
        }
        binding.models.setOnClickListener {
            onSelected(ModelCategoryType.MODELS)
            itemPopup.dismiss()
        }
        binding.spells.setOnClickListener {
            onSelected(ModelCategoryType.SPELLS)
            itemPopup.dismiss()
        }
        // Zero offsets place the popup's top-left at the anchor's bottom-left.
        itemPopup.showAsDropDown(anchorView, 0, 0)
    }
}
