/*
 * Shows a grid of choice items, each with an icon whose selected state follows the model and a
 * title from its name. While binding, the adapter also adjusts the item's left margin according to
 * its column. The adapter works together with the view holder's defaultLeftMargin, which records
 * the inflated margin so that recycled holders can be reset.
 */
package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleBinding
import app.storage.intDpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.setting.apply.entity.ChoiceModel

class ChoiceAdapter: BaseQuickAdapter<ChoiceModel, ChoiceAdapter.ChoiceViewHolder>() {
    override fun onBindViewHolder(
        holder: ChoiceViewHolder,
        position: Int,
        item: ChoiceModel?
    ) {
        // Positions 3, 7, 11… get a 10dp left margin and positions 2, 6, 10… get 3dp; other
        // positions get back the left margin the layout was inflated with.
        when ((position + 1) % 4) {
            0 -> {
                // This is a hard cast, so layout params that are not MarginLayoutParams throw
                // here. The else branch uses a safe cast instead.
                val params = holder.binding.containerLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 10.intDpToPx()
                // Assigning the params back makes the view request a new layout, so the margin
                // change takes effect.
                holder.binding.containerLayout.layoutParams = params
            }
            3 -> {
                val params = holder.binding.containerLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = 3.intDpToPx()
                holder.binding.containerLayout.layoutParams = params
            }
            else -> {
                val params = holder.binding.containerLayout.layoutParams as? ViewGroup.MarginLayoutParams
                // Resetting is needed because holders are recycled. For example, a holder bound at
                // position 3 gets a 10dp margin, and if it is rebound at position 4 it must lose
                // that margin.
                if (params != null && holder.defaultLeftMargin != null) {
                    params.leftMargin = holder.defaultLeftMargin
                    holder.binding.containerLayout.layoutParams = params
                }
            }
        }
        // A null item shows as unselected and with an empty title.
        holder.binding.iconView.isSelected = item?.isSelected == true
        holder.binding.titleText.text = item?.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ChoiceViewHolder {
        return ChoiceViewHolder(parent)
    }

    class ChoiceViewHolder(parent: ViewGroup,
                           val binding: ImageTitleBinding =
                               ImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ): RecyclerView.ViewHolder(binding.root) {
        /**
         * The margin is captured once, right after inflation and before any bind changes it. It is
         * null when the params have no margins, and then the else branch leaves the margin
         * untouched.
         */
        val defaultLeftMargin: Int? =
            (binding.containerLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
    }
}
