package com.nordalor.android.lib.core.example.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Stands for what the data binding compiler generates into each binding of a layout without
 * variables; the example's layouts have none.
 */
abstract class ExampleBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {

    /**
     * With no variables or observed fields, nothing is ever set, changed or pending, so every hook
     * is a no-op.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false

}
