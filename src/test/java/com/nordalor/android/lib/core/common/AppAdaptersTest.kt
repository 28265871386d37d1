/*
 * Checks two adapters. The list adapter must keep its own copy of a submitted list, and the pager
 * adapter must keep pages and their titles by index.
 */
package com.nordalor.android.lib.core.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.nordalor.android.lib.core.example.RowsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppAdaptersTest {

    @Test
    fun listAdapterKeepsCopies() {
        val adapter = RowsAdapter()
        assertEquals(emptyList<String>(), adapter.getList())
        val rows = mutableListOf("a", "b")
        adapter.submitList(rows)
        // Changing the submitted list afterwards must not reach the adapter, so "c" is not seen.
        rows.add("c")
        assertEquals(listOf("a", "b"), adapter.getList())
        // Adding to the list that getList returns must not change the adapter either, so the count
        // stays 2.
        adapter.getList().add("d")
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun pagerAdapterKeepsPagesAndTitlesInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()
        val adapter = AppPagerAdapter(activity.supportFragmentManager)
        val untitled = Fragment()
        adapter.addFragment(Fragment(), "First")
        adapter.addFragment(untitled)
        assertEquals(2, adapter.count)
        assertSame(untitled, adapter.getItem(1))
        assertEquals("First", adapter.getPageTitle(0))
        // A page added without a title gives an empty title.
        assertEquals("", adapter.getPageTitle(1))
    }

}
