package com.nordalor.android.lib.core.ui.widget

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
    fun loadsUnescapedHtmlInUtf8() {
        val webView = CustomWebView(context)
        webView.loadHtmlContent("<p>\\\"a\\\"\\n</p>")
        val loaded = shadowOf(webView).lastLoadData
        assertEquals("<p>\"a\"\n</p>", loaded.data)
        assertEquals("text/html; charset=utf-8", loaded.mimeType)
        assertEquals("UTF-8", loaded.encoding)
    }

    @Test
    fun touchKeepsTheParentFromIntercepting() {
        var disallowed = false
        val parent = object : FrameLayout(context) {
            override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                disallowed = disallowIntercept
            }
        }
        val webView = CustomWebView(context).also { parent.addView(it) }
        webView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue(disallowed)
    }

}
