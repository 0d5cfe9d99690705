/*
 * Binds one card per membership level, each with a growth progress bar, three rate circles and a
 * hint, compared against one current level held by the adapter. onBindViewHolder first applies the
 * level's colours and images through applyLevelStyle, then sets texts, visibility and progress
 * relative to currentLevel. Level 5 is the top: when both the item and the current level are 5,
 * the rate labels drop their percentages and the hint becomes the top-level text.
 */
package membership.analysis.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.databinding.ProgressBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.member.entity.MemberCenterAnalysisDataBean

class MemberAnalysisAdapter :
    BaseQuickAdapter<MemberCenterAnalysisDataBean, MemberAnalysisAdapter.ViewHolder>() {
    /**
     * The member's level, compared against each item's level. It stays 1 until setCurrentLevel is
     * called.
     */
    private var currentLevel = 1

    /**
     * Turns a colour resource id into a colour int using the adapter's context, because the
     * per-level setters take colour ints rather than ids.
     */
    private fun color(color: Int) = ContextCompat.getColor(context, color)

    /**
     * Each holder inflates its own binding, and viewType is not used.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: MemberCenterAnalysisDataBean?,
    ) {
        // A null item leaves the holder exactly as it was last bound.
        item?.let {
            // Styling runs first because it also sets tvExpValue's visibility, which the lines
            // below then overwrite. Reversing the order would let the level style decide whether
            // the value shows.
            applyLevelStyle(it, holder)
            holder.binding.tvExpValue.text = it.currentGrowthValue.toString()
            // At current level 5 the value is hidden on every card. Below that, it shows only on
            // the card whose level equals the current one.
            if (currentLevel == 5) {
                holder.binding.tvExpValue.visibility = View.GONE
            } else {
                holder.binding.tvExpValue.visibility =
                    if (it.level == currentLevel) View.VISIBLE else View.GONE
            }

            // Branch order matters: lower and higher levels are tested first, so the top-level
            // hint is reached only when the item's level equals the current level and that level
            // is 5. With current level 3, item 2 gets the lower hint, item 4 the higher hint, and
            // item 3 the upgrade hint filled with its upgradeGrowthValue.
            holder.binding.labelFour.text =
                when {
                    it.level < currentLevel -> context.getString(StringIds.lowerLevelHint)
                    it.level > currentLevel -> context.getString(StringIds.higherLevelHint)
                    currentLevel == 5 -> context.getString(StringIds.topLevelHint)
                    else ->
                        context.getString(
                            StringIds.upgradeHint,
                            it.upgradeGrowthValue.toString(),
                        )
                }

            holder.binding.cpbExp.setMaxProgress(it.upgradeGrowthValue)
            holder.binding.cpbExp.setProgress(it.currentGrowthValue)
            holder.binding.circleThree.setProgress(it.placeOrderRate)

            // The label is shown alone only when both the item and the current level are 5. In
            // every other case the percentage precedes it on its own line.
            if (it.level == 5 && currentLevel == 5) {
                holder.binding.labelNine.text =
                    AppUtils.getStringFromContext(
                        context,
                        StringIds.placeOrderRateLabel,
                    ).toString()
            } else {
                // toInt() drops any fractional part rather than rounding, so a rate of 87.9 would
                // show as 87%.
                holder.binding.labelNine.text =
                    ("${it.placeOrderRate.toInt()}%\n${AppUtils.getStringFromContext(
                        context,
                        StringIds.placeOrderRateLabel,
                    )}")
            }
            // The friend order rate follows the same pattern: the circle always gets the value,
            // and the label hides the percentage only when both levels are 5.
            holder.binding.circleOne.setProgress(it.friendPlaceOrderRate)
            if (it.level == 5 && currentLevel == 5) {
                holder.binding.labelSix.text =
                    AppUtils.getStringFromContext(
                        context,
                        StringIds.friendPlaceOrderRateLabel,
                    ).toString()
            } else {
                holder.binding.labelSix.text =
                    ("${it.friendPlaceOrderRate.toInt()}%\n${AppUtils.getStringFromContext(
                        context,
                        StringIds.friendPlaceOrderRateLabel,
                    )}")
            }

            // The other rate repeats the pattern for its own circle and label.
            holder.binding.circleTwo.setProgress(it.otherRate)
            if (it.level == 5 && currentLevel == 5) {
                holder.binding.labelEight.text =
                    AppUtils.getStringFromContext(
                        context,
                        StringIds.otherRateLabel,
                    ).toString()
            } else {
                holder.binding.labelEight.text =
                    "${it.otherRate.toInt()}%\n${AppUtils.getStringFromContext(
                        context,
                        StringIds.otherRateLabel,
                    )}"
            }
        }
    }

    /**
     * Only stores the level and rebinds nothing. Cards already shown keep their old hint,
     * visibility and labels until they are bound again.
     */
    fun setCurrentLevel(level: Int) {
        currentLevel = level
    }

    /**
     * Inflates the layout using the parent for layout parameters but without attaching it, since
     * RecyclerView adds item views itself. summaryLayout becomes the item view.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ProgressBinding =
            ProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
    ) : RecyclerView.ViewHolder(binding.summaryLayout)

    /**
     * Sets the same views for each of levels 1 to 5 from that level's resources. Any other level
     * matches no branch, so a recycled holder keeps the look of whatever it showed before.
     */
    private fun applyLevelStyle(
        item: MemberCenterAnalysisDataBean,
        holder: ViewHolder,
    ) {
        when (item.level) {
            // Level 1 colours the hint text with its accent colour, while levels 2 to 5 use a
            // separate hint colour.
            1 -> {
                holder.binding.rootLayout.setBackgroundResource(ResourceIdsPrimary.levelOneBackground)
                holder.binding.iconThree.setBackgroundResource(ResourceIdsPrimary.levelOneIconBackground)
                holder.binding.iconOne.setImageResource(ResourceIdsPrimary.levelOneIcon)
                holder.binding.tvExpValue.visibility = View.VISIBLE
                holder.binding.tvExpValue.setTextColor(color(ResIdsSetOne.levelOneAccent))
                holder.binding.labelSeven.setTextColor(color(ResIdsSetOne.levelOneAccent))
                holder.binding.iconTwo.setImageResource(ResourceIdsPrimary.levelOneSecondaryIcon)
                holder.binding.cpbExp.setTrackColor(color(ResIdsSetOne.levelOneTrack))
                holder.binding.cpbExp.setProgressColor(color(ResIdsSetOne.levelOneAccent))
                holder.binding.labelFour.setTextColor(color(ResIdsSetOne.levelOneAccent))
                holder.binding.circleThree.setTrackColor(
                    color(
                        ResIdsSetOne.levelOneCircleTrack,
                    ),
                )
                holder.binding.circleOne.setTrackColor(
                    color(
                        ResIdsSetOne.levelOneCircleTrack,
                    ),
                )
                holder.binding.circleTwo.setTrackColor(
                    color(
                        ResIdsSetOne.levelOneCircleTrack,
                    ),
                )
            }

            // Levels 2 to 4 follow level 1's steps with their own backgrounds, icons, track
            // colours and hint colour.
            2 -> {
                holder.binding.rootLayout.setBackgroundResource(ResourceIdsPrimary.levelTwoBackground)
                holder.binding.iconThree.setBackgroundResource(ResourceIdsPrimary.levelTwoIconBackground)
                holder.binding.iconOne.setImageResource(ResourceIdsPrimary.levelTwoIcon)
                holder.binding.tvExpValue.visibility = View.VISIBLE
                holder.binding.tvExpValue.setTextColor(color(ResIdsSetOne.levelTwoAccent))
                holder.binding.labelSeven.setTextColor(color(ResIdsSetOne.levelTwoAccent))
                holder.binding.iconTwo.setImageResource(ResourceIdsPrimary.levelTwoSecondaryIcon)
                holder.binding.cpbExp.setTrackColor(color(ResIdsSetOne.levelTwoTrack))
                holder.binding.cpbExp.setProgressColor(color(ResIdsSetOne.levelTwoAccent))
                holder.binding.labelFour.setTextColor(color(ResIdsSetOne.levelTwoHint))
                holder.binding.circleThree.setTrackColor(
                    color(
                        ResIdsSetOne.levelTwoCircleTrack,
                    ),
                )
                holder.binding.circleOne.setTrackColor(color(ResIdsSetOne.levelTwoCircleTrack))
                holder.binding.circleTwo.setTrackColor(color(ResIdsSetOne.levelTwoCircleTrack))
            }

            3 -> {
                holder.binding.rootLayout.setBackgroundResource(ResourceIdsPrimary.levelThreeBackground)
                holder.binding.iconThree.setBackgroundResource(ResourceIdsPrimary.levelThreeIconBackground)
                holder.binding.iconOne.setImageResource(ResourceIdsPrimary.levelThreeIcon)
                holder.binding.tvExpValue.visibility = View.VISIBLE
                holder.binding.tvExpValue.setTextColor(color(ResIdsSetOne.levelThreeAccent))
                holder.binding.labelSeven.setTextColor(color(ResIdsSetOne.levelThreeAccent))
                holder.binding.iconTwo.setImageResource(ResourceIdsPrimary.levelThreeSecondaryIcon)
                holder.binding.cpbExp.setTrackColor(color(ResIdsSetOne.levelThreeTrack))
                holder.binding.cpbExp.setProgressColor(color(ResIdsSetOne.levelThreeAccent))
                holder.binding.labelFour.setTextColor(color(ResIdsSetOne.levelThreeHint))
                holder.binding.circleThree.setTrackColor(color(ResIdsSetOne.levelThreeCircleTrack))
                holder.binding.circleOne.setTrackColor(color(ResIdsSetOne.levelThreeCircleTrack))
                holder.binding.circleTwo.setTrackColor(color(ResIdsSetOne.levelThreeCircleTrack))
            }

            4 -> {
                holder.binding.rootLayout.setBackgroundResource(ResourceIdsPrimary.levelFourBackground)
                holder.binding.iconThree.setBackgroundResource(ResourceIdsPrimary.levelFourIconBackground)
                holder.binding.iconOne.setImageResource(ResourceIdsPrimary.levelFourIcon)
                holder.binding.tvExpValue.visibility = View.VISIBLE
                holder.binding.tvExpValue.setTextColor(color(ResIdsSetOne.levelFourAccent))
                holder.binding.labelSeven.setTextColor(color(ResIdsSetOne.levelFourAccent))
                holder.binding.iconTwo.setImageResource(ResourceIdsPrimary.levelFourSecondaryIcon)
                holder.binding.cpbExp.setTrackColor(color(ResIdsSetOne.levelFourTrack))
                holder.binding.cpbExp.setProgressColor(color(ResIdsSetOne.levelFourAccent))
                holder.binding.labelFour.setTextColor(color(ResIdsSetOne.levelFourHint))
                holder.binding.circleThree.setTrackColor(
                    color(
                        ResIdsSetOne.levelFourCircleTrack,
                    ),
                )
                holder.binding.circleOne.setTrackColor(color(ResIdsSetOne.levelFourCircleTrack))
                holder.binding.circleTwo.setTrackColor(
                    color(
                        ResIdsSetOne.levelFourCircleTrack,
                    ),
                )
            }

            // The value is hidden here too. onBindViewHolder keeps it hidden for a level-5 card
            // whatever the current level, since below level 5 it shows the value only when the
            // levels match.
            5 -> {
                holder.binding.rootLayout.setBackgroundResource(ResourceIdsPrimary.levelFiveBackground)
                holder.binding.iconThree.setBackgroundResource(ResourceIdsPrimary.levelFiveIconBackground)
                holder.binding.iconOne.setImageResource(ResourceIdsPrimary.levelFiveIcon)
                holder.binding.tvExpValue.visibility = View.GONE
                holder.binding.tvExpValue.setTextColor(color(ResIdsSetOne.levelFiveAccent))
                holder.binding.labelSeven.setTextColor(color(ResIdsSetOne.levelFiveAccent))
                holder.binding.iconTwo.setImageResource(ResourceIdsPrimary.levelFiveSecondaryIcon)
                holder.binding.cpbExp.setTrackColor(color(ResIdsSetOne.levelFiveTrack))
                holder.binding.cpbExp.setProgressColor(color(ResIdsSetOne.levelFiveAccent))
                holder.binding.labelFour.setTextColor(color(ResIdsSetOne.levelFiveHint))
                holder.binding.circleThree.setTrackColor(color(ResIdsSetOne.levelFiveCircleTrack))
                holder.binding.circleOne.setTrackColor(color(ResIdsSetOne.levelFiveCircleTrack))
                holder.binding.circleTwo.setTrackColor(color(ResIdsSetOne.levelFiveCircleTrack))
            }
        }
    }
}
