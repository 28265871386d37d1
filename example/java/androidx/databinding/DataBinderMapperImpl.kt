package androidx.databinding

import android.view.View
import com.nordalor.android.lib.core.example.R
import com.nordalor.android.lib.core.example.databinding.FragmentListBinding
import com.nordalor.android.lib.core.example.databinding.ItemRowBinding

/**
 * Stands for the mapper that the data binding compiler generates into an app: it maps each of the
 * example's binding layouts, by id and by root tag, to its binding.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * Only the example's two layouts have bindings; any other id yields null.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        return when (layoutId) {
            R.layout.fragment_list -> FragmentListBinding(view)
            R.layout.item_row -> ItemRowBinding(view)
            else -> null
        }
    }

    /**
     * No example layout has several roots, so this form never binds anything.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Root tags read "layout/<name>_0"; an unknown or null tag maps to 0, which no layout id
     * takes.
     */
    override fun getLayoutId(tag: String?): Int {
        return when (tag) {
            "layout/fragment_list_0" -> R.layout.fragment_list
            "layout/item_row_0" -> R.layout.item_row
            else -> 0
        }
    }

    override fun convertBrIdToString(localId: Int): String? = null

}
