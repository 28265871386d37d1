/*
 * Base RecyclerView list adapter that diffs submitted lists and binds each item by passing it to
 * its view holder's bindView. Subclasses supply holders through getViewHolder, which
 * onCreateViewHolder calls for every view type, and they can inflate item layouts with
 * getItemView; onItemClickListener is only stored here.
 */
package com.nordalor.android.lib.core.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class AppListAdapter<T, VH : AppViewHolder<T, *>> : ListAdapter<T, VH> {


    constructor(diffCallback: DiffUtil.ItemCallback<T>) : super(diffCallback)

    constructor(config: AsyncDifferConfig<T>) : super(config)

    override fun submitList(list: List<T>?) {
        // Submit a copy so the differ always receives a new list instance
        super.submitList(list?.toMutableList())
    }

    /**
     * Builds a new list by reading each position from 0 to itemCount - 1, so changes to the
     * returned list do not affect the adapter's current list.
     */
    fun getList(): MutableList<T> {
        val list = mutableListOf<T>()
        (0 until itemCount).mapTo(list) { position -> getItem(position) }
        return list
    }

    var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun getViewHolder(parent: ViewGroup): VH

    fun getItemView(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return getViewHolder(parent)
    }

    interface OnItemClickListener<in T> {
        fun onItemClick(item: T)
    }

}
