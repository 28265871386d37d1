/*
 * Checks CoreFragment helpers through WebFragment. The toolbar setters must work only under a
 * CoreActivity. setupRecyclerView must set a linear layout manager and change the animator or
 * decoration only when one is given. The argument getters must return their defaults for missing
 * arguments.
 */
package com.nordalor.android.lib.core.common

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordalor.android.lib.core.example.ExampleActivity
import com.nordalor.android.lib.core.example.R
import com.nordalor.android.lib.core.example.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreFragmentTest {

    /**
     * commitNow attaches the fragment at once, so the helpers can reach its host right after.
     */
    private fun attach(host: FragmentActivity) = WebFragment().also {
        host.supportFragmentManager.beginTransaction().add(it, null).commitNow()
    }

    @Test
    fun toolbarHelpersReachOnlyACoreActivityHost() {
        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        val fragment = attach(activity)
        fragment.setToolbarTitle("Title")
        fragment.setToolbarSubTitle(R.string.rows)
        assertEquals("Title", activity.supportActionBar!!.title)
        // The string id is resolved, so the subtitle holds the text of the string rather than the
        // number.
        assertEquals("Rows", activity.supportActionBar!!.subtitle)

        val plain = attach(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        assertNull(plain.coreActivity)
        // Under a plain FragmentActivity, coreActivity is null and the setter is expected to do
        // nothing and not throw.
        plain.setToolbarTitle(R.string.web)
    }

    @Test
    fun setupRecyclerViewLeavesWhatIsNotGiven() {
        // The fragment is never attached, and the test expects setupRecyclerView to work on the
        // view alone.
        val fragment = WebFragment()
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
        // The view's own animator is saved to compare against after the first call.
        val animator = recyclerView.itemAnimator
        fragment.setupRecyclerView(recyclerView)
        assertTrue(recyclerView.layoutManager is LinearLayoutManager)
        // Without an animator argument the view keeps its own, and without a decoration none is
        // added.
        assertSame(animator, recyclerView.itemAnimator)
        assertEquals(0, recyclerView.itemDecorationCount)

        val newAnimator = DefaultItemAnimator()
        val decoration = object : RecyclerView.ItemDecoration() {}
        fragment.setupRecyclerView(recyclerView, itemAnimator = newAnimator, itemDecoration = decoration)
        assertSame(newAnimator, recyclerView.itemAnimator)
        assertSame(decoration, recyclerView.getItemDecorationAt(0))
    }

    @Test
    fun argumentsFallBackToDefaults() {
        val fragment = WebFragment()
        // While arguments are unset, every getter returns its default.
        assertEquals("none", fragment.getArgumentsExtraString("text", "none"))
        assertTrue(fragment.getArgumentsExtraBoolean("flag", true))
        assertEquals(1f, fragment.getArgumentsExtraFloat("float", 1f), 0f)
        assertEquals(2, fragment.getArgumentsExtraInt("int", 2))
        assertEquals(3L, fragment.getArgumentsExtraLong("long", 3L))

        fragment.arguments = Bundle().apply {
            putString("text", "value")
            putString("null", null)
            putBoolean("flag", false)
            putFloat("float", 4f)
            putInt("int", 5)
            putLong("long", 6L)
        }
        assertEquals("value", fragment.getArgumentsExtraString("text", "none"))
        // A key stored with a null string gives the default, the same as a missing key.
        assertEquals("none", fragment.getArgumentsExtraString("null", "none"))
        assertFalse(fragment.getArgumentsExtraBoolean("flag", true))
        assertEquals(4f, fragment.getArgumentsExtraFloat("float", 1f), 0f)
        assertEquals(5, fragment.getArgumentsExtraInt("int", 2))
        assertEquals(6L, fragment.getArgumentsExtraLong("long", 3L))
        // Once arguments exist, a missing key still gives the default.
        assertEquals(2, fragment.getArgumentsExtraInt("missing", 2))
    }

}
