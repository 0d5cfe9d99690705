/*
 * Shows one combo sale detail as an image: it reuses the SimpleImageBinding cached on the item, or
 * binds and caches a new one, then sets the detail's image URL on it.
 */
package com.moe.koutlet.product.combine

import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.product.entity.CombineSaleDetail
import app.databinding.SimpleImageBinding

class ComboSaleDetailHolder : SimpleHolder<CombineSaleDetail>(LayoutRes.comboSaleDetail) {
    override fun bindItem(item: ItemHelper, data: CombineSaleDetail, payloads: MutableList<Any>?) {
        // Caching under the tag means later binds of a recycled view skip DataBindingUtil.bind; if
        // binding fails, nothing is cached or shown.
        var binding = item.getTag("DataBinding_Key") as? SimpleImageBinding
        if (binding == null){
            binding = DataBindingUtil.bind(item.itemView)
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }
        binding?.apply {
            imageView.setImageURI(data.imgUrl)
        }
    }


}
