/*
 * Binds one RecordBean into a recycled withdrawal record row. Its data binding is cached under the
 * row's tag so DataBindingUtil.bind runs once per view. The row is then filled with icon, method,
 * amount, status, number, time and a status-dependent description.
 */
package app.wallet.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import app.common.AppUtils
import app.databinding.ImageTextsBinding
import app.util.formatPrice
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.StringIds
import com.moe.koutlet.coins.other.entity.RecordBean

class WithdrawRecordAdapter :
    SimpleHolder<RecordBean>(LayoutRes.itemWithdrawRecord) {
    override fun bindItem(item: ItemHelper, data: RecordBean, payloads: List<Any>?) {
        val binding = item.getTag("DataBinding_Key") as? ImageTextsBinding ?: run {
            val newBinding: ImageTextsBinding? =
                DataBindingUtil.bind<ImageTextsBinding>(item.itemView)
            if (newBinding != null) {
                item.setTag("DataBinding_Key", newBinding)
            }
            newBinding
        }
        binding?.apply {
            iconView.setImageResource(data.icon)
            captionText.text = data.method
            // Coins are shown with a leading minus, e.g. 50 becomes -50.
            titleText.text = "-${data.coins}"
            statusText.text = data.withdrawStatus
            withdrawNoText.text = String.format(AppUtils.getString(StringIds.withdrawNoFormat), data.withdrawNo)
            applyTimeText.text = data.applyTimeStr
            // Hidden for status 0, whose description is empty anyway; other statuses show it,
            // blank unless the status is 1 or 2.
            tvDesc.visibility = if (data.status == 0) View.GONE else View.VISIBLE

            // 根据状态显示不同的文字
            val subTxt = when (data.status) {
                0 -> ""

                // Status 1 formats the withdrawn money and status 2 the remarks, through format
                // strings from resources.
                1 -> String.format(AppUtils.getString(StringIds.withdrawMoneyFormat), data.withdrawMoney.formatPrice())

                2 -> String.format(AppUtils.getString(StringIds.withdrawRemarksFormat), data.remarks)

                else -> ""
            }
            tvDesc.text = subTxt
        }
    }
}
