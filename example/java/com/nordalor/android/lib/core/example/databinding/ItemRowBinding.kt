package com.nordalor.android.lib.core.example.databinding

import android.view.View
import android.widget.TextView
import com.nordalor.android.lib.core.example.R

/** Stands for the binding that the data binding compiler generates from item_row.xml. */
class ItemRowBinding(root: View) : ExampleBinding(root) {
    /**
     * item_row.xml must hold a TextView with id text, or construction throws.
     */
    val text: TextView = root.findViewById(R.id.text)
}
