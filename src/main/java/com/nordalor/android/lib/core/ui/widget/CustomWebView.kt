package com.nordalor.android.lib.core.ui.widget

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Base64
import android.view.MotionEvent
import android.webkit.WebView

import org.apache.commons.lang3.StringEscapeUtils

class CustomWebView : WebView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, privateBrowsing: Boolean) : super(context, attrs, defStyleAttr, privateBrowsing)

    fun loadHtmlContent(htmlContent: String?) {
        // Input is unescaped as Java escapes first, so sequences like \n or \" become real
        // characters, then loaded as base64 so that '%' and '#' stay text; a null input passes
        // straight through to unescapeJava.
        loadData(StringEscapeUtils.unescapeJava(htmlContent)?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_PADDING) }, "text/html; charset=utf-8", "base64")
    }

    // Keeps parent views from intercepting touch events
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Asks ancestors such as scroll containers not to steal the gesture, so the page can
        // scroll itself.
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
