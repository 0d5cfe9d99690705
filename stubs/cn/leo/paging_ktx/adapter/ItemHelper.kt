// Stand-in for paging_ktx (cn.leo.paging_ktx, not served): what a holder gets to bind one row: the
// view, its context and positions, the owning adapter, tags kept on the row and its data binding.
package cn.leo.paging_ktx.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemHelper(val viewHolder: RecyclerView.ViewHolder, val adapter: AdapterInterface<*>) {
    private val tags = HashMap<String, Any>()

    /** Free slot a holder can keep row state in. */
    var extra: Any? = null

    val itemView: View get() = viewHolder.itemView

    val context: Context get() = viewHolder.itemView.context

    /** Position in the owning adapter. */
    val position: Int get() = viewHolder.bindingAdapterPosition

    val layoutPosition: Int get() = viewHolder.layoutPosition

    fun setTag(key: String, value: Any) {
        tags[key] = value
    }

    fun getTag(key: String): Any? = tags[key]

    @JvmName("getTagAs")
    @Suppress("UNCHECKED_CAST")
    fun <T> getTag(key: String): T? = tags[key] as? T

    /** The row's data binding (bound once, then kept), or null when the layout has none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getDataBinding(): T? {
        (tags[BINDING_KEY] as? ViewDataBinding)?.let { return it as? T }
        val binding: T? = try {
            DataBindingUtil.getBinding<T>(itemView) ?: DataBindingUtil.bind<T>(itemView)
        } catch (e: Throwable) {
            null
        }
        if (binding != null) tags[BINDING_KEY] = binding
        return binding
    }

    fun <T : ViewDataBinding> binding(): T? = getDataBinding()

    private companion object {
        const val BINDING_KEY = "paging_ktx_binding"
    }
}
