/*
 * A check-in calendar widget that inflates its layout when constructed, shows check-in items in a
 * seven-column grid, and passes taps on the rules icon, the day counter, the reminder switch and
 * missed days to callbacks set by the host. setCheckInList stores the full list, and
 * updateAdapterItems chooses what the adapter shows from the isExpand flag, which the bottom bar
 * toggles through expand and shrink. Tapping a missed day gives its position to the adapter's
 * setAnimationVH before onItemClick runs, so the host can then read animationIconLocation.
 */
package com.moe.koutlet.widget.checkin

import android.content.Context
import android.graphics.Point
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.storage.contextDpToPx
import app.ui.click.ClickDebouncer
import app.ui.click2.setDebouncedClickListener
import cn.leo.paging_ktx.adapter.ItemPadding
import cn.leo.paging_ktx.layoutmanager.QuickGridLayoutManager
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.StringIds
import com.moe.koutlet.util.EventTracker
import com.moe.uibase.utils.AppLogger
import app.databinding.SettingsBinding4
import stickyheader.ItemDecorationWrapper

class CheckInView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var onClickRules: () -> Unit = {}

    private var onClickRemindMe: (Boolean) -> Unit = {}

    private var onItemClick: (data: List<CheckInItem>, position: Int) -> Unit = { _: List<CheckInItem>, _: Int -> }

    private val checkInAdapter by lazy {
        CheckInAdapter()
    }

    private var checkInList: List<CheckInItem> = listOf()

    /**
     * Returns (0, 0) unless the adapter has an animation holder whose item view is tagged true;
     * otherwise it returns the screen position of that item's check-in icon.
     */
    val animationIconLocation: Point
        get() {
            val animationVH = checkInAdapter.animationVH
            val point = Point()
            if (animationVH != null) {
                val itemView = animationVH.itemView
                val isAnimationItem: Boolean? = itemView.tag as? Boolean
                if (isAnimationItem == true) {
                    val iv = itemView.findViewById<ImageView>(ResourceIds.checkInIcon)
                    IntArray(2).also {
                        iv.getLocationOnScreen(it)
                        point.x = it[0]
                        point.y = it[1]
                    }
                }
            }
            AppLogger.impl.info("check in: point=>>$point")
            return point
        }

    fun setCheckInList(items: List<CheckInItem>) {
        checkInList = items
        updateAdapterItems()
    }

    fun setOnClickRemindMe(callback: (Boolean) -> Unit) {
        onClickRemindMe = callback
    }

    fun setOnClickRules(callback: () -> Unit) {
        onClickRules = callback
    }

    fun setOnItemClick(callback: (List<CheckInItem>, Int) -> Unit) {
        onItemClick = callback
    }

    fun checkIt() {
        checkInAdapter.checkIt()
    }

    fun cancelSign() {
        checkInAdapter.cancelSign()
    }

    fun checkRemindMe(isCheck: Boolean) {
        // Only sets the switch; onClickRemindMe is called from the click handler in initView, not
        // from here.
        binding.sbRemind.isChecked = isCheck
    }

    fun setContinuousCheckInDay(continuousDay: Int) {
        val content = context.getString(StringIds.continuousCheckInDays, continuousDay)
        val spannableString = SpannableString(content)
        // For continuousDay = 12 this finds the first "12" in the formatted text and colours just
        // those two characters; if the number is not found, the text is shown without a span.
        val index = content.indexOf(continuousDay.toString())
        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(context.getColor(ResIdsSetOne.red_dark)),
                index,
                index + continuousDay.toString().length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCheckInDay.text = spannableString
    }

    // Collapsed view shows only the second week of a full 28-day calendar
    private fun updateAdapterItems() {
        if (isExpand) {
            checkInAdapter.submitList(checkInList)
        } else if (checkInList.size == 28) {
            checkInAdapter.submitList(checkInList.subList(7, 14))
        }
    }

    private fun initView() {
        with(binding.recyclerView) {
            // Seven columns make the seven-item collapsed slice fill exactly one row.
            layoutManager = QuickGridLayoutManager(context, 7)
            addItemDecoration(
                ItemDecorationWrapper(
                    ItemPadding(
                        contextDpToPx(5, context),
                        contextDpToPx(8, context),
                        contextDpToPx(5, context)
                    )
                )
            )

            adapter = checkInAdapter
            checkInAdapter.setOnItemClickListener { _, view, position ->
                if (ClickDebouncer.isDoubleClick(view)) return@setOnItemClickListener
                checkInAdapter.getItem(position)?.let {
                    // Only missed items respond to taps; other items do nothing.
                    if (it.isMissed) {
                        checkInAdapter.setAnimationVH(position)
                        // The adapter's current items are passed, so when collapsed the position
                        // indexes the seven-item slice, not checkInList.
                        onItemClick(checkInAdapter.items, position)
                    }
                }
            }
        }

        binding.flBottom.setDebouncedClickListener(500L) {
            // The Calendar event logs "is_success" as false on collapsing and true on expanding.
            if (isExpand) {
                shrink()
                EventTracker.logAppEvent("Calendar", mapOf("is_success" to "false"))
            } else {
                expand()
                EventTracker.logAppEvent("Calendar", mapOf("is_success" to "true"))
            }
        }

        binding.ivTips.setDebouncedClickListener(500L) {
            onClickRules()
        }

        binding.tvCheckInDay.setDebouncedClickListener(500L) {
            onClickRules()
        }

        binding.sbRemind.setDebouncedClickListener(500L) {
            // The checked state read when the click is handled is both logged and sent to the
            // callback.
            EventTracker.logAppEvent("RemindMe", mapOf("is_success" to if (binding.sbRemind.isChecked) "true" else "false"))
            onClickRemindMe(binding.sbRemind.isChecked)
        }
    }

    private val binding = SettingsBinding4.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initializer writes the backing field directly, so the setter's icon rotation runs only
     * on later changes.
     */
    private var isExpand = false
        /**
         * Rotates the arrow icon to 0 when expanded or 180 when collapsed, then stores the value.
         */
        private set(value) {
            if (value) {
                binding.iconImage.rotation = 0f
            } else {
                binding.iconImage.rotation = 180f
            }
            field = value
        }

    /**
     * Initializers run in declaration order, so binding and isExpand are already set here; an init
     * block placed above the binding declaration would run initView before binding exists.
     */
    init {
        initView()
    }

    private fun shrink() {
        isExpand = false
        updateAdapterItems()
    }

    private fun expand() {
        isExpand = true
        updateAdapterItems()
    }
}
