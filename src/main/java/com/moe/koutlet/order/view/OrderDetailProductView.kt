/*
 * Shows one group of an order's products in the order detail screen: a status label at the top,
 * then one product row per item, with an action row for some return statuses and dividers between
 * groups. The host stores order-wide values with setOrderDetailInfo and then calls bind for each
 * group. Taps on the action rows open the after-sales or review screens, mostly through the shared
 * launcher so that the host receives the result.
 */
package com.moe.koutlet.order.view

import extensions.isNonEmpty
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.order.AfterSalesFinishActivity
import com.moe.koutlet.order.AfterSalesTypeActivity
import com.moe.koutlet.order.entity.OrderDetailResponse.OrderMsg
import com.moe.koutlet.order.entity.OrderDetailResponse.Product
import com.moe.koutlet.reviews.modify.ReviewActivity
import com.moe.koutlet.widget.HorizontalProductView
import androidx.activity.result.ActivityResultLauncher

class OrderDetailProductView : LinearLayout {

    private lateinit var tvStatus: TextView
    private lateinit var llProduct: LinearLayout
    /**
     * Only setOrderDetailInfo fills this; until then it is null, so the pay value handed to the
     * action rows is null.
     */
    private var orderMsg: OrderMsg? = null
    /**
     * When this is above 1, each action row gets its own product's return status instead of
     * orderStatus.
     */
    private var totalWarehouseNum: Int = 0
    private var orderStatus: Int = 0
    private var commission: Int = 0
    private var isUserCanAfter: Boolean = false
    private var hasNewWelfareProduct: Boolean = false
    /**
     * While this is null, the safe-call launches in the listeners do nothing, so those taps open
     * no screen.
     */
    var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Every constructor inflates the layout right away, so tvStatus and llProduct are set before
     * any bind.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Maps a status code to its label, and any code not listed gives an empty label. Code 1 with a
     * nonzero shipProcess adds shipProcessNote in parentheses, as in "label(note)". Codes 6 and 7
     * share one label.
     */
    private fun getOrderStatus(status: Int, shipProcess: Int): String = when (status) {
        12 -> context.getString(StringIds.orderStatus12)
        0 -> context.getString(StringIds.orderStatus0)
        1 -> if (shipProcess == 0) context.getString(StringIds.orderStatus1)
        else "${context.getString(StringIds.orderStatus1)}(${context.getString(StringIds.shipProcessNote)})"
        2 -> context.getString(StringIds.orderStatus2)
        3 -> context.getString(StringIds.orderStatus3)
        4 -> context.getString(StringIds.orderStatus4)
        5 -> context.getString(StringIds.orderStatus5)
        6, 7 -> context.getString(StringIds.orderStatus6Or7)
        else -> ""
    }

    private fun initView() {
        // With attachToRoot set to true, inflate returns this view itself, so the lookups below
        // search this layout.
        val view = LayoutInflater.from(context).inflate(LayoutRes.orderDetailProductView, this, true)
        tvStatus = view.findViewById(ResourceIds.tvStatus)
        llProduct = view.findViewById(ResourceIds.llProduct)
    }

    fun bind(
        itemCount: Int,
        position: Int,
        item: List<Product>?,
        oType: String,
        zPrice: Long
    ) {
        // The whole group's label comes from its first product. A null list falls back to status 0
        // and shipProcess 0.
        val firstProduct = item?.get(0)
        val status = getOrderStatus(firstProduct?.getrStatus() ?: 0, firstProduct?.shipProcess ?: 0)
        // With several groups, the label carries the group number and the warehouse name
        val statusStr = if (itemCount > 1) {
            // Example: itemCount 3 and position 1 give the status, "(", the prefix, 2, a dash, the
            // warehouse name and ")". A null warehouse name is appended as the text "null".
            StringBuilder()
                .append(status)
                .append("(")
                .append(context.getString(StringIds.warehouseIndexPrefix))
                .append((position + 1))
                .append("—")
                .append(firstProduct?.warehouseName)
                .append(")")
                .toString()
        } else {
            status
        }
        tvStatus.text = statusStr
        // Removes the rows from an earlier bind so that rebinding does not stack duplicates.
        llProduct.removeAllViews()
        item?.forEach { product ->
            val productView = HorizontalProductView(context)
            productView.setImgRound(6)
            productView.setFrom("order details")
            llProduct.addView(productView)
            productView.setCoinsRedeemStyle(oType)
            productView.bind(product)

            val rStatus = product.getrStatus()
            // Only these four return status codes get an action row; a product with any other code
            // is shown alone.
            if ((rStatus == 1) || (rStatus == 2) || (rStatus == 5) || (rStatus == 7)) {
                val actionView = OrderProductActionView(context)
                // Pay, totalWarehouseNum and orderStatus are read here, during bind, so
                // setOrderDetailInfo must come first. Commission, the welfare flag and launcher
                // are read only when a button is tapped.
                val pay = orderMsg?.pay
                // Example: with 2 warehouses and a product rStatus of 5, the row gets 5. With 1
                // warehouse, it gets orderStatus whatever rStatus is.
                val best = if (totalWarehouseNum > 1) {
                    rStatus
                } else {
                    orderStatus
                }
                actionView.setProduct(product, pay, best, isUserCanAfter)
                actionView.setListener(object :
                    OrderProductActionView.IActionListener {
                    override fun onApplyRefund(product: Product) {
                        // If both flags hold, the combined warning is used; otherwise the single
                        // flag that holds picks its warning. When neither holds, the message is
                        // empty and no dialog appears.
                        val msg = when {
                            commission > 0 && hasNewWelfareProduct -> context.getString(StringIds.refundCommissionWelfareWarning)
                            commission > 0 -> context.getString(StringIds.refundCommissionWarning)
                            hasNewWelfareProduct -> context.getString(StringIds.refundWelfareWarning)
                            else -> ""
                        }
                        if (msg.isNonEmpty()){
                            // The after-sales screen opens only from the dialog's confirm
                            // callback, and this dialog has no cancel button.
                            NewCommonDialog.createMessageDialogNoCancel(context, msg) {
                                launcher?.launch(
                                    Intent(context, AfterSalesTypeActivity::class.java)
                                        .putExtra(
                                            "extra_order_detail_id",
                                            arrayListOf(product.id)
                                        )
                                )
                            }.show()
                        }else{
                            launcher?.launch(
                                Intent(context, AfterSalesTypeActivity::class.java)
                                    .putExtra(
                                        "extra_order_detail_id",
                                        arrayListOf(product.id)
                                    )
                            )
                        }
                    }

                    override fun onViewRefund(product: Product) {
                        // This screen starts directly instead of through the launcher, so the host
                        // gets no result from it.
                        AfterSalesFinishActivity.start(context, AfterSalesFinishActivity::class.java,  product.id)
                    }

                    override fun onReview(product: Product) {
                        launcher?.launch(
                            Intent(context, ReviewActivity::class.java)
                                .putExtra("extra_review_id", product.id)
                                .putExtra("extra_review_type", product.commentsType)
                        )
                    }
                })
                llProduct.addView(actionView)
            }

            // This runs for each product inside the loop, so every product row gets a divider
            // below it unless this group is the last one (position equals itemCount - 1).
            if (position < itemCount - 1) {
                val view = View(context)
                view.setBackgroundResource(ResIdsSetOne.dividerBackground)
                // A width of -1 is MATCH_PARENT, so the divider spans the full width and is one
                // pixel high.
                val lp = ViewGroup.LayoutParams(-1, 1)
                view.layoutParams = lp
                llProduct.addView(view)
            }
        }
    }

    /**订单详情的一些信息*/
    fun setOrderDetailInfo(
        orderMsg: OrderMsg,
        totalWarehouseNum: Int,
        orderStatus: Int,
        commission: Int,
        isUserCanAfter: Boolean,
        hasNewWelfareProduct: Boolean,
        launcher: ActivityResultLauncher<Intent>
    ) {
        this.orderMsg = orderMsg
        this.totalWarehouseNum = totalWarehouseNum
        this.orderStatus = orderStatus
        this.commission = commission
        this.isUserCanAfter = isUserCanAfter
        this.hasNewWelfareProduct = hasNewWelfareProduct
        this.launcher = launcher
    }
}
