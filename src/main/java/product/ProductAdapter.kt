package product

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.databinding.ProductItemBinding2 as ProductItemBinding
import app.storage.intDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.db.entity.ProductEntity

/**
 * Default spacing is converted from dp to pixels so it scales with density; the padding is rebuilt
 * with its values passed in the order left, top, right, bottom.
 */
class ProductAdapter(val showEarn: Boolean = false,decorationPadding: ItemPadding = ItemPadding(intDpToPx( 10), intDpToPx(10), intDpToPx(12), intDpToPx(10))) :SimpleHolder<ProductEntity>(LayoutRes.productItem,ItemPadding(decorationPadding.left, decorationPadding.top, decorationPadding.right, decorationPadding.bottom)) {
    /**
     * Payloads are ignored, so partial updates redo the full bind; nothing is bound when the item
     * view carries no binding.
     */
    override fun bindItem(item: ItemHelper, data: ProductEntity, payloads: MutableList<Any>?) {
        // Reuse the binding cached on the item, otherwise bind the item view and cache it
        ((item.getTag("DataBinding_Key") as? ProductItemBinding ?: DataBindingUtil.bind<ViewDataBinding>(item.itemView)?.also {
            item.setTag("DataBinding_Key", it)
        }) as ProductItemBinding?)?.apply {
            productView.updateProductData(data, item.position, -1, showEarn)
        }
    }
}
