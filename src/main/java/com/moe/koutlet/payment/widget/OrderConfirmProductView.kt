/*
 * Renders one warehouse's part of an order confirmation: the warehouse name, the shipping fee with
 * any postage discount applied, the total quantity of listed products, and one
 * HorizontalProductView per product with one-pixel dividers between them. bind reads a
 * SettlementProduct and rebuilds the product list from scratch on every call. setFrom must be
 * called before bind for its value to reach the product views, because the value is read only
 * while those views are created.
 */
package com.moe.koutlet.payment.widget

import price.formatPrice
import price.formatPriceInteger
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import views.setInvisible
import views.showView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.koutlet.payment.entity.SettlementProduct
import com.moe.koutlet.widget.HorizontalProductView
import kotlin.math.max

/**
 * 确认订单中单个仓库的商品列表及运费
 */
class OrderConfirmProductView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var tvWarehouseName: TextView
    private lateinit var tvItemNum: TextView
    private lateinit var llProduct: LinearLayout
    private lateinit var tvShippingFee: TextView
    private lateinit var tvOriginalShippingFee: TextView
    private lateinit var tvRealShippingFee: TextView

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(LayoutRes.orderConfirmProductView, this, true)
        tvWarehouseName = view.findViewById(ResourceIds.warehouseName)
        tvItemNum = view.findViewById(ResourceIds.itemNum)
        llProduct = view.findViewById(ResourceIds.productList)
        tvShippingFee = view.findViewById(ResourceIds.shippingFee)
        tvOriginalShippingFee = view.findViewById(ResourceIds.originalShippingFee)
        tvRealShippingFee = view.findViewById(ResourceIds.realShippingFee)
    }

    /**
     * This optional tag is passed to each HorizontalProductView that bind creates. While it is
     * null, setFrom is not called on those views.
     */
    private var from: String? = null
    fun bind(item: SettlementProduct) {
        tvWarehouseName.text = item.warehouse?.warehouseName
        // The original fee is always set. When a discount applies, it is struck through and the
        // real fee is shown beside it.
        tvOriginalShippingFee.text = formatPrice(item.warehouseFreight)

        // A null postageDiscount also enters this branch, since null is not equal to 0. It is then
        // read as 0, so the real fee equals the original fee.
        if (item.postageDiscount != 0) {
            // The discounted fee is clamped at zero. For example, freight 800 with a discount of
            // 1000 gives max(-200, 0) = 0.
            val price: Int =
                max((item.warehouseFreight - (item.postageDiscount?:0)),0)
            tvRealShippingFee.text = formatPriceInteger(price)
            showView(tvRealShippingFee)
            // Assigning flags replaces every paint flag with just strike-through and anti-alias.
            tvOriginalShippingFee.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            setInvisible(tvRealShippingFee)
        }
        val products = java.util.ArrayList<ProductSkuItem>()
        // Items with useType 2 are left out of both the count and the rows. A null productItemList
        // yields an empty list, and the count is then 0.
        products.addAll((item.productItemList)?.filter { it.useType!=2 }?: emptyList())
        // This sums quantities, not rows. Two items with num 3 and 1 produce "4 " followed by the
        // item unit string.
        var itemNum = 0
        for (product in products) {
            itemNum += product.num
        }
        tvItemNum.text = "$itemNum " + context.getString(StringIds.itemUnit)

        // Removes the rows from an earlier bind, so binding again does not stack duplicate
        // products.
        llProduct.removeAllViews()
        for (i in products.indices) {
            val product = products[i]
            val productView = HorizontalProductView(context)
            from?.let { productView.setFrom(it) }
            llProduct.addView(productView)
            productView.bind(product)
            // Dividers go only between rows: three products get two lines, and a single product
            // gets none.
            if (i < products.size - 1) {
                val line = View(context)
                line.setBackgroundResource(ResIdsSetOne.divider)
                line.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 1
                )
                llProduct.addView(line)
            }
        }
    }

    /**
     * The value takes effect only for product views created by later bind calls.
     */
    fun setFrom(from: String) {
        this.from = from
    }
}
