package com.nordalor.android.lib.core.example.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordalor.android.lib.core.example.R

/** Stands for the binding that the data binding compiler generates from fragment_list.xml. */
class FragmentListBinding(root: View) : ExampleBinding(root) {
    /**
     * Looked up once, when the binding is built; fragment_list.xml must hold a RecyclerView with
     * id list.
     */
    val list: RecyclerView = root.findViewById(R.id.list)
}
