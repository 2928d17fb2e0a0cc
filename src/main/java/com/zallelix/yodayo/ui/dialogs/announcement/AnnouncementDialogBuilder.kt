/*
 * Builds and shows a bottom-sheet dialog for one UIAnnouncement. It inflates the data-bound
 * layout, then fills in the title and message. The image and action button are shown only when the
 * announcement has them. All the buttons close the sheet, and the caller's function runs only from
 * the action button, just before the sheet closes.
 */
package com.zallelix.yodayo.ui.dialogs.announcement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogAnnouncementBinding
import com.zallelix.yodayo.ui.model.notifications.UIAnnouncement

object AnnouncementDialogBuilder {

    fun show(
        context: Context,
        announcement: UIAnnouncement,
        function: () -> Unit
    ) {
        // Inflated with no parent and not attached, because setContentView below hands the root to
        // the sheet.
        val binding = DataBindingUtil.inflate<DialogAnnouncementBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_announcement,
            null,
            false
        )

        val bottomSheetDialog = BottomSheetDialog(context)
        bottomSheetDialog.setContentView(binding.root)

        binding.state = announcement
        binding.executePendingBindings()

        binding.title.text = announcement.title
        binding.message.text = announcement.message

        // Load image
        if (!announcement.imageUrl.isNullOrEmpty()) {
            // Reached only for a non-null, non-empty URL, which Glide loads into the view; without
            // one, the else branch removes the view from layout with GONE.
            binding.image.visibility = View.VISIBLE
            GlideApp.with(binding.image)
                .load(announcement.imageUrl)
                .into(binding.image)
        } else {
            binding.image.visibility = View.GONE
        }

        // Action button
        if (announcement.hasAction()) {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = announcement.actionButton
            binding.actionButton.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
        } else {
            binding.actionButton.visibility = View.GONE
        }

        // Runs the caller's callback first, then closes the sheet.
        binding.actionButton.setOnClickListener {
            function()
            bottomSheetDialog.dismiss()
        }

        binding.close.setOnClickListener {
            bottomSheetDialog.dismiss()
        }



        bottomSheetDialog.show()
    }
}
