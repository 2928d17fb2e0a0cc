/*
 * Shows the context menu of a feed post as a dropdown under the anchor, with report, download,
 * collect and appeal actions. Appeal is visible only for the user's own banned posts. Each action
 * calls the matching IPostFeedActions method and then dismisses. The dismiss listener posts the
 * undim that matches the dim posted when the menu opens.
 */
package com.zallelix.yodayo.ui.dialogs.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.DialogPostContextBinding
import com.zallelix.yodayo.rest.api.posts.model.banned
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.isMy
import org.greenrobot.eventbus.EventBus

object PostFeedPopupBuilder {

    fun build(post: UIPostPreview, context: Context, anchorView: View, listener: IPostFeedActions) {
        EventBus.getDefault().post(DimBackgroundEvent(true))
        val binding =
            DataBindingUtil.inflate<DialogPostContextBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_post_context,
                null,
                false
            )
        // No focusable argument is passed here; focus and outside touches are enabled by the two
        // setters that follow.
        val itemPopup =
            PopupWindow(binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        itemPopup.isOutsideTouchable = true
        itemPopup.isFocusable = true
        itemPopup.setOnDismissListener {
            EventBus.getDefault().post(DimBackgroundEvent(false))
            itemPopup.dismiss()
        }

        binding.report.setOnClickListener {
            listener.report( )
            itemPopup.dismiss()
        }

        binding.download.setOnClickListener {
            listener.download()
            itemPopup.dismiss()

        }
        binding.collect.setOnClickListener {
            listener.collect()
            itemPopup.dismiss()
        }

        // The appeal listener is attached whatever the visibility, but it can only be tapped when
        // the check below shows the button.
        binding.appeal.setOnClickListener {
            listener.appeal()
            itemPopup.dismiss()
        }
        // Both conditions must hold. Example: the user's own unbanned post, or someone else's
        // banned post, hides appeal with GONE so it takes no space.
        if (post.isMy && post.raw.banned) {
            binding.appeal.visibility = View.VISIBLE
        } else {
            binding.appeal.visibility = View.GONE
        }
        // Zero offsets open the menu with its top-left at the anchor's bottom-left.
        itemPopup.showAsDropDown(anchorView, 0, 0)
    }


}
