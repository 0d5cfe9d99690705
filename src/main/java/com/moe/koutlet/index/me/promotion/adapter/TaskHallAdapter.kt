/*
 * Fills one task card per TaskHallBean with the product image and title, a commission label,
 * prices, the time window, a value badge chosen by activityType, a nested grid of SKU images and
 * the apply, cancel, code and copy controls picked by applyStatus. Every bind builds a new
 * SkuImageAdapter for the inner grid, and tapping a cell there opens a preview of all SKU images
 * starting at the tapped index. A null item makes price, zmoney and afterDiscount zero and most
 * text null, and every badge branch is skipped.
 */
package com.moe.koutlet.index.me.promotion.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.index.me.promotion.entity.TaskHallBean
import com.moe.koutlet.util.ImagePreviewUtils
import app.databinding.OrderDetailBinding
import dimension.intDpToPx
import java.math.BigDecimal
import java.math.RoundingMode
import pricing.PriceFormatter

class TaskHallAdapter : BaseQuickAdapter<TaskHallBean, TaskHallAdapter.TaskHallViewHolder>() {

    class TaskHallViewHolder(
        parent: ViewGroup,
        val binding: OrderDetailBinding = OrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): TaskHallViewHolder {
        return TaskHallViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TaskHallViewHolder, position: Int, item: TaskHallBean?) {
        val binding = holder.binding
        binding.avatarImage.setImageURI(item?.imgurl)
        binding.payView.text = item?.productTitle
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_commission)
        drawable?.setBounds(0, 0, 12.intDpToPx, 12.intDpToPx)
        binding.statusView.setCompoundDrawables(drawable, null, null, null)
        binding.statusView.compoundDrawablePadding = 3.intDpToPx
        val price = item?.price ?: 0
        val zmoney = item?.zmoney ?: 0
        // At or above zmoney the label shows maxCommissionAwardNum as a plain number; below it,
        // commissionAward is multiplied by 100 and shown with a percent sign.
        if (price >= zmoney) {
            binding.statusView.text = context.getString(R.string.commission_award_format, (item?.maxCommissionAwardNum ?: 0).toString())
        } else {
            binding.statusView.text = context.getString(R.string.commission_award_format, "${item?.commissionAward?.times(100)}%")
        }
        // A positive price is shown struck through, but the else branch below hides it again, so
        // the strike-through only stays visible when there is a positive afterDiscount.
        if (price > 0) {
            binding.tvOriginalPrice.visibility = VISIBLE
            binding.tvOriginalPrice.text = PriceFormatter.formatPrice(price)
            binding.tvOriginalPrice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvOriginalPrice.visibility = GONE
        }
        val afterDiscount = item?.afterDiscount ?: 0
        // With a discount, the discounted amount is the main price in the discount colour; without
        // one, the plain price takes its place in the normal colour.
        if (afterDiscount > 0) {
            binding.tvPrice.visibility = VISIBLE
            binding.tvPrice.text = PriceFormatter.formatPrice(afterDiscount)
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.price_discount))
        } else {
            binding.tvOriginalPrice.visibility = GONE
            binding.tvPrice.text = PriceFormatter.formatPrice(price)
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.price_normal))
        }
        binding.actionView.text = item?.startTime + "-" + item?.endTime
        binding.freightView.text = item?.limitString
        when (item?.activityType) {
            1 -> {
                binding.tvValue.visibility = GONE
            }
            2 -> {
                val instance = PriceFormatter.formatPrice(item.money)!!
                // substring(2) needs the formatted money to have at least two characters, and the
                // span start works out to 2: for "ab123", length 5 minus suffix length 3.
                val substring = instance.substring(2)
                // Everything after the first two characters is shown in a larger size
                val span = SpannableString(instance).apply {
                    setSpan(
                        AbsoluteSizeSpan(18.intDpToPx),
                        instance.length - substring.length,
                        instance.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvValue.text = span
                binding.tvValue.visibility = VISIBLE
            }
            3 -> {
                // discount is on a scale of ten, and the percent off is rounded up: 8.5 gives (10
                // - 8.5) × 10 = 15, so "15%OFF", and 8.25 gives 17.5, rounded up to 18. Building
                // the BigDecimal from toString keeps the decimal digits as printed, and a null
                // discount throws.
                val off = item.discount?.let { BigDecimal.TEN.minus(BigDecimal(it.toString())).times(BigDecimal.TEN).setScale(0, RoundingMode.CEILING) }!!.toInt()
                binding.tvValue.text = "${off}%OFF"
                binding.tvValue.visibility = VISIBLE
            }
        }
        // A fresh adapter and a four-column grid are attached on every bind, so the inner list
        // never keeps SKUs from a recycled card.
        val skuImageAdapter = SkuImageAdapter()
        binding.itemList.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = skuImageAdapter
        }
        // The preview list maps skuList in the same order as the grid, so imageIndex points at the
        // tapped image.
        skuImageAdapter.setOnItemClickListener { _, _, imageIndex ->
            ImagePreviewUtils.previewImages(context, item?.skuList?.map { sku -> sku.img }, imageIndex)
        }
        skuImageAdapter.submitList(item?.skuList)


        // Status 0 shows only Apply; status 1 shows Cancel, plus the code and copy controls only
        // when redeemCode or shortLink is non-empty; any other status hides all four.
        binding.tvApply.visibility = if (item?.applyStatus == 0) VISIBLE else GONE
        binding.tvCancel.visibility = if (item?.applyStatus == 1) VISIBLE else GONE
        binding.tvCode.visibility = if (item?.applyStatus == 1 && !item?.redeemCode.isNullOrEmpty()) VISIBLE else GONE
        binding.tvCode.text = item?.redeemCode
        binding.tvCopy.visibility = if (item?.applyStatus == 1 && !item?.shortLink.isNullOrEmpty()) VISIBLE else GONE
    }
}
