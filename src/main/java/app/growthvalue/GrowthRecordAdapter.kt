/*
 * Binds growth value records into four-text list rows showing the event name with an optional user
 * name, a signed growth value, the time, and an order line that holds the formatted order number,
 * else the remark, else nothing.
 */
package app.growthvalue

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FourTextBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.member.growthvalue.entity.RecordBean

class GrowthRecordAdapter : BaseQuickAdapter<RecordBean, GrowthRecordAdapter.RecordViewHolder>() {
    override fun onBindViewHolder(
        holder: RecordViewHolder,
        position: Int,
        item: RecordBean?,
    ) {
        if (item != null) {
            if (item.userName.isNotEmpty()) {
                // The user name is appended in parentheses, so a row reads as event(user).
                holder.binding.firstText.text = "${item.eventName}(${item.userName})"
            } else {
                holder.binding.firstText.text = item.eventName
            }
            // Zero and positive values get an explicit plus, e.g. 5 becomes "+5" and 0 becomes
            // "+0"; negatives keep their own minus, e.g. "-3".
            if (item.growthValue >= 0) {
                holder.binding.fourthText.text = "+${item.growthValue}"
            } else {
                holder.binding.fourthText.text = "${item.growthValue}"
            }
            // The order number wins over the remark. Visibility is set in every branch because
            // holders are reused, so a row hidden before must be shown again.
            if (item.sno.isNotEmpty()) {
                holder.binding.tvOrderNo.visibility = View.VISIBLE
                holder.binding.tvOrderNo.text = context.getString(StringIds.orderNoFormat, item.sno)
            } else {
                if (item.remark.isNotEmpty()) {
                    holder.binding.tvOrderNo.visibility = View.VISIBLE
                    holder.binding.tvOrderNo.text = item.remark
                } else {
                    holder.binding.tvOrderNo.visibility = View.GONE
                }
            }
            holder.binding.thirdText.text = item.addTimeStr
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): RecordViewHolder = RecordViewHolder(parent)

    /**
     * The default binding is inflated without attaching it to the parent, leaving attachment to
     * the RecyclerView.
     */
    class RecordViewHolder(
        parent: ViewGroup,
        val binding: FourTextBinding =
            FourTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
    ) : RecyclerView.ViewHolder(binding.root)
}
