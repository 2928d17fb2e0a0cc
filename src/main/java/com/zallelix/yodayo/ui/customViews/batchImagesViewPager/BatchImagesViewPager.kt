/*
 * Horizontal pager of generated images with a dot indicator. updateImagesList copies the images
 * into its own list, hands them to the adapter and resizes the indicator. Page changes from the
 * ViewPager2 callback go to the indicator and, with the matching image, to the optional listener.
 * updatePosition jumps to a page on a later pass of the main queue.
 */
package com.zallelix.yodayo.ui.customViews.batchImagesViewPager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage
import com.zhpan.indicator.IndicatorView

import java.util.ArrayList

class BatchImagesViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mAdapter: BatchImagesViewPagerAdapter
    private val mViewPager: ViewPager2
    private var listener: IBatchImageListener? = null
    /**
     * Mirror of what the adapter shows; onPageSelected looks images up here by position, so it
     * must be refreshed together with the adapter, as updateImagesList does.
     */
    private val items: java.util.ArrayList<YoImage> = java.util.ArrayList()
    private val dotIndicator: IndicatorView
    fun setListener(listener: IBatchImageListener?) {
        this.listener = listener
    }

    fun updateImagesList(images: java.util.ArrayList<YoImage>) {
        items.clear()
        items.addAll(images)

        // The adapter copies these into the list it was built with in init, so the two lists never
        // share storage.
        mAdapter.refresh(items)

        dotIndicator.setPageSize(images.size)
        dotIndicator.notifyDataChanged()

    }

    fun updatePosition(lastPosition: Int) {
        // Ignores positions past the last image; for example, with 3 images a lastPosition of 3
        // returns without moving.
        if (lastPosition >= items.size) return
        // Posting runs the jump later on the main queue rather than during this call; false
        // switches pages without a scroll animation.
        mViewPager.post {
            mViewPager.setCurrentItem(lastPosition, false)
            dotIndicator.onPageSelected(lastPosition)
        }
    }

    init {
        inflate(context, R.layout.layout_batch_images_pager, this)
        mViewPager = findViewById<ViewPager2>(R.id.imagesViewPager)!!
        mViewPager.isNestedScrollingEnabled = false
        mAdapter = BatchImagesViewPagerAdapter(ArrayList())
        mViewPager.adapter = mAdapter


        dotIndicator = findViewById<View>(R.id.dots_indicator) as IndicatorView
        dotIndicator.setSliderColor(ContextCompat.getColor(context, R.color.primary_a50), ContextCompat.getColor(context, R.color.primary))
        dotIndicator.setSliderWidth(dotIndicator.resources.getDimension(R.dimen.radius8))
        dotIndicator.setSliderHeight(dotIndicator.resources.getDimension(R.dimen.radius8))
        dotIndicator.setSlideMode(3)
        dotIndicator.setIndicatorStyle(0)
        dotIndicator.setupWithViewPager(mViewPager)
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The index matches the adapter position because both lists hold the same images
                // in the same order.
                val image = items[position]
                listener?.onImageSelected(position, image)
                dotIndicator.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dotIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }
        })
    }
}
