/*
 * Base activity with helpers for the support action bar, intent extras and fragment transactions.
 * The action bar helpers do nothing when no support action bar is set, and each string-resource
 * overload resolves its text and delegates to the String version. The fragment helpers set
 * arguments, commit the transaction and return the same fragment, so callers keep a typed
 * reference to it.
 */
package com.nordalor.android.lib.core.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class CoreActivity : AppCompatActivity() {

    /**
     * The Home/Up button behaves like Back instead of navigating up, and every other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setDisplayHomeAsUpEnabled(showHomeAsUp: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(showHomeAsUp)
    }

    fun setHomeAsUpIndicator(indicator: Drawable?) {
        supportActionBar?.setHomeAsUpIndicator(indicator)
    }

    fun setHomeAsUpIndicator(@DrawableRes resId: Int) {
        supportActionBar?.setHomeAsUpIndicator(resId)
    }

    fun setToolbarTitle(@StringRes resId: Int) {
        setToolbarTitle(getString(resId))
    }

    fun setToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    fun setToolbarSubTitle(@StringRes resId: Int) {
        setToolbarSubTitle(getString(resId))
    }

    fun setToolbarSubTitle(subTitle: String?) {
        supportActionBar?.subtitle = subTitle
    }

    fun getIntExtra(key: String, defaultValue: Int): Int {
        return intent.getIntExtra(key, defaultValue)
    }

    /**
     * Unlike the other getters, this one also returns defaultValue when the extra is present but
     * empty, or when intent is null.
     */
    fun getStringExtra(key: String, defaultValue: String): String {
        val value = intent?.getStringExtra(key)
        return if (!value.isNullOrEmpty()) value else defaultValue
    }

    fun getBooleanExtra(key: String, defaultValue: Boolean): Boolean {
        return intent.getBooleanExtra(key, defaultValue)
    }

    fun <T : Fragment> replaceFragment(
        @IdRes target: Int,
        fragment: T,
        extras: Bundle? = null,
        tag: String? = null
    ): T {
        extras?.let {
            fragment.arguments = it
        }
        supportFragmentManager.beginTransaction().replace(target, fragment, tag).commit()
        return fragment
    }

    fun <T : Fragment> addFragment(
        @IdRes target: Int,
        fragment: T,
        extras: Bundle? = null,
        tag: String? = null,
        addToBackStack: Boolean = false,
        backStackReferenceName: String? = null
    ): T {
        // Unlike replaceFragment, this always overwrites the arguments, so passing null extras
        // clears any arguments already set on the fragment.
        fragment.arguments = extras

        supportFragmentManager.beginTransaction().let {
            it.add(target, fragment, tag)
            if (addToBackStack) it.addToBackStack(backStackReferenceName)
            it.commit()
        }

        return fragment
    }

}
