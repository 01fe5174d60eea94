// Stand-in for an outside library's view: the members that EmotionRatingFragment calls.
package com.dm.emotionrating.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** A face whose mouth goes from a frown (angle 0) to a smile (angle 180), as far as the strength. */
class EmotionView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mood = 0f

    fun setRating(angle: Int, strength: Int) {
        mood = (angle - 90) / 90f * strength / 100f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.FILL
        paint.color = Color.YELLOW
        canvas.drawCircle(cx, cy, r, paint)
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r / 12
        val mouth = Path()
        mouth.moveTo(cx - r / 2, cy + r / 3)
        mouth.quadTo(cx, cy + r / 3 + mood * r / 2, cx + r / 2, cy + r / 3)
        canvas.drawPath(mouth, paint)
    }
}
