/*
 * Shows a list of strings as item_row rows. Each holder binds its string into the text view and
 * passes a tap on its row to the adapter's click listener. Diffs treat two rows as the same only
 * when their strings are equal.
 */
package com.nordalor.android.lib.core.example

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.nordalor.android.lib.core.common.AppListAdapter
import com.nordalor.android.lib.core.common.AppViewHolder
import com.nordalor.android.lib.core.example.databinding.ItemRowBinding

class RowsAdapter : AppListAdapter<String, RowsAdapter.RowHolder>(SameText) {

    override fun getViewHolder(parent: ViewGroup): RowHolder {
        return RowHolder(getItemView(parent, R.layout.item_row))
    }

    inner class RowHolder(itemView: View) : AppViewHolder<String, ItemRowBinding>(itemView) {

        init {
            // The lambda reads item and the listener when the row is tapped, not when it is set,
            // and does nothing if either is null.
            itemView.setOnClickListener { item?.let { onItemClickListener?.onItemClick(it) } }
        }

        override fun bindView(item: String?) {
            super.bindView(item)
            dataBinding.text.text = item
        }
    }

    object SameText : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

}
