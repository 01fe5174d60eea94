// Stand-in for the rating view of an outside emotion-rating library that no registry here serves:
// only the members that EmotionRatingFragment calls, drawn with plain shapes.
package com.dm.emotionrating.library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A half dial of five grades, from the left (1) to the right (5). A touch sets the angle (0 to 180
 * degrees from the left) that picks the grade, and the strength (0 to 100, the distance from the
 * dial's centre); both go to the listener.
 */
class RatingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var listener: ((angle: Int, strength: Int) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var angle = 0
    private var strength = 0

    var currentRating = 0
        private set

    fun setRatingChangeListener(listener: (angle: Int, strength: Int) -> Unit) {
        this.listener = listener
    }

    /** Puts the dial on grade [rating] (0 for none) at full strength. */
    fun setRating(rating: Int) {
        update(if (rating > 0) rating * 36 - 18 else 0, if (rating > 0) 100 else 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val radius = min(width / 2f, height.toFloat())
        val dx = width / 2f - event.x
        val dy = height - event.y
        val degrees = Math.toDegrees(atan2(dy, dx).toDouble()).toInt().coerceIn(0, 180)
        update(degrees, min(100f, hypot(dx, dy) * 100 / radius).toInt())
        return true
    }

    private fun update(angle: Int, strength: Int) {
        this.angle = angle
        this.strength = strength
        currentRating = if (strength > 0) min(angle / 36, 4) + 1 else 0
        invalidate()
        listener?.invoke(angle, strength)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width / 2f, height.toFloat())
        val dial = RectF(width / 2f - radius, height - radius, width / 2f + radius, height + radius)
        for (grade in 0..4) {
            paint.color = Color.HSVToColor(floatArrayOf(grade * 30f, 0.7f, 0.9f))
            paint.alpha = if (grade + 1 == currentRating) 255 else 120
            canvas.drawArc(dial, 180f + grade * 36, 36f, true, paint)
        }
    }
}
