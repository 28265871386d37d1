/*
 * Base holder that binds its item view through data binding at construction, which throws if the
 * layout has no binding, and records the last item passed to bindView.
 */
package com.nordalor.android.lib.core.common

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class AppViewHolder<T, out VDB : ViewDataBinding>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    var item: T? = null

    val context: Context = itemView.context
    val dataBinding: VDB = DataBindingUtil.bind(itemView)!!

    @CallSuper
    open fun bindView(item: T?) {
        this.item = item
    }

}
