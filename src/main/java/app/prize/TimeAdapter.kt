/*
 * Creates and binds PrizeAdapter's header rows. For view type 0 it inflates a single-text layout
 * into PrizeAdapter.TimeViewHolder and writes the entry's time label into it.
 */
package app.prize

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.moe.koutlet.lucky.myprize.entity.PrizeModel
import app.databinding.SingleTextBinding5

class TimeAdapter
    : BaseMultiItemAdapter.OnMultiItemAdapterListener<PrizeModel, PrizeAdapter.TimeViewHolder>
{
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PrizeAdapter.TimeViewHolder {
        val binding = SingleTextBinding5.inflate(LayoutInflater.from(context), parent, false)
        return PrizeAdapter.TimeViewHolder(binding)
    }

    override fun onBind(holder: PrizeAdapter.TimeViewHolder, position: Int, item: PrizeModel?) {
        holder.binding.apply {
            // A null item or time sets null, so a recycled header is cleared rather than keeping
            // its old label.
            textView.text = item?.time
        }
    }
}
