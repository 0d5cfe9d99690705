/*
 * Renders a row of check-in day cells in a RecyclerView, colouring each cell by the member level
 * from AppUtils and by its item's checked and missed state. The shared field checkInPosition marks
 * one cell as the animation target. During binding, an unchecked item that is today sets it, and
 * the holder bound at that position is stored in animationVH and has its root tagged true.
 * setAnimationVH, checkIt and cancelSign change that position and then rebind every cell through
 * notifyDataSetChanged. checkIt also marks the item at that position as checked before clearing
 * the position.
 */
package com.moe.koutlet.widget.checkin

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.R
import app.common.AppUtils
import app.databinding.RoundFrameBinding2 as ItemCheckInBinding
import extensions.intDpToPx
import extensions.setRoundFrameBorder
import extensions.setRoundFrameFillColor

class CheckInAdapter : BaseQuickAdapter<CheckInItem, CheckInAdapter.VH>() {
    /**
     * The default argument inflates a new item view for each holder using the parent's context,
     * without attaching it, so RecyclerView can attach it itself.
     */
    class VH(parent: ViewGroup, val binding: ItemCheckInBinding = ItemCheckInBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Adapter position of the cell to animate, where -1 means none; it is compared with each bound
     * position.
     */
    private var checkInPosition = -1
    /**
     * Only ever assigned here, to the latest holder bound at checkInPosition; checkIt and
     * cancelSign do not clear it.
     */
    var animationVH: VH? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: CheckInItem?) {
        item?.let {
            holder.binding.container.let { view ->
                holder.binding.subtitleText.text = it.dataStr
                holder.binding.titleText.text = "+${it.coins}"
                // Frame colours depend on the member level
                view.setRoundFrameBorder(0, Color.TRANSPARENT)
                // A null level or one outside 1..5 matches no branch, leaving the fill and tvFill
                // styling from the holder's previous bind.
                when (AppUtils.getMemberInfo()?.level) {
                    1 -> {
                        // Checked wins over missed for the fill, but the border test reads only
                        // isMissed, so an item with isChecked 1 and isMissed true gets the checked
                        // fill plus the missed border.
                        view.setRoundFrameFillColor(ContextCompat.getColor(context, if (it.isChecked == 1) R.color.check_in_level1_checked_bg else if (it.isMissed) R.color.check_in_level1_missed_bg else R.color.check_in_level1_default_bg))
                        if (it.isMissed) {
                            view.setRoundFrameBorder(1.intDpToPx(), ContextCompat.getColor(context, R.color.check_in_level1_missed_border))
                        }
                        holder.binding.tvFill.setTextColor(ContextCompat.getColor(context, R.color.check_in_level1_fill_text))
                        holder.binding.tvFill.background = ContextCompat.getDrawable(context, R.drawable.bg_check_in_level1_fill)
                    }

                    // Levels 2 to 5 repeat level 1's logic, each with its own colour and drawable
                    // resources.
                    2 -> {
                        view.setRoundFrameFillColor(ContextCompat.getColor(context, if (it.isChecked == 1) R.color.check_in_level2_checked_bg else if (it.isMissed) R.color.check_in_level2_missed_bg else R.color.check_in_level2_default_bg))
                        if (it.isMissed) {
                            view.setRoundFrameBorder(1.intDpToPx(), ContextCompat.getColor(context, R.color.check_in_level2_missed_border))
                        }
                        holder.binding.tvFill.setTextColor(ContextCompat.getColor(context, R.color.check_in_level2_fill_text))
                        holder.binding.tvFill.background = ContextCompat.getDrawable(context, R.drawable.bg_check_in_level2_fill)
                    }

                    3 -> {
                        view.setRoundFrameFillColor(ContextCompat.getColor(context, if (it.isChecked == 1) R.color.check_in_level3_checked_bg else if (it.isMissed) R.color.check_in_level3_missed_bg else R.color.check_in_level3_default_bg))
                        if (it.isMissed) {
                            view.setRoundFrameBorder(1.intDpToPx(), ContextCompat.getColor(context, R.color.check_in_level3_missed_border))
                        }
                        holder.binding.tvFill.setTextColor(ContextCompat.getColor(context, R.color.check_in_level3_fill_text))
                        holder.binding.tvFill.background = ContextCompat.getDrawable(context, R.drawable.bg_check_in_level3_fill)
                    }

                    4 -> {
                        view.setRoundFrameFillColor(ContextCompat.getColor(context, if (it.isChecked == 1) R.color.check_in_level4_checked_bg else if (it.isMissed) R.color.check_in_level4_missed_bg else R.color.check_in_level4_default_bg))
                        if (it.isMissed) {
                            view.setRoundFrameBorder(1.intDpToPx(), ContextCompat.getColor(context, R.color.check_in_level4_missed_border))
                        }
                        holder.binding.tvFill.setTextColor(ContextCompat.getColor(context, R.color.check_in_level4_fill_text))
                        holder.binding.tvFill.background = ContextCompat.getDrawable(context, R.drawable.bg_check_in_level4_fill)
                    }

                    5 -> {
                        view.setRoundFrameFillColor(ContextCompat.getColor(context, if (it.isChecked == 1) R.color.check_in_level5_checked_bg else if (it.isMissed) R.color.check_in_level5_missed_bg else R.color.check_in_level5_default_bg))
                        if (it.isMissed) {
                            view.setRoundFrameBorder(1.intDpToPx(), ContextCompat.getColor(context, R.color.check_in_level5_missed_border))
                        }
                        holder.binding.tvFill.setTextColor(ContextCompat.getColor(context, R.color.check_in_level5_fill_text))
                        holder.binding.tvFill.background = ContextCompat.getDrawable(context, R.drawable.bg_check_in_level5_fill)
                    }
                }
                // Each state sets icon visibility and text colours again, so a recycled holder
                // shows nothing left over from an earlier item.
                holder.binding.let { itemBinding ->
                    if (it.isChecked == 1) {
                        itemBinding.ivIcon.isVisible = true
                        itemBinding.tvFill.isVisible = false
                        itemBinding.subtitleText.setTextColor(context.getColor(R.color.check_in_checked_text))
                        itemBinding.ivIcon.setImageResource(R.mipmap.ic_signed_on)
                        itemBinding.titleText.setTextColor(context.getColor(R.color.check_in_checked_text))
                    } else if (it.isChecked == 2) {
                        itemBinding.ivIcon.isVisible = true
                        itemBinding.tvFill.isVisible = false
                        itemBinding.ivIcon.setImageResource(R.mipmap.ic_need_to_check)
                        itemBinding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.check_in_make_up_text))
                        itemBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.check_in_make_up_text))
                        // Replaces the "+coins" title set earlier in this bind.
                        itemBinding.titleText.setText(R.string.check_in_make_up)
                    } else {
                        itemBinding.ivIcon.isVisible = true
                        itemBinding.tvFill.isVisible = false
                        itemBinding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.check_in_default_text))
                        itemBinding.ivIcon.setImageResource(R.mipmap.ic_need_to_check)
                        itemBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.check_in_default_text))
                        // isMissed only matters here, when isChecked is neither 1 nor 2; a missed
                        // item then hides the icon just shown and shows tvFill instead.
                        if (it.isMissed) {
                            itemBinding.ivIcon.isVisible = false
                            itemBinding.tvFill.isVisible = true
                            itemBinding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.check_in_default_text))
                            itemBinding.titleText.setTextColor(ContextCompat.getColor(context, R.color.check_in_default_text))
                            itemBinding.titleText.setText(R.string.check_in_make_up)
                        }
                    }
                }
                // Only an isChecked value of exactly 0 qualifies, not the default -1; because this
                // runs before the comparison below, the same bind makes this holder the target.
                if (it.isChecked == 0 && it.isToday) {
                    checkInPosition = position
                }
                // For example, a today item at position 3 with isChecked 0 sets checkInPosition to
                // 3, so that holder is tagged true; all other positions are tagged false, which
                // clears any stale tag on recycled holders.
                if (checkInPosition == position) {
                    animationVH = holder
                    holder.binding.root.tag = true
                } else {
                    holder.binding.root.tag = false
                }
            }
        }
    }

    /**
     * Sets the position only when none is chosen yet, then rebinds so the matching holder gets
     * tagged and stored in animationVH.
     */
    fun setAnimationVH(position: Int) {
        if (checkInPosition == -1) {
            checkInPosition = position
            notifyDataSetChanged()
        }
    }

    fun checkIt() {
        // If checkInPosition is -1 or past the end, no index matches and no item is changed.
        items.firstOrNull { items.indexOf(it) == checkInPosition }?.let {
            it.isChecked = 1
        }
        // After this, the rebind sees isChecked 1 on that item, so the today rule no longer
        // selects it.
        checkInPosition = -1
        notifyDataSetChanged()
    }

    fun cancelSign() {
        // No item is changed, so the rebind selects a today item with isChecked still 0 again.
        checkInPosition = -1
        notifyDataSetChanged()
    }
}
