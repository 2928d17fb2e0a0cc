// Stand-in for the page-indicator view com.zhpan.indicator.IndicatorView (not served by any
// registry): a small View that draws one dot per page, the current page in the checked colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.DKGRAY
    private var sliderWidth = 8f * resources.displayMetrics.density
    private var sliderHeight = 8f * resources.displayMetrics.density

    /** 0: the checked dot jumps to the selected page; any other mode slides it while scrolling. */
    private var slideMode = 0

    /** 0: round dots; any other style: rounded bars. */
    private var indicatorStyle = 0

    private var pageSize = 0
    private var currentPosition = 0
    private var positionOffset = 0f

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    fun setSliderWidth(width: Float) {
        sliderWidth = width
        requestLayout()
    }

    fun setSliderHeight(height: Float) {
        sliderHeight = height
        requestLayout()
    }

    fun setSlideMode(mode: Int) {
        slideMode = mode
        invalidate()
    }

    fun setIndicatorStyle(style: Int) {
        indicatorStyle = style
        invalidate()
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * Takes the page count from the pager's adapter; page changes are passed in by the caller
     * through [onPageSelected] and [onPageScrolled].
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        pageSize = viewPager.adapter?.itemCount ?: 0
        currentPosition = viewPager.currentItem
        positionOffset = 0f
        notifyDataChanged()
    }

    /**
     * Follows the pager by itself: its page changes move the checked dot, and changes of its
     * adapter's data update the page count. The pager's adapter must be set before.
     */
    fun setViewPager2(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@IndicatorView.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@IndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        val adapter = viewPager.adapter
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = update()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()

            private fun update() {
                pageSize = adapter.itemCount
                currentPosition = viewPager.currentItem
                notifyDataChanged()
            }
        })
        setupWithViewPager(viewPager)
    }

    /** Redraws after a page-count change, keeping the current page inside the new range. */
    fun notifyDataChanged() {
        currentPosition = currentPosition.coerceIn(0, (pageSize - 1).coerceAtLeast(0))
        positionOffset = 0f
        requestLayout()
        invalidate()
    }

    fun onPageSelected(position: Int) {
        currentPosition = position
        positionOffset = 0f
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (slideMode == 0) return
        currentPosition = position
        this.positionOffset = positionOffset
        invalidate()
    }

    private val gap: Float get() = sliderWidth

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val contentWidth = if (pageSize > 0) pageSize * sliderWidth + (pageSize - 1) * gap else 0f
        val width = resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec)
        val height = resolveSize((sliderHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageSize <= 1) return
        val contentWidth = pageSize * sliderWidth + (pageSize - 1) * gap
        val left = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - sliderHeight) / 2f

        paint.color = normalColor
        for (i in 0 until pageSize) {
            drawSlider(canvas, left + i * (sliderWidth + gap), top)
        }
        paint.color = checkedColor
        drawSlider(canvas, left + (currentPosition + positionOffset) * (sliderWidth + gap), top)
    }

    private fun drawSlider(canvas: Canvas, x: Float, y: Float) {
        rect.set(x, y, x + sliderWidth, y + sliderHeight)
        if (indicatorStyle == 0) {
            canvas.drawOval(rect, paint)
        } else {
            val radius = minOf(sliderWidth, sliderHeight) / 2f
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
