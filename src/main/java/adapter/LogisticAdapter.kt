/*
 * Binds shipping notices into item_recycler_logistic_notification rows. At creation the
 * order-number and courier texts get the shared copy ids, so taps on them can be told apart by id.
 * Binding fills the cover, title, time, content and both numbers.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DetailHeaderBindingImpl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.message.logistic.entity.LogisticNotificationBean

/**
 * Shipping notices: cover, title, message and time, with the order number and the courier's
 * tracking number; tapping either number copies it (ResourceIds.iv_copy / iv_copy_courier).
 */
class LogisticAdapter : BaseQuickAdapter<LogisticNotificationBean, LogisticAdapter.LogisticViewHolder>() {

    class LogisticViewHolder(val binding: DetailHeaderBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LogisticViewHolder {
        val binding = DataBindingUtil.inflate<DetailHeaderBindingImpl>(
            LayoutInflater.from(context), R.layout.item_recycler_logistic_notification, parent, false
        )
        binding.noteText.id = ResourceIds.iv_copy
        binding.extraText.id = ResourceIds.iv_copy_courier
        return LogisticViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogisticViewHolder, position: Int, item: LogisticNotificationBean?) {
        val binding = holder.binding
        binding.iconImage.setImageURI(item?.cover)
        binding.titleText.text = item?.title
        // The subtitle slot carries the time, and the description slot below carries the content.
        binding.subtitleText.text = item?.time
        binding.descriptionText.text = item?.content
        binding.noteText.text = item?.sNo
        // Courier name and number are joined with a space, skipping whichever is null or empty.
        // For example, name A with number 123 gives "A 123", a name alone gives "A", and neither
        // gives an empty text.
        binding.extraText.text = listOf(item?.courierName.orEmpty(), item?.courierNo.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
