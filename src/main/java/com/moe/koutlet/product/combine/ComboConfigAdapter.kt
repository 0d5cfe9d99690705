/*
 * Shows each combo config row's image from its URL, creating the row's data binding once and
 * caching it on the row holder under a tag.
 */
package com.moe.koutlet.product.combine

import androidx.databinding.DataBindingUtil
import app.databinding.ImageBinding2
import cn.leo.paging_ktx.adapter.ItemHelper
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.product.entity.CombineConfig

class ComboConfigAdapter :
    cn.leo.paging_ktx.simple.SimpleHolder<CombineConfig>(LayoutRes.itemComboConfig) {

    override fun bindItem(item: ItemHelper, data: CombineConfig, payloads: List<Any>?) {
        val binding =
            item.getTag("DataBinding_Key") as? ImageBinding2
                ?: DataBindingUtil.bind<ImageBinding2>(item.itemView)?.also {
                    item.setTag("DataBinding_Key", it)
                } ?: return
        binding.imageView.setImageURI(data.imgUrl)
    }
}
