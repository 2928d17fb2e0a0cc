package com.zallelix.yodayo.ui.screens.generation.details

import androidx.recyclerview.widget.RecyclerView

import com.zallelix.yodayo.ui.customViews.batchImagesViewPager.IBatchImageListener
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory

/**
 * The batch pager of one history row: the page shown is kept in the row's item, so a rebind
 * restores it, and a tap opens the batch full screen.
 */
class ImageHistoryViewHolderListener(
    private val holder: ImageGenerationDetailsAdapter.ImageHistoryViewHolder,
    private val adapter: ImageGenerationDetailsAdapter
) : IBatchImageListener {

    private fun currentItem(): UIImageGenerationHistory? {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return null
        return adapter.items.getOrNull(position) as? UIImageGenerationHistory
    }

    override fun onPositionUpdated(position: Int) {
        currentItem()?.lastPosition = position
    }

    override fun onViewClick() {
        val item = currentItem() ?: return
        adapter.listener.onImageClick(item.batchImages.get() ?: arrayListOf())
    }
}
