/*
 * Builds the example screen: after inflating its layout it uses CoreActivity helpers to set the
 * toolbar title, subtitle and up arrow, then fills a ViewPager with two pages through
 * AppPagerAdapter. Its options menu puts a count badge on the inbox item.
 */
package com.nordalor.android.lib.core.example

import android.os.Bundle
import android.view.Menu
import androidx.viewpager.widget.ViewPager
import com.nordalor.android.lib.core.common.AppPagerAdapter
import com.nordalor.android.lib.core.common.CoreActivity
import com.nordalor.android.lib.core.ui.AppMenuItemBadge

/**
 * Titled toolbar with an up arrow and a badged menu item, over two pages: rows and a web view.
 */
class ExampleActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_example)
        setToolbarTitle(R.string.app_name)
        setToolbarSubTitle(R.string.example_subtitle)
        setDisplayHomeAsUpEnabled(true)

        // Pages keep the order they are added in, so the rows page is index 0 and the web page is
        // index 1, as the tests read them.
        val pagerAdapter = AppPagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(RowsFragment(), getString(R.string.rows))
        pagerAdapter.addFragment(WebFragment(), getString(R.string.web))
        findViewById<ViewPager>(R.id.pager).adapter = pagerAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.example, menu)
        AppMenuItemBadge.setCount(this, menu.findItem(R.id.inbox), R.id.badge, 3)
        return true
    }

}
