/*
 * Binds one row of exclusive voucher claim details in a paging list, using a BaseThreeTextBinding
 * that it reuses across binds. The row shows the user name, a receive-type label whose text and
 * color depend on whether type is 1, and the formatted receive time.
 */
package com.moe.koutlet.voucher.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.BaseThreeTextBinding
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.ColorIds
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.voucher.entity.ExclusiveVoucherDetailItemBean
import androidx.core.content.ContextCompat
import app.common.AppUtils

/**
 * The payloads argument is ignored, so every bind rewrites all three fields.
 */
class ExclusiveVoucherDetailAdapter : SimpleHolder<ExclusiveVoucherDetailItemBean>(LayoutRes.exclusiveVoucherDetailItem) {

    /**
     * 转换专属优惠券详情项目
     * @param item 项目助手
     * @param data 项目数据
     * @param payloads 载荷数据列表
     */
    override fun bindItem(
        item: ItemHelper,
        data: ExclusiveVoucherDetailItemBean,
        payloads: List<Any>?
    ) {
        // the binding is cached on the item under "DataBinding_Key"
        val binding = item.getTag("DataBinding_Key") as? BaseThreeTextBinding
            ?: DataBindingUtil.bind<ViewDataBinding>(item.itemView)?.apply {
                // Caching the binding lets later binds of the same view skip DataBindingUtil.bind;
                // if bind returns null, nothing is cached and the whole body below is skipped.
                item.setTag("DataBinding_Key", this)
            } as BaseThreeTextBinding?
        binding?.apply {
            titleText.text = data.userName
            // Only type 1 gets the highlighted label; every other value shares the normal text and
            // color.
            if (data.type == 1) {
                binding.typeLabel.text = AppUtils.getStringFromContext(item.context, StringIds.receiveTypeOne)
                binding.typeLabel.setTextColor(ContextCompat.getColor(item.context, ColorIds.receiveTypeHighlight))
            } else {
                binding.typeLabel.text = AppUtils.getStringFromContext(item.context, StringIds.receiveTypeOther)
                binding.typeLabel.setTextColor(ContextCompat.getColor(item.context, ColorIds.receiveTypeNormal))
            }
            // The receive time is inserted into a localized format string as its single argument.
            receiveTimeText.text = String.format(AppUtils.getStringFromContext(item.context, StringIds.receiveTimeFormat), data.receiveTime)
        }

    }
}
