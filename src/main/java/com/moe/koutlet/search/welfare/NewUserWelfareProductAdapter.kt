/*
 * Draws the single header row of the new-user welfare list, which the view model adds only on page
 * one; the row spans the full grid width and shows a fixed image.
 */
package com.moe.koutlet.search.welfare

import androidx.databinding.DataBindingUtil
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.search.entity.NewUserWelfareProductHeader
import app.databinding.AvatarBinding

class NewUserWelfareProductAdapter :
    SimpleHolder<NewUserWelfareProductHeader>(LayoutRes.item_new_user_welfare_header) {

    override fun isFullSpan(position: Int): Boolean = true

    override fun bindItem(
        item: ItemHelper,
        data: NewUserWelfareProductHeader,
        payloads: MutableList<Any>?
    ) {
        // Binds the item view once and caches the binding in its tag, so rebinding a recycled view
        // reuses it.
        val binding =
            item.getTag("DataBinding_Key") as? AvatarBinding
                ?: DataBindingUtil.bind<AvatarBinding>(item.itemView)
                    ?.also { item.setTag("DataBinding_Key", it) }
        binding?.let { it.image.setImageURI(ResourceIdsPrimary.new_user_welfare_header_image) }
    }

}
