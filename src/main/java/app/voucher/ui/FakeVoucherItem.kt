/*
 * Fills a list row from a FakeVoucher: the discount, title, subtitle and time go into text views,
 * and the condition, unit and action views are hidden.
 */
package app.voucher.ui

import androidx.databinding.DataBindingUtil
import app.databinding.ProfileBinding4
import app.storage.setGone
import app.storage.setInvisible
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.coupon.entity.FakeVoucher

class FakeVoucherItem : SimpleHolder<FakeVoucher>(LayoutRes.layout_fake_voucher_item) {

    override fun bindItem(item: ItemHelper, data: FakeVoucher, payloads: List<Any>?) {
        // Reuses the binding cached in the row's tag, and binds the view and caches it only on
        // first use; if binding yields null, it returns without filling anything.
        val binding = (item.getTag<Any>("DataBinding_Key") as? ProfileBinding4)
            ?: DataBindingUtil.bind<ProfileBinding4>(item.itemView)
                ?.also { item.setTag("DataBinding_Key", it) }
                ?: return

        binding.tvCondition.setInvisible()
        binding.unitTxt.setGone()
        binding.actionTxt.setGone()

        binding.textThree.text = data.discount
        binding.textSix.text = data.title
        binding.textFour.text = data.subTitle
        binding.nameText.text = data.time
    }
}
