/*
 * Shows one product card by inflating a layout into this FrameLayout and filling it from a
 * ProductEntity plus an optional coupon response. Every constructor inflates the layout first, so
 * the view binding exists before any data arrives. The caller then invokes updateProductData,
 * which saves its arguments, sets text, images and tags, and calls the ranking and sizing helpers.
 * After that it picks which price views to show and ends with a layout request. The visibility of
 * each price view depends on the order of these steps, because later steps overwrite what earlier
 * ones set.
 */
package com.moe.koutlet.widget.product

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.databinding.ItemProfileDetailBinding
import ext.clearCompoundDrawables
import ext.intDpToPx
import ext.setDrawableLeft
import ext.setGoneIf
import app.storage.setRoundButtonFillColor
import ext.showView
import format.PriceFormatter
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetThree
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.db.entity.ProductEntity

class ProductView : FrameLayout {
    /**
     * All four constructors call init, so the child layout and binding are ready whether the view
     * is built in code or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init()
    }
    private lateinit var binding: ItemProfileDetailBinding

    /**
     * These hold the most recent arguments to updateProductData and are assigned before the
     * binding check there.
     */
    private var productEntity: ProductEntity? = null
    private var width: Int = 0
    private var position: Int = -1;

    private fun init() {
        // Because the parent is null and attach is false, the layout params on the inflated root
        // are dropped, and addView gives the child default FrameLayout params.
        val inflate = LayoutInflater.from(context).inflate(LayoutRes.productView, null,false)
        binding = ItemProfileDetailBinding.bind(inflate)
        addView(inflate)
    }

    /**
     * The badge is visible only when canShowRanking and showRanking are both true and position is
     * below 10. The text and fill colour are set whenever showRanking is true, even if the badge
     * stays hidden. For example, position 9 shows "10", while position 10 hides the badge but
     * still sets its text to "11".
     */
    private fun setRanking(data: ProductEntity, position: Int) {
        binding.tvRanking.visibility =
            if (data.canShowRanking() && data.showRanking && position < 10) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (data.showRanking) {
            binding.tvRanking.text = (position + 1).toString()
            when (position) {
                // Positions 0, 1 and 2 each get their own fill colour, and every other position
                // shares one colour.
                0 -> {
                    binding.tvRanking.apply {
                        setRoundButtonFillColor(Color.parseColor("#FFFF4040"))
                    }
                }

                1 -> {
                    binding.tvRanking.apply {
                        setRoundButtonFillColor(Color.parseColor("#FFF75C32"))
                    }
                }

                2 -> {
                    binding.tvRanking.apply {
                        setRoundButtonFillColor(Color.parseColor("#FFF7B932"))
                    }
                }

                else -> {
                    binding.tvRanking.apply {
                        setRoundButtonFillColor(Color.parseColor("#FFA1A1A1"))
                    }
                }
            }
        }
    }
    /**
     * The card and its inner container are first set to the width the caller passed in. The
     * forPage branch then sets the text sizes and title minimum height, and for value 10 it also
     * replaces both widths with 134 dp.
     */
    private fun setUiSize(data: ProductEntity, width: Int) {
        layoutParams = layoutParams.apply {
            this.width = width
        }
        binding.clContainer.layoutParams = binding.clContainer.layoutParams.apply {
            this.width = width
        }

        when (data.forPage) {
            10 -> {
                binding.likeCountText.apply {
                    textSize = 11f
                    minHeight = 30.intDpToPx()
                }
                binding.originPriceTxt.textSize = 10f
                binding.discountPriceTxt.textSize = 13f
                binding.tvNewDiscountPrice.textSize = 13f
                // This runs after the general width assignment above, so for forPage 10 the fixed
                // 134 dp wins over the width argument.
                binding.clContainer.layoutParams = binding.clContainer.layoutParams.apply {
                    this.width = 134.intDpToPx()
                }
                layoutParams = layoutParams.apply {
                    this.width = 134.intDpToPx()
                }

            }

            12 -> {
                binding.likeCountText.apply {
                    textSize = 9.5f
                    minHeight = 26.intDpToPx()
                }
                binding.originPriceTxt.textSize = 8.5f
                binding.discountPriceTxt.textSize = 12f
                binding.tvNewDiscountPrice.textSize = 12f
            }
            11 -> {
                binding.likeCountText.apply {
                    textSize = 12f
                    minHeight = 34.intDpToPx()
                }
                binding.originPriceTxt.textSize = 9.5f
                binding.discountPriceTxt.textSize = 15f
                binding.tvNewDiscountPrice.textSize = 15f
            }

            else -> {
                binding.likeCountText.apply {
                    textSize = 13f
                    minHeight = 37.intDpToPx()
                }
                binding.originPriceTxt.textSize = 10f
                binding.discountPriceTxt.textSize = 16f
                binding.tvNewDiscountPrice.textSize = 16f
            }
        }

        // The see-all overlay needs both canShowSeeAll and isLastProduct, and tvSeeAll then simply
        // copies the mask's visibility.
        binding.mask.visibility = if (data.canShowSeeAll() && data.isLastProduct) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvSeeAll.visibility = if (binding.mask.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }

    }

    fun updateProductData(
        data: ProductEntity,
        position: Int,
        width: Int,
        isShowEarn: Boolean = false,
        availableCouponResponse: AvailableCouponResponse? = null
    ) {
        productEntity = data
        this.position = position
        this.width = width
        // When the binding is not ready, the method stops here without touching any view, but the
        // fields above still keep the new values.
        if (!this::binding.isInitialized) return
        with(binding) {
            // Assigning the flags replaces the paint's existing flags, leaving only strike-through
            // and anti-alias.
            originPriceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            avatar.setImageURI(data.coverImg)
            likeCountText.text = data.title
            postCountText.text = data.soldStr
            ivLeftTagIcon.visibility = if (data.isNotShowTags) View.GONE else View.VISIBLE
            ivLeftTagIcon.setImageResource(data.getLeftIcon())
            if (data.isShowBorder) {
                clContainer.setBackgroundResource(ResIdsSetThree.borderBackground)
            } else {
                clContainer.setBackgroundColor(context.getColor(ResIdsSetOne.containerBackground))
            }
            setRanking(data, position)

            setUiSize(data, width)


            // The same computed price feeds both price text views, and comparing it with
            // originPrice decides whether the struck-through price appears. INVISIBLE keeps that
            // view's space in the layout when the two prices are equal.
            val realPrice = data.getComputedPrice(availableCouponResponse)
            originPriceTxt.visibility =
                if (data.originPrice == realPrice) View.INVISIBLE else View.VISIBLE
            val text = data.discountStr
            if (text.isNotEmpty() && Const.isGoodRightLabel) {
                scoreText.text = text
                tagLayout.visibility = View.VISIBLE
            } else {
                tagLayout.visibility = View.GONE
            }

            tvNewDiscountPrice.text = PriceFormatter.formatPrice(realPrice.toLong())
            discountPriceTxt.text = PriceFormatter.formatPrice(realPrice.toLong())
            originPriceTxt.text = PriceFormatter.formatOriginPrice(data.originPrice)

            newUserWelfareLayout.visibility =
                if (data.isNewWelfareProduct()) View.VISIBLE else View.GONE

            limitPurchaseLayout.visibility =
                if (data.isLimitProduct() && newUserWelfareLayout.visibility != View.VISIBLE) View.VISIBLE else View.GONE

            // The coupon branch below can add a left drawable back to tvNewDiscountPrice after
            // this clear.
            if (limitPurchaseLayout.visibility == View.VISIBLE || newUserWelfareLayout.visibility == View.VISIBLE) {
                // 如果专属标签有显示 优惠标签不显示
                tvNewDiscountPrice.clearCompoundDrawables()
            }

            // The branches are checked in order, and the first match decides which of the two
            // price views is visible. A non-null coupon response always picks the coupon-icon
            // variant, whatever the product flags are.
            if (availableCouponResponse != null)  {
                tvNewDiscountPrice.setDrawableLeft(ResourceIdsPrimary.couponPriceIcon)
                tvNewDiscountPrice.showView()
                discountPriceTxt.setGoneIf()
            }else if (data.isLimitProduct()) {
                tvNewDiscountPrice.setGoneIf()
                discountPriceTxt.showView()
            }else if (data.hasExclusiveCoupon(availableCouponResponse)) {
                tvNewDiscountPrice.setDrawableLeft(ResourceIdsPrimary.exclusiveCouponIcon)
                tvNewDiscountPrice.showView()
                discountPriceTxt.setGoneIf()
            } else if (data.hasNormalCoupon(availableCouponResponse)) {
                tvNewDiscountPrice.setGoneIf()
                discountPriceTxt.showView()
            } else {
                tvNewDiscountPrice.setGoneIf()
                discountPriceTxt.showView()
            }

            // 是否包含视频 显示视频角标
            ivVideoPlay.visibility =
                if (data.video.isNullOrEmpty()) View.GONE else View.VISIBLE

            // This block runs last, so when isShowEarn is true its price visibilities override
            // those set by the coupon branch and the original-price check.
            if (isShowEarn) {
                clEarn.visibility = View.VISIBLE
                val icon = ContextCompat.getDrawable(context, ResourceIdsPrimary.earnIcon)
                // setCompoundDrawables uses the drawable's bounds as given, so the icon is sized
                // to 12 dp here before it is attached.
                icon?.setBounds(0, 0, 12.intDpToPx(), 12.intDpToPx())
                commentCountText.setCompoundDrawables(icon, null, null, null)
                commentCountText.compoundDrawablePadding = 3.intDpToPx()
                // A non-null maxCommissionAwardNum is shown as is; otherwise commissionAward is
                // multiplied by 100 and a percent sign is appended.
                if (data.maxCommissionAwardNum != null) {
                    commentCountText.text = context.getString(
                        StringIds.earnFormat,
                        data.maxCommissionAwardNum.toString()
                    )
                } else {
                    commentCountText.text = context.getString(
                        StringIds.earnFormat,
                        "${data.commissionAward * 100}%"
                    )
                }

                tvNewDiscountPrice.visibility = View.VISIBLE
                discountPriceTxt.visibility = View.GONE
                originPriceTxt.visibility = View.GONE
            }
        }
        // Widths, text sizes and visibilities may all have changed, so a new layout pass is
        // requested.
        requestLayout()
    }
}
