/*
 * Shows one product row and fills its image, name, size, price, quantity, tag, bundle and
 * bundle-free badges from either a checkout SKU item or an order-detail product. All three
 * constructors call initView, which inflates the row into this view and caches each child in a
 * lateinit field. Each bind overload then sets text, colours and visibility on those cached views
 * and installs a click listener that opens the product detail screen. The other public methods
 * each adjust one part of the row on their own: the check image, the redeem or lucky-draw panels,
 * the image corners, and the source value used on click.
 */
package com.moe.koutlet.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import click.setDebouncedClickListener
import com.moe.image.SimpleImageView
import com.moe.koutlet.Layouts
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.db.entity.ProductLimitStatus
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.order.entity.OrderDetailResponse
import com.moe.koutlet.payment.entity.ProductSkuItem
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import dimens.intDpToPx
import pricing.PriceFormatter
import androidx.core.content.ContextCompat
import strings.StringChecks

class HorizontalProductView : FrameLayout {
    private lateinit var clLayout: ConstraintLayout
    private lateinit var ivCheck: ImageView
    private lateinit var ivProduct: SimpleImageView
    private lateinit var tvLimitPurchase: TextView
    private lateinit var tvNewUserWelfare: TextView
    private lateinit var tvProductTag: QMUIRoundButton
    private lateinit var tvBundle: TextView
    private lateinit var tvProductName: TextView
    private lateinit var tvSku: TextView
    private lateinit var llCoins: LinearLayout
    private lateinit var tvCoins: TextView
    private lateinit var tvOriginalPrice: TextView
    private lateinit var tvRealPrice: TextView
    private lateinit var tvNum: TextView

    private lateinit var clCoinsPrice: ConstraintLayout
    private lateinit var tvCoinsPrice: TextView
    private lateinit var clRedeemCoins: ConstraintLayout
    private lateinit var clLuckyDraw: ConstraintLayout

    /** bundle free */
    private lateinit var clBundleFree: ConstraintLayout
    private lateinit var tvBundleFree: TextView

    /**
     * Passed to NewProductDetailActivity.open on click and read only when the click happens, so
     * setFrom may run before or after bind; stays null until setFrom is called.
     */
    private var from: String? = null

    // region init
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * With attachToRoot true the inflated views become children of this FrameLayout, and every
     * lookup below fills a lateinit field before any bind or setter can run.
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(Layouts.view_horizontal_product, this, true)
        clLayout = view.findViewById(ResourceIds.cl_layout)
        ivCheck = view.findViewById(ResourceIds.iv_check)
        ivProduct = view.findViewById(ResourceIds.iv_product)
        tvLimitPurchase = view.findViewById(ResourceIds.tv_limit_purchase)
        tvNewUserWelfare = view.findViewById(ResourceIds.tv_new_user_welfare)
        tvProductTag = view.findViewById(ResourceIds.tv_product_tag)
        tvBundle = view.findViewById(ResourceIds.tv_bundle)
        tvProductName = view.findViewById(ResourceIds.tv_product_name)
        tvSku = view.findViewById(ResourceIds.tv_sku)
        llCoins = view.findViewById(ResourceIds.ll_coins)
        tvCoins = view.findViewById(ResourceIds.tv_coins)
        tvOriginalPrice = view.findViewById(ResourceIds.tv_original_price)
        tvRealPrice = view.findViewById(ResourceIds.tv_real_price)
        tvNum = view.findViewById(ResourceIds.tv_num)
        clCoinsPrice = view.findViewById(ResourceIds.cl_coins_price)
        tvCoinsPrice = view.findViewById(ResourceIds.tv_coins_price)
        clRedeemCoins = view.findViewById(ResourceIds.cl_redeem_coins)
        clLuckyDraw = view.findViewById(ResourceIds.cl_lucky_draw)
        clBundleFree = view.findViewById(ResourceIds.cl_bundle_free)
        tvBundleFree = view.findViewById(ResourceIds.tv_bundle_free)
    }
    // endregion init

    fun bind(item: ProductSkuItem) {
        // An empty URL leaves the current image as it is; the empty-title and empty-size checks
        // below do the same for their text.
        if (StringChecks.isNotEmpty(item.img)) {
            ivProduct.setImageURI(item.img)
        }

        if (StringChecks.isNotEmpty(item.productTitle)) {
            tvProductName.text = item.productTitle
        }

        if (StringChecks.isNotEmpty(item.size)) {
            tvSku.text = item.size
        }

        // Both badges are hidden first, so only the branch chosen below turns one back on.
        tvNewUserWelfare.visibility = View.GONE
        tvLimitPurchase.visibility = View.GONE
        // Welfare price first, then a positive limit price, else the regular price
        var price = if (item.useType == 1) {
            item.welfarePrice
        } else if (item.limitPurchase != null) {
            // For example, a limitPrice of 0 falls through to the regular price, while 1500 wins;
            // toInt drops any fraction of price.
            if (item.limitPurchase!!.limitPrice > 0) {
                item.limitPurchase!!.limitPrice
            } else {
                item.price.toInt()
            }
        } else {
            item.price.toInt()
        }
        // Uses the same conditions in the same order as the price choice, so the badge and the
        // highlight colour always match the price picked; useType 1 wins even when a limit price
        // is set.
        if (item.useType == 1) {
            tvNewUserWelfare.visibility = View.VISIBLE
            tvRealPrice.setTextColor(context.getColor(ResIdsSetOne.price_highlight))
        } else if (item.limitPurchase != null && item.limitPurchase!!.limitPrice > 0) {
            tvLimitPurchase.visibility = View.VISIBLE
            tvRealPrice.setTextColor(context.getColor(ResIdsSetOne.price_highlight))
        } else {
            tvRealPrice.setTextColor(context.getColor(ResIdsSetOne.price_normal))
        }
        tvRealPrice.text = PriceFormatter.formatPrice(price.toLong())
        if (price.toLong() != item.yprice) {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = PriceFormatter.formatPrice(item.yprice)
            // Assigning flags replaces the paint's existing flags with only strike-through and
            // anti-aliasing.
            tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        tvNum.text = "x ${item.num}"

        // The lambda captures this item, so a click opens the pid that was bound when this
        // listener was set.
        clLayout.setDebouncedClickListener(500) {
            NewProductDetailActivity.open(context, item.pid, from)
        }

        val prodTag = item.productTag
        if (StringChecks.isNotEmpty(prodTag)) {
            tvProductTag.visibility = View.VISIBLE
            tvProductTag.text = prodTag
        } else {
            tvProductTag.visibility = View.GONE
        }
        // hasBundled is compared as the string "1"; any other value, null included, hides the
        // label.
        if (item.hasBundled == "1") {
            tvBundle.visibility = View.VISIBLE
        } else {
            tvBundle.visibility = View.GONE
        }
        // useType 3 shows the coin price instead of the money prices
        val useType = item.useType
        // This runs after the original-price check above, so it shows the original price only for
        // a useType other than 3 and only when it differs from the shown price.
        tvOriginalPrice.visibility = if (useType != 3 && price.toLong() != item.yprice) View.VISIBLE else View.GONE
        // Under useType 3 the coin container replaces the money price.
        tvRealPrice.visibility = if (useType != 3) View.VISIBLE else View.GONE
        clCoinsPrice.visibility = if (useType == 3) View.VISIBLE else View.GONE
        // The text is the coins alone, or the coins, a plus sign and the formatted selling amount
        // when coinSellingPrice is non-null and not zero after toInt. For example, coinPrice 200
        // with a selling price of 5 gives "200+" followed by formatAmount(5).
        val priceText = if (item.coinSellingPrice != null) {
            if (item.coinSellingPrice?.toInt() != 0) {
                (item.coinPrice.toString() + "+" + PriceFormatter.formatAmount(item.coinSellingPrice)).toString()
            } else {
                item.coinPrice.toString()
            }
        } else {
            item.coinPrice.toString()
        }
        tvCoinsPrice.text = priceText

        val bundledFreeNum = item.bundledFreeNum
        // When every unit is free the badge reads just "Free"; otherwise it shows the count, so
        // num 3 with bundledFreeNum 1 gives "1 Free". A null count gives "0 Free", but the badge
        // is then hidden below.
        if (bundledFreeNum != null && bundledFreeNum == item.num) {
            tvBundleFree.text = "Free"
        } else {
            tvBundleFree.text = (bundledFreeNum ?: 0).toString() + " Free"
        }
        clBundleFree.background = ContextCompat.getDrawable(context, ResIdsSetThree.bg_bundle_free)
        // Null, zero or negative counts hide the badge.
        clBundleFree.visibility =
            if (bundledFreeNum == null || bundledFreeNum <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Returns the check image so callers can drive it; this class never changes it itself.
     */
    fun getItemCb(): ImageView {
        return ivCheck
    }

    /**
     * "CM" and "LD" each make only their own panel visible and leave the other untouched; any
     * other value hides both.
     */
    fun setCoinsRedeemStyle(oType: String) {
        when (oType) {
            "CM" -> {
                clRedeemCoins.visibility = View.VISIBLE
            }
            "LD" -> {
                clLuckyDraw.visibility = View.VISIBLE
            }
            else -> {
                clRedeemCoins.visibility = View.GONE
                clLuckyDraw.visibility = View.GONE
            }
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setImgRound(radius: Int) {
        // The dp radius is converted to pixels once per argument, and both radius arguments get
        // the same value along with the image_round_color colour.
        ivProduct.setRadius(ContextCompat.getColor(context, ResIdsSetOne.image_round_color), intDpToPx(radius), intDpToPx(radius))
    }

    /**
     * Order-detail variant: it takes the stored order prices as they are instead of choosing one,
     * shows the commission row, and always hides the original price.
     */
    fun bind(item: OrderDetailResponse.Product) {
        if (StringChecks.isNotEmpty(item.imgUrl)) {
            ivProduct.setImageURI(item.imgUrl)
        }

        if (StringChecks.isNotEmpty(item.getpName())) {
            tvProductName.text = item.getpName()
        }

        if (StringChecks.isNotEmpty(item.size)) {
            tvSku.text = item.size
        }

        // Commission -1 or 0 hides the row, but the text is set either way, so 12 gives "+12".
        llCoins.visibility = if (item.commission == -1 || item.commission == 0) View.GONE else View.VISIBLE
        tvCoins.text = "+" + item.commission

        tvNewUserWelfare.visibility = View.GONE
        tvLimitPurchase.visibility = View.GONE
        tvOriginalPrice.visibility = View.GONE
        // Welfare wins over the limit status, so isUserWelfare 1 shows afterDiscount even when
        // limitStatus is IsLimitProductValid.
        if (item.isUserWelfare == 1) {
            tvNewUserWelfare.visibility = View.VISIBLE
            tvRealPrice.setTextColor(context.getColor(ResIdsSetOne.price_highlight))
            tvRealPrice.text = PriceFormatter.formatPrice(item.afterDiscount)
        } else {
            if (item.limitStatus == ProductLimitStatus.IsLimitProductValid) {
                tvLimitPurchase.visibility = View.VISIBLE
                tvRealPrice.setTextColor(context.getColor(ResIdsSetOne.price_highlight))
                tvRealPrice.text = PriceFormatter.formatPrice(item.limitPrice)
            } else {
                tvRealPrice.setTextColor(context.getColor(ResIdsSetOne.price_normal))
                tvRealPrice.text = PriceFormatter.formatPrice(item.getpPrice())
            }
        }


        // Unlike the SKU bind there is no space, so num 2 gives "x2".
        tvNum.text = "x" + item.num

        clLayout.setDebouncedClickListener(500) {
            NewProductDetailActivity.open(context, item.getpId(), from)
        }

        val prodTag = item.productTag
        if (StringChecks.isNotEmpty(prodTag)) {
            tvProductTag.visibility = View.VISIBLE
            tvProductTag.text = prodTag
        } else {
            tvProductTag.visibility = View.GONE
        }
        if (item.hasBundled == "1") {
            tvBundle.visibility = View.VISIBLE
        } else {
            tvBundle.visibility = View.GONE
        }
        // The free count is read as a plain value here; 1 free out of 3 gives "1 Free", and this
        // variant uses the order-specific background.
        if (item.bundledFreeNum == item.num) {
            tvBundleFree.text = "Free"
        } else {
            tvBundleFree.text = item.bundledFreeNum.toString() + " Free"
        }
        clBundleFree.background = ContextCompat.getDrawable(context, ResIdsSetThree.bg_order_bundle_free)
        // Zero or negative counts hide the badge.
        clBundleFree.visibility = if (item.bundledFreeNum <= 0) View.GONE else View.VISIBLE

    }
}
