/*
 * Binds a product card in the cart list and derives its display text from the CartItem. bindItem
 * fills the name, image, joined spec names, current and original price, and a status label.
 * statusText picks that label by checking off-shelf, then sold-out, then purchase-limited. The
 * original price is struck through and shown only when it differs from the current price. Only the
 * last product gets rounded top corners.
 */
package app.cart

import android.view.View
import app.databinding.BannerItemBinding as CartItemBinding
import app.storage.contextDpToPx
import app.storage.setRoundLinearCornerRadius
import app.storage.setRoundLinearTopCorners
import price.formatPrice
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.cart.entity.CartItem

/**
 * 商品卡片适配器
 */
class CartItemAdapter : SimpleHolder<CartItem>(
    LayoutRes.item_cart_product,
    ItemPadding(top = 12.contextDpToPx(MoeApplication.context))
) {

    override fun isFullSpan(position: Int): Boolean = true

    /**
     * 绑定数据。
     */
    override fun bindItem(item: ItemHelper, data: CartItem, payloads: MutableList<Any>?) {
        // 优先取缓存的绑定对象，没有时绑定视图并缓存
        val binding = item.getTag("DataBinding_Key") as? CartItemBinding
            ?: androidx.databinding.DataBindingUtil.bind<CartItemBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.let {
            // 原价显示删除线
            it.originPriceTxt.paint.flags =
                android.graphics.Paint.STRIKE_THRU_TEXT_FLAG or android.graphics.Paint.ANTI_ALIAS_FLAG

            it.actionText.text = data.proName
            it.thumbImage.setImageURI(data.imgUrl)
            it.headerText.text = joinSkuNames(data)
            it.originPriceTxt.text = data.yPrice.formatPrice()
            it.subtitleText.text = data.price.formatPrice()
            // When yPrice equals price, for example both 99, the struck-through original would
            // repeat the current price, so it is hidden.
            it.originPriceTxt.visibility = if (data.yPrice != data.price) View.VISIBLE else View.GONE
            it.footerText.text = statusText(data)

            // Every card other than the last has its radius reset to 0, so a recycled view does
            // not keep corners from an earlier bind.
            if (data.isLastProduct) {
                it.cardLayout.setRoundLinearTopCorners(6.contextDpToPx(MoeApplication.context))
            } else {
                it.cardLayout.setRoundLinearCornerRadius(0)
            }
        }
    }

    /**
     * 判断商品是否限购中
     */
    fun isPurchaseLimited(item: CartItem): Boolean = item.limitStatus?.takeIf { it == 0 } != null

    /**
     * 判断商品是否已售罄
     */
    fun isSoldOut(item: CartItem): Boolean = item.status == 2 && item.stock == 0

    /**
     * 判断商品是否已下架
     */
    fun isOffShelf(item: CartItem): Boolean = item.status == 3

    /**
     * 拼接规格名称列表。
     */
    fun joinSkuNames(item: CartItem): String {
        // Names are appended with no separator, so specs named A and B give AB, and a null list
        // gives an empty string.
        val builder = StringBuilder()
        item.skuBeanList?.forEach {
            builder.append(it.name)
        }
        return builder.toString()
    }

    /**
     * 获取商品状态文案
     */
    fun statusText(item: CartItem): String = when {
        // Order decides the label when several states hold. An item with status 3 is reported
        // off-shelf even if limitStatus is 0, and an item matching none gets an empty string.
        isOffShelf(item) -> MoeApplication.context.getString(StringIds.cart_product_off_shelf)
        isSoldOut(item) -> MoeApplication.context.getString(StringIds.cart_product_sold_out)
        isPurchaseLimited(item) -> MoeApplication.context.getString(StringIds.cart_product_purchase_limited)
        else -> ""
    }
}
