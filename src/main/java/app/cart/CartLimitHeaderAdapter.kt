/*
 * Binds the header for items that cannot be bought, with 12dp top and 10dp bottom padding and
 * full-width span. Each bind reuses the binding cached under the item tag, creating it on first
 * use, and copies the entity's selected flag onto the icon image.
 */
package app.cart

import app.databinding.IconLabelBinding2
import app.storage.contextDpToPx
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.index.cart.entity.CartLimitHeaderEntity

/**
 * 不可购买头部适配器（带选中态）
 */
class CartLimitHeaderAdapter : SimpleHolder<CartLimitHeaderEntity>(
    LayoutRes.item_cart_limit_header,
    ItemPadding(top = 12.contextDpToPx(MoeApplication.context), bottom = 10.contextDpToPx(MoeApplication.context))
) {

    override fun isFullSpan(position: Int): Boolean = true

    /**
     * 绑定数据。
     */
    override fun bindItem(item: ItemHelper, data: CartLimitHeaderEntity, payloads: MutableList<Any>?) {
        // 优先取缓存的绑定对象，没有时绑定视图并缓存
        val binding = item.getTag("DataBinding_Key") as? IconLabelBinding2
            ?: androidx.databinding.DataBindingUtil.bind<IconLabelBinding2>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            // This is set on every bind, including to false, so a recycled row does not keep the
            // selected look of an earlier entity.
            iconImage.isSelected = data.isSelected
        }
    }
}
