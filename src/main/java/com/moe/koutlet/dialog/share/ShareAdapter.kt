/*
 * Binds one share option to a grid cell that uses the item_share layout with 20 dp top padding,
 * filling the option's title and top icon through a data binding kept on the cell.
 */
package com.moe.koutlet.dialog.share

import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.MoeApplication
import com.moe.koutlet.dialog.share.entity.ShareEntity
import app.databinding.TitleTextBinding
import extensions.dpToPx
import extensions.setDrawableTop

class ShareAdapter : SimpleHolder<ShareEntity>(
    LayoutRes.item_share,
    ItemPadding(top = 20.dpToPx(MoeApplication.getAppContext()))
) {

    override fun bindItem(item: ItemHelper, data: ShareEntity, payloads: List<Any>?) {
        // The binding is cached under this tag so bind() runs once per cell; if bind() returns
        // null, nothing is cached and the cell is left unchanged.
        var binding = item.getTag("DataBinding_Key") as? TitleTextBinding
        if (binding == null) {
            binding = DataBindingUtil.bind<TitleTextBinding>(item.itemView)
            if (binding != null) {
                item.setTag("DataBinding_Key", binding)
            }
        }
        binding?.apply {
            tvShare.text = data.title
            tvShare.setDrawableTop(data.icon)
        }
    }
}
