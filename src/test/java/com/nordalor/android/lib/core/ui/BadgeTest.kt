/*
 * Checks what BadgeCountDrawable draws for a count and how AppMenuItemBadge.setCount puts a badge
 * into a layer of a menu icon. RecordingCanvas logs each circle and each text drawn, so the draw
 * calls are compared as a list.
 */
package com.nordalor.android.lib.core.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class BadgeTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Records what is drawn on it. */
    private class RecordingCanvas : Canvas() {
        val drawn = mutableListOf<String>()

        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            drawn.add("circle")
        }

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            drawn.add(text)
        }
    }

    private fun drawnFor(count: Int): List<String> {
        // Bounds are set before drawing, because a drawable draws within its bounds.
        val badge = BadgeCountDrawable(context).apply { setBounds(0, 0, 48, 48) }
        badge.setBadgeCount(count)
        return RecordingCanvas().also { badge.draw(it) }.drawn
    }

    @Test
    fun drawsTwoDigitsThenCapsAndHidesNonPositiveCounts() {
        assertEquals(listOf("circle", "99"), drawnFor(99))
        assertEquals(listOf("circle", "99+"), drawnFor(100))
        assertEquals(emptyList<String>(), drawnFor(0))
        assertEquals(emptyList<String>(), drawnFor(-5))
    }

    @Test
    fun setCountFillsTheLayerAndReusesItsBadge() {
        // The layer with id 9 starts as a plain ColorDrawable, and setCount is expected to replace
        // it with a badge.
        val icon = LayerDrawable(arrayOf(ColorDrawable())).apply { setId(0, 9) }
        val item = RoboMenuItem().setIcon(icon)
        AppMenuItemBadge.setCount(context, item, 9, 3)
        val badge = icon.findDrawableByLayerId(9)
        assertTrue(badge is BadgeCountDrawable)
        AppMenuItemBadge.setCount(context, item, 9, 4)
        // A second call with another count must keep the same badge object in the layer.
        assertSame(badge, icon.findDrawableByLayerId(9))
    }

    @Test
    fun setCountSkipsANullContextAndPlainIcons() {
        val layer = ColorDrawable()
        val icon = LayerDrawable(arrayOf(layer)).apply { setId(0, 9) }
        // With a null context the layer is expected to stay as it was.
        AppMenuItemBadge.setCount(null, RoboMenuItem().setIcon(icon), 9, 3)
        assertSame(layer, icon.findDrawableByLayerId(9))

        val plain = ColorDrawable()
        val item = RoboMenuItem().setIcon(plain)
        AppMenuItemBadge.setCount(context, item, 9, 3)
        // An icon that is not a LayerDrawable is expected to stay the item's icon.
        assertSame(plain, item.icon)
    }

}
