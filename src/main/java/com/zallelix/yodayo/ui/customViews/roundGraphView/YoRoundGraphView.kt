/*
 * Draws a radar-style chart: faint concentric rings and spokes, one dot per benchmark point at a
 * distance set by its value, a closed outline joining the dots, and each point's title just
 * outside the rim. setBenchMark replaces the point list and invalidates, and onDraw then
 * recomputes all geometry from the current view size on every pass, so nothing is cached between
 * draws. Point order fixes position: index 0 sits at the top and later points follow clockwise at
 * equal angles.
 */
package com.zallelix.yodayo.ui.customViews.roundGraphView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.llm.model.LLMModelBenchmark
import com.zallelix.yodayo.yoUtils.getPx
import kotlin.math.min

class YoRoundGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Paint for the rings and spokes; alpha works out to (255 * 0.04).toInt() = 10 of 255, so the
     * lines are barely visible.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        style = Paint.Style.STROKE
        color = Color.parseColor("#E6E6E6")
        alpha = (255 * 0.04).toInt()
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = getPx(10).toFloat()
        typeface = ResourcesCompat.getFont(context, R.font.inter_500)
        color = Color.parseColor("#FFFDF5")
    }

    /**
     * With a round cap, drawPoint with this 10px stroke renders each data point as a round dot
     * rather than a square.
     */
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 10f
        color = Color.parseColor("#0099FF")
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private val pointLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = getPx(1).toFloat()
        color = Color.parseColor("#0099FF")
        style = Paint.Style.STROKE
    }

    /**
     * List order decides each point's angle, so the same values in another order give a different
     * shape.
     */
    private val points = arrayListOf<YoPoint>()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With no points nothing is drawn at all, not even the rings.
        if (points.isEmpty())
            return

        val centerX = width / 2f
        val centerY = height / 2f
        // The chart uses 70% of half the shorter side, leaving room for labels; a 400x300 view
        // gives 300 / 2 * 0.7 = 105.
        val radius = (min(width, height).toFloat() / 2) * 0.7f

        canvas.drawCircle(centerX, centerY, radius, linePaint)
        // Rings sit at fifths of the radius; with radius 105 they are at 21, 42, 63, 84 and 105.
        for (i in 1..5) {
            canvas.drawCircle(centerX, centerY, radius * i / 5f, linePaint)
        }

        // Equal slices of a full turn; 4 points give a step of PI / 2.
        val angleStep = (2 * Math.PI) / points.size

        val pathPoints = mutableListOf<Float>()
        points.forEachIndexed { index, point ->
            val angle = index * angleStep
            // The value is a fraction of the radius: 1 reaches the outer ring and 0.5 lands on the
            // middle one.
            val pointRadius: Float = radius * point.value
            // Using sin for x and minus cos for y puts angle 0 straight up and turns clockwise,
            // because screen y grows downward; angle PI / 2 lands to the right of the centre.
            val pointX = (centerX + pointRadius * kotlin.math.sin(angle)).toFloat()
            val pointY = (centerY - pointRadius * kotlin.math.cos(angle)).toFloat()

            // Coordinates go into one flat list as x, y pairs, which drawPathConnectingPoints
            // reads two at a time.
            pathPoints.add(pointX)
            pathPoints.add(pointY)

            // Each spoke runs to the full radius whatever the point's value.
            canvas.drawLine(centerX, centerY, centerX + radius * kotlin.math.sin(angle).toFloat(), centerY - radius * kotlin.math.cos(angle).toFloat(), linePaint)
            canvas.drawPoint(pointX, pointY, pointPaint)
        }

        drawPathConnectingPoints(canvas, pathPoints)

        // Degrees are passed alongside radians only so label placement can pick a case by exact
        // angle.
        val degreeStep = 360f / points.size

        points.forEachIndexed { index, point ->
            drawTextAroundCircle(
                canvas = canvas,
                text = point.title,
                radius = radius,
                centerX = centerX,
                centerY = centerY,
                angle = index * angleStep,
                angleInDegree = index * degreeStep
            )
        }
    }

    private fun drawPathConnectingPoints(canvas: Canvas, pathPoints: List<Float>) {
        // At least two points (four floats) are needed; a single point gets no outline.
        if (pathPoints.size > 2) {
            // Draw lines between points to form a path
            for (i in 0 until pathPoints.size - 2 step 2) {
                // Each step joins pair i/2 to the next pair; with 3 points (6 floats) i takes 0
                // and 2, drawing 0→1 and 1→2, and the closing line adds 2→0.
                val startX = pathPoints[i]
                val startY = pathPoints[i + 1]
                val endX = pathPoints[i + 2]
                val endY = pathPoints[i + 3]

                // Draw the line
                canvas.drawLine(startX, startY, endX, endY, pointLinePaint)
            }

            // Connect the last point to the first point
            val lastX = pathPoints[pathPoints.size - 2]
            val lastY = pathPoints[pathPoints.size - 1]
            val firstX = pathPoints[0]
            val firstY = pathPoints[1]
            canvas.drawLine(lastX, lastY, firstX, firstY, pointLinePaint)
        }
    }

    private fun drawTextAroundCircle(canvas: Canvas, text: String, radius: Float, centerX: Float, centerY: Float, angle: Double, angleInDegree: Float) {
        val textWidth = textPaint.measureText(text)

        // Height from ascent to descent, used to push the bottom label fully below the rim since
        // drawText's y is the baseline.
        val textHeight = textPaint.descent() - textPaint.ascent()

        // Labels at exactly 0 or 180 degrees are centred on the spoke, those on the right half
        // start getPx(12) to the right, and those on the left end getPx(12) to the left; an angle
        // strictly between 179 and 180 falls to the else case with no shift.
        val x = centerX + radius * kotlin.math.sin(angle) + when (angleInDegree) {
            0f, 180f -> {
                -textWidth/2
            }

            in 1f..179f -> {
                getPx(12).toFloat()
            }

            in 181f..359f -> {
                -textWidth - getPx(12)
            }

            else -> {
                0f
            }
        }

        // Only the top label is raised and only a label at exactly 180 degrees is lowered; others
        // use the rim point as their baseline, and 180 is only hit when the point count is even,
        // e.g. index 2 of 4 gives 2 * 90.
        val y = centerY + (-radius * kotlin.math.cos(angle)) + when (angleInDegree) {
            0f -> {
                -getPx(12).toFloat()
            }

            180f -> {
                textHeight + getPx(4)
            }

            else -> {
                0f
            }
        }

        canvas.drawText(text, x.toFloat(), y.toFloat(), textPaint)
    }

    /**
     * Replaces all previous points and redraws.
     */
    fun setBenchMark(points: LLMModelBenchmark) {
        this.points.clear()
        this.points.addAll(points.normalizeBenchmarkValues())
        // invalidate schedules onDraw, which rebuilds the chart from the new list.
        invalidate()
    }
}
