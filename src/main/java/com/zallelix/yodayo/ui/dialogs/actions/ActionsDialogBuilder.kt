/*
 * Each public method builds a list of (string resource, action) pairs in display order and passes
 * it to showActions. showActions makes the BottomSheetDialog and adds one text row per pair. The
 * image-history and character-creation sheets always have two rows. The post sheet picks its rows
 * from ownership, link and settings, and the comment sheet from canDelete.
 */
package com.zallelix.yodayo.ui.dialogs.actions

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.model.settings
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.isMy

/**
 * Action sheets: a bottom sheet with one row per action. A tap runs the action, then closes the
 * sheet.
 */
object ActionsDialogBuilder {

    fun showImageHistoryActionsDialog(context: Context, listener: IImageHistoryActionDialogListener) {
        showActions(
            context,
            listOf(
                R.string.Save to { listener.save() },
                R.string.Delete to { listener.remove() }
            )
        )
    }

    /**
     * The owner can delete the post; other users can report it, block its author or hide it.
     * Sharing needs the post's link and reusing the settings needs its generation settings.
     */
    fun showPostDetailsActionsDialog(
        context: Context,
        post: UIPostPreview,
        listener: IPostDetailsActionsDialogListener
    ) {
        // Example: the owner's post with a link and settings gets four rows: delete, share, save
        // to gallery and use settings. Another user's post with neither link nor settings also
        // gets four: save to gallery, report, block and hide.
        val rows = arrayListOf<Pair<Int, () -> Unit>>()
        if (post.isMy) rows.add(R.string.Delete_post to { listener.remove() })
        if (post.raw.link != null) rows.add(R.string.Share to { listener.share() })
        rows.add(R.string.Save_to_gallery to { listener.saveToGallery() })
        if (post.raw.settings != null) {
            rows.add(R.string.Use_settings_for_generation to { listener.useSettingForGeneration() })
        }
        if (!post.isMy) {
            rows.add(R.string.Report to { listener.report() })
            rows.add(R.string.Block_author to { listener.blockAuthor() })
            rows.add(R.string.Hide_post to { listener.hidePost() })
        }
        showActions(context, rows)
    }

    /**
     * canDelete adds the delete row, for comments the user may remove.
     */
    fun showCommentsActionsDialog(
        context: Context,
        listener: ICommentActionsDialogListener,
        comment: UIComment,
        canDelete: Boolean
    ) {
        // Rows are delete (only when canDelete), then report and block, so the sheet has three
        // rows or two.
        val rows = arrayListOf<Pair<Int, () -> Unit>>()
        if (canDelete) rows.add(R.string.Delete_comment to { listener.deleteComment() })
        rows.add(R.string.Report to { listener.report() })
        rows.add(R.string.Block_author to { listener.blockAuthor() })
        showActions(context, rows)
    }

    fun showCharacterCreationActionDialog(context: Context, listener: ICharacterCreationActionDialogListener) {
        showActions(
            context,
            listOf(
                R.string.Save_and_exit to { listener.saveAndOut() },
                R.string.Discard_and_exit to { listener.discardAndOut() }
            )
        )
    }

    private fun showActions(context: Context, rows: List<Pair<Int, () -> Unit>>) {
        val dialog = BottomSheetDialog(context)
        // Spacing is given in dp and turned into pixels with the screen density. At density 2.0
        // the 8dp container padding becomes 16px and a row's 24dp side padding becomes 48px.
        val density = context.resources.displayMetrics.density
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, (8 * density).toInt(), 0, (8 * density).toInt())
        }
        // Rows appear in list order. An empty list gives a sheet with nothing but its padding.
        rows.forEach { (title, action) ->
            val row = TextView(context).apply {
                setText(title)
                setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding((24 * density).toInt(), (14 * density).toInt(), (24 * density).toInt(), (14 * density).toInt())
                // The action runs while the sheet is still showing; the sheet closes only after
                // the action returns.
                setOnClickListener {
                    action()
                    dialog.dismiss()
                }
            }
            container.addView(
                row,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        dialog.setContentView(container)
        dialog.show()
    }
}
