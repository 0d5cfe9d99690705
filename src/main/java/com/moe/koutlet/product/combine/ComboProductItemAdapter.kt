/*
 * Binds combo product rows, showing the SKU image, name, current price, struck-through original
 * price, quantity and a selected icon. A full bind runs when no payloads arrive. Otherwise only
 * the first payload is read: a Boolean updates just the selection icon, and a map updates just the
 * quantity text.
 */
package com.moe.koutlet.product.combine

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import app.databinding.RoundFrameBinding4
import format.PriceFormatter
import ui.setInvisible
import ui.showView
import cn.leo.paging_ktx.adapter.ItemHelper; import cn.leo.paging_ktx.ext.isChecked
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.entity.ProductSku
import com.moe.koutlet.product.entity.CombineProductItem

class ComboProductItemAdapter : cn.leo.paging_ktx.simple.SimpleHolder<CombineProductItem>(LayoutRes.itemComboProduct) {


    @SuppressLint("SetTextI18n")
    override fun bindItem(item: ItemHelper, data: CombineProductItem, payloads: List<Any>?) {
        val binding =
            item.getTag("DataBinding_Key") as? RoundFrameBinding4
                ?: DataBindingUtil.bind<RoundFrameBinding4>(item.itemView)?.also {
                    item.setTag("DataBinding_Key", it)
                } ?: return
        if (payloads == null || payloads.isEmpty()) {
            binding.originPriceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.textFourth.text = data.productName
            bindSku(binding, item, data.curSelectedSku)
            bindProductNum(binding, data.productNum)
            binding.imageIcon.isSelected = data.isSelected
        } else {
            (payloads[0] as? Boolean)?.let {
                binding.imageIcon.isSelected = it
            } ?: (payloads[0] as? Map<*, *>)?.let {
                val productNum = it["quantity"] as? Int
                productNum?.let { bindProductNum(binding, productNum) }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindProductNum(binding: RoundFrameBinding4, productNum: Int) {
        // Quantity is shown with an x prefix, so 3 becomes x3.
        binding.textFifth.text = "x${productNum}"
    }

    @SuppressLint("SetTextI18n")
    fun bindSku(
        binding: RoundFrameBinding4,
        item: ItemHelper,
        selectedSku: ProductSku?
    ) {
        binding.imageAvatar.setImageURI(selectedSku?.imgUrl)
        binding.imageIcon.isSelected = item.isChecked()
        binding.textFirst.text = selectedSku?.name

        // When both prices are equal, including when the SKU is null and both sides are null, the
        // original price is hidden.
        if (selectedSku?.price == selectedSku?.yPrice) {
            binding.originPriceTxt.setInvisible()
        } else {
            binding.originPriceTxt.showView()
        }
        binding.textThird.text = PriceFormatter.formatPrice(selectedSku?.price)
        binding.originPriceTxt.text = PriceFormatter.formatPrice(selectedSku?.yPrice)
    }

}
