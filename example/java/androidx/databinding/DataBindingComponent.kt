package androidx.databinding

/** Stands for the interface that the data binding compiler generates; the example has no binding adapters. */
interface DataBindingComponent
