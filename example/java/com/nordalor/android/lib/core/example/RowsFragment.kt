/*
 * Shows the rows string array in the RecyclerView of fragment_list and sets the toolbar subtitle
 * to the text of a tapped row. setDataBinding must run before dataBinding.list is read.
 */
package com.nordalor.android.lib.core.example

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nordalor.android.lib.core.common.AppListAdapter
import com.nordalor.android.lib.core.common.CoreFragment
import com.nordalor.android.lib.core.example.databinding.FragmentListBinding

/**
 * Lists the rows resource; a tapped row becomes the toolbar subtitle.
 */
class RowsFragment : CoreFragment<FragmentListBinding>() {

    val adapter = RowsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setDataBinding(inflater, R.layout.fragment_list, container, false)
        setupRecyclerView(dataBinding.list)
        dataBinding.list.adapter = adapter

        adapter.onItemClickListener = object : AppListAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String) {
                setToolbarSubTitle(item)
            }
        }
        // Each string of the array becomes one row, and two equal strings diff as the same item.
        adapter.submitList(resources.getStringArray(R.array.rows).toList())
        return dataBinding.root
    }

}
