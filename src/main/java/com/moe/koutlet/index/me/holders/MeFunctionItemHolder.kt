/*
 * Binds one MeFunctionType into the image-two-text layout, setting its icon and title and showing
 * a badge only when count is positive.
 */
package com.moe.koutlet.index.me.holders

import android.view.View
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimplePagingHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.index.me.entity.MeFunctionType
import app.databinding.ImageTwoTextBinding

class MeFunctionItemHolder : SimplePagingHolder<MeFunctionType>(LayoutRes.imageTwoText) {

    override fun bindData(item: ItemHelper, data: MeFunctionType, payloads: MutableList<Any>?) {
        item.getDataBinding<ImageTwoTextBinding>()?.apply {
            tvBadge.visibility = if (data.count > 0) View.VISIBLE else View.GONE
            iconImage.setImageResource(data.iconResId)
            subtitleText.text = data.title
            // The badge text caps at "99+", e.g. a count of 150 shows "99+" and 99 shows "99".
            tvBadge.text = if (data.count > 99) "99+" else data.count.toString()
        }
    }
}
