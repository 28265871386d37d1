/*
 * Drives ExampleActivity as a CoreActivity to check its helpers: the up indicator set from a
 * drawable or a resource id, menu handling where home finishes the activity, intent extras that
 * fall back to defaults, and fragment replace and add with the back stack.
 */
package com.nordalor.android.lib.core.common

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.nordalor.android.lib.core.example.ExampleActivity
import com.nordalor.android.lib.core.example.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class CoreActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its toolbar and menu exist
     * before the checks.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(ExampleActivity::class.java, intent).setup().get()

    @Test
    fun upIndicatorFromDrawableAndResource() {
        val activity = start()
        val toolbar = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        val indicator = ColorDrawable()
        activity.setHomeAsUpIndicator(indicator)
        assertSame(indicator, toolbar.navigationIcon)
        activity.setHomeAsUpIndicator(android.R.drawable.ic_delete)
        // A drawable made from a resource is a new object, so the resource case is checked through
        // the shadow's createdFromResId.
        assertEquals(android.R.drawable.ic_delete, shadowOf(toolbar.navigationIcon).createdFromResId)
    }

    @Test
    fun homeActsAsBackAndOtherItemsGoToNormalHandling() {
        val activity = start()
        // The inbox item must return false and leave the activity running, while home must return
        // true and finish it.
        assertFalse(activity.onOptionsItemSelected(RoboMenuItem(R.id.inbox)))
        assertFalse(activity.isFinishing)
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun extrasFallBackToDefaults() {
        val intent = Intent().putExtra("int", 5).putExtra("text", "value").putExtra("empty", "")
            .putExtra("flag", true)
        val activity = start(intent)
        assertEquals(5, activity.getIntExtra("int", 0))
        assertEquals(7, activity.getIntExtra("missing", 7))
        assertEquals("value", activity.getStringExtra("text", "default"))
        // An empty string extra counts as missing, so the default is returned.
        assertEquals("default", activity.getStringExtra("empty", "default"))
        assertTrue(activity.getBooleanExtra("flag", false))
    }

    @Test
    fun replaceKeepsArgumentsAndAddOverwritesThemOnTheBackStack() {
        val activity = start()
        val manager = activity.supportFragmentManager
        val replaced = Fragment().apply { arguments = Bundle().apply { putInt("key", 1) } }
        activity.replaceFragment(android.R.id.content, replaced)
        // Fragment transactions commit asynchronously, and executePendingTransactions runs them
        // before the asserts.
        manager.executePendingTransactions()
        assertTrue(replaced.isAdded)
        assertEquals(1, replaced.arguments!!.getInt("key"))

        val added = Fragment().apply { arguments = Bundle() }
        activity.addFragment(android.R.id.content, added, tag = "added", addToBackStack = true)
        manager.executePendingTransactions()
        // After addFragment the test expects the fragment's arguments to be null, even though a
        // Bundle was set on it.
        assertNull(added.arguments)
        assertSame(added, manager.findFragmentByTag("added"))
        // Back pops the add, so the tagged fragment is gone and the replaced one stays added.
        activity.onBackPressed()
        assertNull(manager.findFragmentByTag("added"))
        assertTrue(replaced.isAdded)
    }

}
