/*
 * Shows two kinds of modal AlertDialog: a list picker and a text-input prompt. buildDialog fills a
 * RecyclerView, hands each tap to the listener and dismisses itself. buildReportDialog wraps the
 * caller's listener so a YoReportReason tap opens the prompt and its text reaches selectWithInfo,
 * while other items go straight to select. Both dialogs use a transparent window background, so
 * the inflated layout draws the visible frame.
 */
package com.zallelix.yodayo.ui.dialogs.itemSelectableDialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogInputBinding
import com.zallelix.yodayo.databinding.DialogSelectableItemBinding
import com.zallelix.yodayo.rest.api.report.model.YoReportReason
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.getPx

object SelectableDialog {
    /**
     * Returns nothing, so callers cannot dismiss the list dialog themselves; it closes on a tap or
     * cancel.
     */
    fun buildReportDialog(
        context: Context,
        listener: ISelectableDialogListener,
        items: ArrayList<ISelectableItem>,
        title: String? = null
    ) {
        // Report reasons ask for additional info before being passed on
        buildDialog(context = context, object : ISelectableDialogListener {
            override fun select(item: ISelectableItem) {
                if (item is YoReportReason) {
                    // buildDialog dismisses the list right after this returns, so the prompt
                    // stands alone; if the prompt is cancelled, the caller's listener hears
                    // nothing.
                    showInputAdditionalInfoDialog(context = context, R.string.Report, reportReason = item) {
                        listener.selectWithInfo(item, it)
                    }
                } else {
                    listener.select(item)
                }
            }
        }, items = items, title = title)
    }

    /**
     * title is a string resource id, while the description shows the reason's title text; the
     * callback gets the raw input, which may be empty.
     */
    fun showInputAdditionalInfoDialog(context: Context, title: Int, reportReason: YoReportReason, onReasonConfirmed: (text: String) -> Unit) {
        val dialogInputBinding: DialogInputBinding =
            DialogInputBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogInputBinding.root)
            .setCancelable(true).create()

        val d = ColorDrawable(Color.TRANSPARENT)
        val horizontalInset: Int = getPx(24)
        // The single-argument inset applies getPx(24) to all four sides, so the content sits
        // inside that margin.
        val insetDrawable = InsetDrawable(d, horizontalInset)

        alertDialog.window?.setBackgroundDrawable(insetDrawable)
        alertDialog.show()

        dialogInputBinding.title.text = context.getString(title)
        dialogInputBinding.description.text = reportReason.title
        dialogInputBinding.inputField.focusAndShowKeyboard()
        dialogInputBinding.primaryBtn.setOnClickListener {
            // The callback runs before dismissal; the negative button or a back press closes the
            // prompt without calling it.
            onReasonConfirmed.invoke(dialogInputBinding.inputField.text.toString())
            alertDialog.dismiss()
        }
        dialogInputBinding.negativeBtn.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    fun buildDialog(
        context: Context,
        listener: ISelectableDialogListener,
        items: ArrayList<ISelectableItem>,
        title: String? = null
    ): AlertDialog {
        val dialogSelectableItemBinding: DialogSelectableItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_selectable_item,
                null, false
            )
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogSelectableItemBinding.root)
            .setCancelable(true).create()

        if (title == null) {
            dialogSelectableItemBinding.title.visibility = GONE
        } else {
            dialogSelectableItemBinding.title.text = title
            dialogSelectableItemBinding.title.visibility = VISIBLE
        }

        // Starts with its own empty list; refresh later copies items into it, so the adapter never
        // clears the caller's list.
        val selectableItemAdapter: SelectableItemAdapter = SelectableItemAdapter(
            arrayListOf(),
            object : SelectableItemAdapter.OnItemClickListener {
                override fun onItemClick(item: ISelectableItem) {
                    listener.select(item)
                    // Every tap closes the dialog after notifying, so only one item is picked per
                    // dialog.
                    alertDialog.dismiss()
                }
            }
        )
        dialogSelectableItemBinding.selectableRV.adapter = selectableItemAdapter
        dialogSelectableItemBinding.selectableRV.layoutManager = LinearLayoutManager(context)

        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        // Items are filled in once the dialog's view has been laid out
        dialogSelectableItemBinding.root.post {
            selectableItemAdapter.refresh(items)
        }
        // Returned so callers can dismiss it; the list may still be empty here because the fill is
        // posted.
        return alertDialog
    }
}
