// Stand-in for an outside library's view: the members that EmotionRatingFragment calls.
package com.dm.emotionrating.library

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/** A layout whose gradient goes from red (angle 0) to green (angle 180), as deep as the strength. */
class GradientBackgroundView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun changeBackground(angle: Int, strength: Int) {
        val color = { value: Float -> Color.HSVToColor(floatArrayOf(angle * 120f / 180, 0.1f + 0.6f * strength / 100, value)) }
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color(1f), color(0.8f)))
    }
}
