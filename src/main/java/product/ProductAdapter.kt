package product

import androidx.databinding.ViewDataBinding
import androidx.databinding.g_2
import app.databinding.ProductItemBinding
import app.storage.intDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.b_2
import cn.leo.paging_ktx.simple.a_2
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.db.entity.ProductEntity

/**
 * Default spacing is converted from dp to pixels so it scales with density; the padding is rebuilt
 * with its values passed in the order e, j, d, i.
 */
class ProductAdapter(val showEarn: Boolean = false,decorationPadding: b_2 = b_2(intDpToPx( 10), intDpToPx(10), intDpToPx(12), intDpToPx(10))) :a_2<ProductEntity>(LayoutRes.productItem,b_2(decorationPadding.e(), decorationPadding.j(), decorationPadding.d(), decorationPadding.i())) {
    /**
     * Payloads are ignored, so partial updates redo the full bind; nothing is bound when the item
     * view carries no binding.
     */
    override fun i(item: ItemHelper, data: ProductEntity, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item, otherwise bind the item view and cache it
        ((item.m("DataBinding_Key") as? ProductItemBinding ?: g_2.a<ViewDataBinding>(item.g())?.also {
            item.v("DataBinding_Key", it)
        }) as ProductItemBinding?)?.apply {
            productView.updateProductData(data, item.o(), -1, showEarn)
        }
    }
}
