/*
 * Checks that CustomWebView loads HTML as base64 after turning escaped quotes and newlines into
 * real ones. It also checks that a touch asks the parent not to intercept touch events.
 */
package com.nordalor.android.lib.core.ui.widget

import android.util.Base64
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomWebViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadsUnescapedHtmlAsBase64() {
        val webView = CustomWebView(context)
        // The Kotlin literal holds backslash-quote and backslash-n as text. The decoded page must
        // hold a plain quote and a newline, while %, # and é pass through unchanged.
        webView.loadHtmlContent("<p style=\\\"color:#f00\\\">100% é\\n</p>")
        val loaded = shadowOf(webView).lastLoadData
        assertEquals("<p style=\"color:#f00\">100% é\n</p>", String(Base64.decode(loaded.data, Base64.DEFAULT)))
        assertEquals("text/html; charset=utf-8", loaded.mimeType)
        assertEquals("base64", loaded.encoding)
    }

    @Test
    fun touchKeepsTheParentFromIntercepting() {
        var disallowed = false
        val parent = object : FrameLayout(context) {
            // The parent only records the last request instead of acting on it.
            override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                disallowed = disallowIntercept
            }
        }
        val webView = CustomWebView(context).also { parent.addView(it) }
        webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue(disallowed)
    }

}
