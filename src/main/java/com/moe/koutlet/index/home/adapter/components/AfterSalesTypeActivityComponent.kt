/*
 * Binds one paged list row that shows an optional title and an optional countdown over a colored,
 * optionally imaged, rounded frame. bindItem caches the data binding on the holder, then sizes and
 * colors the container, then calls bindTitle and then bindCountdown. bindCountdown stores the
 * bound data under a holder tag. Each timer callback compares that tag by identity before touching
 * views, so a listener left over from an earlier binding of a recycled holder does nothing. The
 * row collapses to zero height when the countdown is not positive at bind time, or when it reaches
 * zero while running.
 */
package com.moe.koutlet.index.home.adapter.components

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.CountDownBinding4 as CountDownBinding
import app.storage.clearCompoundDrawables
import app.storage.intDpToPx
import app.storage.parseColorSafe
import app.storage.setRoundFrameBottomCorners
import app.storage.setRoundFrameCornerRadius
import app.storage.setRoundFrameFillColor
import app.storage.setRoundFrameTopCorners
import theme.ThemeColorResolver
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.moe.base.widget.CountDownView
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.index.home.entity.component.TitleCountdownComponent
import java.util.concurrent.TimeUnit

/**
 * Title row with an optional countdown; the row collapses once the countdown ends.
 */
class AfterSalesTypeActivityComponent(private val fragment: Fragment) : SimpleHolder<TitleCountdownComponent>(
    LayoutRes.item_title_countdown
) {
    override fun bindItem(item: ItemHelper, data: TitleCountdownComponent, payloads: List<Any>?) {
        // The binding is cached on the holder under a tag, so DataBindingUtil.bind runs only the
        // first time a given item view is bound; if binding fails, binding stays null and the
        // whole body is skipped.
        val binding = item.getTag("DataBinding_Key") as? CountDownBinding
            ?: DataBindingUtil.bind<CountDownBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
        if (binding != null) {
            // The existing params are changed in place and then reassigned so the view picks up
            // the change. Height starts from data.height in dp, and bindCountdown may later set it
            // to zero, which is why that call comes after this one.
            binding.flContainer.layoutParams = (binding.flContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.height = intDpToPx(data.height)
                // -1 is MATCH_PARENT. When isShowEdge is 1 the row gets 12 dp side insets; any
                // other value makes it edge to edge, and the margins are reset explicitly because
                // holders are reused.
                this.width = -1
                if (data.isShowEdge == 1) {
                    this.marginStart = intDpToPx(12)
                    this.marginEnd = intDpToPx(12)
                } else {
                    this.marginStart = 0
                    this.marginEnd = 0
                }
            }

            // The theme-resolved color fills the frame and is also passed to the image's radius
            // call, so both use the same color.
            val bgColor = parseColorSafe(ThemeColorResolver.resolveThemeColor(data.backgroundColor))
            binding.flContainer.setRoundFrameFillColor(bgColor)

            binding.ivBg.setPlaceHolderImage(null)
            binding.ivBg.setImageURI(data.backgroundImgUrl)
            // The image is hidden when the URL is null or empty, leaving only the frame fill
            // visible.
            binding.ivBg.isVisible = !data.backgroundImgUrl.isNullOrEmpty()

            // Each flag counts only when it is exactly 1. Both flags round all corners at 10 dp,
            // and neither flag removes rounding; the image always gets the same top and bottom
            // radii as the frame.
            val isTop = data.isShowTopRadius == 1
            val isBottom = data.isShowBottomRadius == 1
            if (isTop && isBottom) {
                binding.flContainer.setRoundFrameCornerRadius(intDpToPx(10))
                binding.ivBg.setRadius(bgColor, intDpToPx(10), intDpToPx(10))
            } else if (isTop) {
                // The Bottom helper rounds the top corners, as the other components call it.
                binding.flContainer.setRoundFrameBottomCorners(intDpToPx(10))
                binding.ivBg.setRadius(bgColor, intDpToPx(10), 0)
            } else if (isBottom) {
                binding.flContainer.setRoundFrameTopCorners(intDpToPx(10))
                binding.ivBg.setRadius(bgColor, 0, intDpToPx(10))
            } else {
                binding.flContainer.setRoundFrameCornerRadius(0)
                binding.ivBg.setRadius(bgColor, 0, 0)
            }

            bindTitle(item, data, binding.tvTitle)
            bindCountdown(item, data, binding.tvCountdown, binding.clCountDown)
        }
    }

    /**
     * Returns true for every position, so this row is always requested as full-span.
     */
    override fun isFullSpan(position: Int): Boolean {
        return true
    }

    /**
     * Hides the title and returns when there is no title config. Otherwise it sets text, color and
     * size, clears any arrow left from a previous binding, then places the title by textAlignment:
     * 1 centers it with no margins; 2 aligns it to the end with a 16 dp end margin and, if
     * isShowMore is 1, adds an arrow tinted in the text color 8 dp after the text; any other value
     * aligns it to the start with a 12 dp start margin.
     */
    fun bindTitle(item: ItemHelper, data: TitleCountdownComponent, tvTitle: TextView) {
        val config = data.titleConfig
        tvTitle.isVisible = config != null
        if (config == null) return
        tvTitle.text = config.text
        tvTitle.setTextColor(parseColorSafe(ThemeColorResolver.resolveThemeColor(config.textColor)))
        tvTitle.textSize = config.fontSize.toFloat()
        tvTitle.clearCompoundDrawables()
        val lp = (tvTitle.layoutParams as FrameLayout.LayoutParams)
        when (config.textAlignment) {
            1 -> {
                lp.gravity = Gravity.CENTER
                lp.setMargins(0, 0, 0, 0)
            }

            2 -> {
                lp.gravity = Gravity.END
                if (data.isShowMore == 1) {
                    val drawable = ContextCompat.getDrawable(item.context, ResourceIdsPrimary.ic_arrow_more)
                    drawable?.let {
                        DrawableCompat.setTint(drawable, parseColorSafe(ThemeColorResolver.resolveThemeColor(config.textColor)))
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                        tvTitle.compoundDrawablePadding = intDpToPx(8)
                    }
                }
                lp.setMargins(0, 0, intDpToPx(16), 0)
            }

            else -> {
                lp.gravity = Gravity.START
                lp.setMargins(intDpToPx(12), 0, 0, 0)
            }
        }
        tvTitle.layoutParams = lp
    }

    /**
     * Styles and aligns the countdown block by the same alignment rules as bindTitle, then either
     * starts the timer or collapses the row.
     */
    fun bindCountdown(
        item: ItemHelper,
        data: TitleCountdownComponent,
        tvCountdown: CountDownView,
        clCountDown: ConstraintLayout,
    ) {
        val countDownConfig = data.countDownConfig
        // This is set before the null check, so every bind replaces the tag, including binds with
        // no countdown config; the timer callbacks compare against it by identity.
        item.setTag("CountDown_Data", data)
        clCountDown.isVisible = countDownConfig != null
        if (countDownConfig == null) return
        tvCountdown.setTextColor(parseColorSafe(ThemeColorResolver.resolveThemeColor(countDownConfig.textColor)))
        tvCountdown.textSize = countDownConfig.fontSize.toFloat()
        tvCountdown.clearCompoundDrawables()
        val lp = (clCountDown.layoutParams as FrameLayout.LayoutParams)
        when (countDownConfig.textAlignment) {
            1 -> {
                lp.gravity = Gravity.CENTER
                lp.setMargins(0, 0, 0, 0)
            }

            2 -> {
                lp.gravity = Gravity.END
                if (data.isShowMore == 1) {
                    val drawable = ContextCompat.getDrawable(item.context, ResourceIdsPrimary.ic_arrow_more)
                    drawable?.let {
                        DrawableCompat.setTint(drawable, parseColorSafe(ThemeColorResolver.resolveThemeColor(countDownConfig.textColor)))
                        tvCountdown.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                        tvCountdown.compoundDrawablePadding = intDpToPx(8)
                    }
                }
                lp.setMargins(0, 0, intDpToPx(16), 0)
            }

            else -> {
                lp.gravity = Gravity.START
                lp.setMargins(intDpToPx(12), 0, 0, 0)
            }
        }
        clCountDown.layoutParams = lp
        // A positive countdown starts the timer; zero or a negative value collapses the row at
        // once. The text is cleared so a reused view does not show the previous row's time before
        // the first tick.
        if (data.countDown > 0) {
            clCountDown.isVisible = true
            tvCountdown.text = ""
            tvCountdown.setDuration(data.countDown.toInt(), object : CountDownView.ITimerListener {
                override fun onFinish() {
                    // Returns if the holder has since been bound to other data; otherwise it
                    // collapses the container to zero height while keeping full width.
                    if (item.getTag("CountDown_Data") !== data) return
                    val binding = item.getTag("DataBinding_Key") as? CountDownBinding
                        ?: DataBindingUtil.bind<CountDownBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
                    if (binding != null) {
                        binding.flContainer.layoutParams = (binding.flContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            this.height = intDpToPx(0)
                            this.width = -1
                        }
                    }
                }

                // time is the remaining seconds
                override fun onTick(time: Long) {
                    // Worked example: time 3725 gives millis 3,725,000, so hours is 1, minutes is
                    // 62 - 60 = 2, seconds is 3725 - 3600 - 120 = 5, and the display is 01:02:05.
                    val millis = time * 1000
                    if (millis > 0) {
                        val hours = TimeUnit.MILLISECONDS.toHours(millis)
                        val minutes =
                            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours)
                        val seconds =
                            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.HOURS.toSeconds(
                                hours
                            ) - TimeUnit.MINUTES.toSeconds(minutes)
                        // The hours field is dropped when it is zero; for example, 125 seconds
                        // shows as 02:05.
                        val result = if (hours == 0L) {
                            String.format("%02d:%02d", minutes, seconds)
                        } else {
                            String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        }
                        tvCountdown.text = result
                    } else {
                        // A tick of zero or less collapses the row in the same way as onFinish,
                        // with the same stale-binding guard.
                        if (item.getTag("CountDown_Data") !== data) return
                        val binding = item.getTag("DataBinding_Key") as? CountDownBinding
                            ?: DataBindingUtil.bind<CountDownBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
                        if (binding != null) {
                            binding.flContainer.layoutParams = (binding.flContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                this.height = intDpToPx(0)
                                this.width = -1
                            }
                        }
                    }
                }
            })
            // The listener and fragment are both set before startTimer is called.
            tvCountdown.setFragment(fragment)
            tvCountdown.startTimer()
        } else {
            // A non-positive countdown overrides the height set in bindItem with zero, so the row
            // takes no space.
            val binding = item.getTag("DataBinding_Key") as? CountDownBinding
                ?: DataBindingUtil.bind<CountDownBinding>(item.itemView)?.also { item.setTag("DataBinding_Key", it) }
            if (binding != null) {
                binding.flContainer.layoutParams = (binding.flContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.height = intDpToPx(0)
                    this.width = -1
                }
            }
        }
    }

    companion object
}
