/*
 * Draws a red circle with a white count in the top-right corner of its bounds, or nothing while
 * the count is zero or below. setBadgeCount stores the text and a draw flag and asks for a redraw,
 * and draw reads both.
 */
package com.nordalor.android.lib.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import com.nordalor.android.lib.core.R

class BadgeCountDrawable(context: Context): Drawable() {

    private val badgeBackgroundPaint: Paint = Paint().apply {
        color = Color.RED
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val textPaint: Paint = Paint().apply {
        color = Color.WHITE
        typeface = Typeface.DEFAULT
        textSize = context.resources.getDimension(R.dimen.fj_lib_core_badge_count_text_size)
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private var textRect: Rect = Rect()

    private var countString: String = ""

    private var willDraw: Boolean = false

    override fun draw(canvas: Canvas) {
        if (!willDraw)
            return

        val width = bounds.right - bounds.left
        val height = bounds.bottom - bounds.top
        // Radius is a quarter of the larger side, so 48x48 bounds give radius 12 and center (40,
        // 7), measured from the canvas origin rather than bounds.left.
        val radius = Math.max(width, height) / 2f / 2f

        val centerX = width - radius - 1f + 5f
        val centerY = radius - 5f

        // Strings longer than two characters, that is counts from 100 up, get a radius one larger
        // and are drawn as the text 99+ below.
        if (countString.length <= 2) {
            canvas.drawCircle(centerX, centerY, radius + 5.5f, badgeBackgroundPaint)
        }
        else {
            canvas.drawCircle(centerX, centerY, radius + 6.5f, badgeBackgroundPaint)
        }

        textPaint.getTextBounds(countString, 0, countString.length, textRect)
        val textHeight = textRect.bottom - textRect.top
        // Shifting down by half the text height places the baseline so the glyphs sit vertically
        // centered on the circle.
        val textY = centerY + (textHeight / 2f)

        if (countString.length > 2) {
            canvas.drawText("99+", centerX, textY, textPaint)
        }
        else {
            canvas.drawText(countString, centerX, textY, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity() = PixelFormat.UNKNOWN

    fun setBadgeCount(count: Int){
        willDraw = count > 0
        countString = "$count"
        invalidateSelf()
    }

}
