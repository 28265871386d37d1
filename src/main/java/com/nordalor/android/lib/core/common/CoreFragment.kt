/*
 * Base fragment that holds a data binding, finds its host CoreActivity on attach, and forwards
 * toolbar title and subtitle calls to that activity. Call setDataBinding before reading
 * dataBinding, because the lateinit field throws until it is assigned. The argument getters return
 * defaultValue when arguments are null or the key is missing, and initComponents and
 * initDefaultValues are empty hooks.
 */
package com.nordalor.android.lib.core.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class CoreFragment<VDB : ViewDataBinding> : Fragment() {

    lateinit var dataBinding: VDB

    @CallSuper
    open fun initComponents() {
        // do nothing
    }

    @CallSuper
    open fun initDefaultValues() {
        // do nothing
    }

    /**
     * Stays null when the host is not a CoreActivity, and in that case every toolbar setter does
     * nothing.
     */
    var coreActivity: CoreActivity? = null

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? CoreActivity)?.let { coreActivity = it }
    }

    /**
     * Only a non-null animator or decoration is applied, so the RecyclerView keeps its current
     * animator when itemAnimator is null. Each call adds another decoration instead of replacing
     * the existing one.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity),
        itemAnimator: RecyclerView.ItemAnimator? = null,
        itemDecoration: RecyclerView.ItemDecoration? = null
    ) {
        recyclerView.layoutManager = layoutManager
        itemAnimator?.let { recyclerView.itemAnimator = it }
        itemDecoration?.let { recyclerView.addItemDecoration(it) }
    }

    fun setToolbarTitle(title: String?) {
        coreActivity?.setToolbarTitle(title)
    }

    fun setToolbarTitle(@StringRes resId: Int) {
        coreActivity?.setToolbarTitle(resId)
    }

    fun setToolbarSubTitle(subTitle: String?) {
        coreActivity?.setToolbarSubTitle(subTitle)
    }

    fun setToolbarSubTitle(@StringRes resId: Int) {
        coreActivity?.setToolbarSubTitle(resId)
    }

    fun getArgumentsExtraString(key: String, defaultValue: String): String {
        // The elvis covers a null arguments bundle, while the default passed to getString covers a
        // missing key.
        return arguments?.getString(key, defaultValue) ?: defaultValue
    }

    fun getArgumentsExtraBoolean(key: String, defaultValue: Boolean): Boolean {
        return arguments?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun getArgumentsExtraFloat(key: String, defaultValue: Float): Float {
        return arguments?.getFloat(key, defaultValue) ?: defaultValue
    }

    fun getArgumentsExtraInt(key: String, defaultValue: Int): Int {
        return arguments?.getInt(key, defaultValue) ?: defaultValue
    }

    fun getArgumentsExtraLong(key: String, defaultValue: Long): Long {
        return arguments?.getLong(key, defaultValue) ?: defaultValue
    }

    fun setDataBinding(
        inflater: LayoutInflater,
        layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): VDB {
        // The binding is stored before it is returned, so dataBinding can be read from here on.
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
        return dataBinding
    }

}
