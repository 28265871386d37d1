/*
 * Its page is a CustomWebView built in code rather than from a layout, so no binding is set. The
 * web_text string is loaded into it as HTML.
 */
package com.nordalor.android.lib.core.example

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.nordalor.android.lib.core.common.CoreFragment
import com.nordalor.android.lib.core.ui.widget.CustomWebView

/**
 * Shows the web_text resource as a page.
 */
class WebFragment : CoreFragment<ViewDataBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CustomWebView(context).apply { loadHtmlContent(getString(R.string.web_text)) }
    }

}
