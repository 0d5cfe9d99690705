/*
 * Binds an editable cart product row and reports quantity edits through the
 * onProductQuantityChanged callback given by the owner. Each bind sets the stepper's range from 1
 * to stock, sets its current value, and installs a listener. For limited or welfare products, that
 * listener answers false with a warning toast on increases past the purchase limit; it forwards
 * other real changes. Price views switch between a discount price and a plain price by product
 * type. The container's rounded corners depend on whether the row is first, last or both.
 */
package app.cart

import android.graphics.Paint
import android.view.View
import app.databinding.InputNumberRowBinding as CartQuantityRowBinding
import app.storage.contextDpToPx
import app.storage.setInvisible
import app.storage.setRoundFrameBottomCorners
import app.storage.setRoundFrameCornerRadius
import app.storage.setRoundFrameTopCorners
import app.storage.showView
import price.formatPrice
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.bumptech.glide.Glide
import com.moe.base.widget.MoeToast
import com.moe.image.R
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.cart.entity.CartItem

/**
 * 数量选择适配器（带选中态与价格信息）
 */
class CartQuantityAdapter(
    val onProductQuantityChanged: (CartItem, Int) -> Unit
) : SimpleHolder<CartItem>(
    LayoutRes.item_cart_quantity_product,
    ItemPadding(top = 12.contextDpToPx(MoeApplication.context))
) {
    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(item: ItemHelper, data: CartItem, payloads: MutableList<Any>?) {
        // 优先取缓存的绑定对象，没有时绑定视图并缓存
        val binding = item.getTag("DataBinding_Key") as? CartQuantityRowBinding
            ?: androidx.databinding.DataBindingUtil.bind<CartQuantityRowBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        binding?.apply {
            originPriceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            descText.text = data.proName
            Glide.with(item.context).load(data.imgUrl).placeholder(R.drawable.placeholder).into(arrowImage)
            // selected is an Int flag, and only the value 1 counts as selected.
            imageLeft.isSelected = data.selected == 1
            titleText.text = joinSkuNames(data)
            inputNumber.setMin(1)
            inputNumber.setMax(data.stock)
            inputNumber.setValue(data.goodsNum)
            // The listener is replaced on every bind, so it closes over the current data rather
            // than an item that used this recycled view earlier.
            inputNumber.setChangeListener { oldValue, newValue ->
                // 限购或福利商品增加数量时不得超过限购总数
                val needLimit = (data.isLimitProduct || data.isWelfareProduct) && oldValue <= newValue
                if (needLimit && newValue > data.totalLimitNum) {
                    MoeToast.showWarningToast(item.context, StringIds.cart_purchase_limit_exceeded)
                    false
                } else {
                    // An unchanged value is accepted without calling the callback, so re-setting
                    // the same number triggers no update.
                    if (oldValue != newValue) {
                        onProductQuantityChanged(data, newValue)
                    }
                    true
                }
            }
            val computedPrice = data.computedPrice
            // When the computed price matches yPrice, for example both 50, the original price is
            // hidden through setInvisible; otherwise it is shown.
            if (computedPrice == data.yPrice) {
                originPriceTxt.setInvisible()
            } else {
                originPriceTxt.showView()
            }
            tvNewDiscountPrice.text = computedPrice.formatPrice()
            priceTxt.text = computedPrice.formatPrice()
            originPriceTxt.text = data.yPrice.formatPrice()
            newUserWelfareLayout.visibility = if (data.isWelfareProduct) View.VISIBLE else View.GONE
            // Welfare takes priority: a product that is both limited and welfare shows only the
            // welfare block, because this reads the visibility set on the previous line.
            limitPurchaseLayout.visibility = if (data.isLimitProduct.and(newUserWelfareLayout.visibility != View.VISIBLE)) View.VISIBLE else View.GONE
            tvNewDiscountPrice.visibility = if (data.isLimitProduct or data.isWelfareProduct) View.VISIBLE else View.GONE
            // Exactly one of the two price texts is visible, and the plain price hides whenever
            // the discount price shows.
            priceTxt.visibility = if (tvNewDiscountPrice.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            dividerLine.visibility = if (data.isLastProduct) View.GONE else View.VISIBLE
            // Both flags set means the row is alone in its group, so all corners are rounded at
            // 6dp. A middle row is reset to 0 so a recycled view drops old rounding.
            if (data.isFirstProduct and data.isLastProduct) {
                container.setRoundFrameCornerRadius(6.contextDpToPx(item.context))
            } else if (data.isFirstProduct) {
                container.setRoundFrameBottomCorners(6.contextDpToPx(item.context))
            } else if (data.isLastProduct) {
                container.setRoundFrameTopCorners(6.contextDpToPx(item.context))
            } else {
                container.setRoundFrameCornerRadius(0)
            }
        }
    }

    /**
     * Concatenates spec names with no separator, returning an empty string for a null list.
     */
    private fun joinSkuNames(item: CartItem): String { val builder = StringBuilder(); item.skuBeanList?.forEach { builder.append(it.name) }; return builder.toString() }
}
