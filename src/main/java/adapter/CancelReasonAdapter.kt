package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTitleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.order.entity.CancelReasonBean

/**
 * The cancel reasons of an order, one row each: the reason text and a mark that is selected on
 * the chosen row. The dialog keeps at most one bean selected.
 */
class CancelReasonAdapter : BaseQuickAdapter<CancelReasonBean, CancelReasonAdapter.CancelReasonViewHolder>() {

    class CancelReasonViewHolder(
        parent: ViewGroup,
        val binding: IconTitleBinding = IconTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        return CancelReasonViewHolder(parent)
    }

    /** Rows are recycled, so both the text and the selected state are set on every bind. */
    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int, item: CancelReasonBean?) {
        holder.binding.titleView.text = item?.cancelReason
        val selected = item?.isSelected == true
        holder.binding.iconView.isSelected = selected
        holder.binding.titleView.isSelected = selected
    }
}
