/*
 * Starts ExampleActivity end to end. It checks the toolbar text and up option, the badge layer in
 * the inbox icon, both pages, a bound row, the HTML given to the web view, and that tapping a row
 * sets the subtitle.
 */
package com.nordalor.android.lib.core.example

import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.util.Base64
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.nordalor.android.lib.core.common.AppPagerAdapter
import com.nordalor.android.lib.core.ui.BadgeCountDrawable
import com.nordalor.android.lib.core.ui.widget.CustomWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExampleActivityTest {

    @Test
    fun startsWithToolbarBadgePagesAndReportsTappedRow() {
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        // Idling the main looper runs work posted during setup, so pages and rows exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val actionBar = activity.supportActionBar!!
        assertEquals("Core example", actionBar.title)
        assertEquals("Tap a row", actionBar.subtitle)
        assertTrue(actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)

        val toolbar = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        val icon = toolbar.menu.findItem(R.id.inbox).icon as LayerDrawable
        assertTrue(icon.findDrawableByLayerId(R.id.badge) is BadgeCountDrawable)

        val pages = activity.findViewById<ViewPager>(R.id.pager).adapter as AppPagerAdapter
        assertEquals("Rows", pages.getPageTitle(0))
        val rows = pages.getItem(0) as RowsFragment
        assertSame(activity, rows.coreActivity)
        assertSame(rows.view, rows.dataBinding.root)
        // Position 1 is the second entry of the rows array, which the test expects to be Beta both
        // as the holder's item and as its shown text.
        val holder = rows.dataBinding.list.findViewHolderForAdapterPosition(1) as RowsAdapter.RowHolder
        assertEquals("Beta", holder.item)
        assertEquals("Beta", holder.dataBinding.text.text)

        val web = pages.getItem(1).view as CustomWebView
        // The web view is given base64 data, so the test decodes it back to compare the HTML.
        assertEquals("<h1>Shown by CustomWebView</h1>", String(Base64.decode(shadowOf(web).lastLoadData.data, Base64.DEFAULT)))

        holder.itemView.performClick()
        assertEquals("Beta", actionBar.subtitle)
    }

}
