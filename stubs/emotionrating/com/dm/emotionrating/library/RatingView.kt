// Stand-in for an outside library's view: the members that EmotionRatingFragment calls.
package com.dm.emotionrating.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A half dial of grades 1 (left) to 5 (right): a touch sets the angle (0-180 degrees from the left)
 * that picks the grade, and the strength (0-100, the distance from the centre).
 */
class RatingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var listener: ((angle: Int, strength: Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var currentRating = 0
        private set

    fun setRatingChangeListener(listener: (angle: Int, strength: Int) -> Unit) {
        this.listener = listener
    }

    /** Puts the dial on grade [rating] (0 for none) at full strength. */
    fun setRating(rating: Int) = update((rating * 36 - 18).coerceAtLeast(0), if (rating > 0) 100 else 0)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = width / 2f - event.x
        val dy = height - event.y
        val angle = Math.toDegrees(atan2(dy, dx).toDouble()).toInt().coerceIn(0, 180)
        update(angle, min(100f, hypot(dx, dy) * 100 / min(width / 2f, height.toFloat())).toInt())
        return true
    }

    private fun update(angle: Int, strength: Int) {
        currentRating = if (strength > 0) min(angle / 36, 4) + 1 else 0
        invalidate()
        listener?.invoke(angle, strength)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width / 2f, height.toFloat())
        for (grade in 1..5) {
            paint.color = Color.HSVToColor(if (grade == currentRating) 255 else 100, floatArrayOf(grade * 30f - 30, 0.8f, 0.9f))
            canvas.drawArc(width / 2f - radius, height - radius, width / 2f + radius, height + radius, 144f + grade * 36, 36f, true, paint)
        }
    }
}
