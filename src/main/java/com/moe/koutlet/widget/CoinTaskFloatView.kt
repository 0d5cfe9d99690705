/*
 * Shows a floating coin-task badge that wraps a CustomProgressBar countdown. Callers chain the
 * setters to configure the countdown time, interpolator, target progress, task type and listener,
 * then call start(), which copies these onto the bar. When the bar reports completion, the view
 * hides the bar, switches to the completed image, text and colour, and notifies the listener. For
 * browse tasks, stop() shortens the stored duration by the share of progress already made, so a
 * later start() runs only for the remaining time.
 */
package com.moe.koutlet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResourceIds
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.widget.progress.CustomProgressBar
import com.moe.koutlet.widget.progress.OnProgressCompleteListener

/**
 * 悬浮领豆控件View
 */
class CoinTaskFloatView : FrameLayout {
    private lateinit var ivCoins: ImageView
    private lateinit var tvCoins: TextView
    private lateinit var tvTaskDesc: TextView
    private lateinit var tvGetCoins: TextView
    private lateinit var cpbTime: CustomProgressBar
    /**
     * Stored in milliseconds. Both setCountdownTime and setData take seconds and multiply by 1000.
     */
    private var countdownTime: Long = 0L
    /**
     * The bar's maximum is fixed at 100 in start(), so this target is a value on that 0–100 scale.
     */
    private var targetProgress: Float = 100f
    private var taskType = BROWSE_TASK // 默认是浏览任务
    private var interpolator: Interpolator = LinearInterpolator()
    private var listener: OnCompleteListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot set to true, inflate returns this view, and the child lookups search
        // the inflated layout.
        val view = LayoutInflater.from(context).inflate(LayoutRes.coinTaskFloatLayout, this, true)
        ivCoins = view.findViewById(ResourceIds.ivCoins)
        tvCoins = view.findViewById(ResourceIds.tvCoins)
        tvTaskDesc = view.findViewById(ResourceIds.tvTaskDesc)
        tvGetCoins = view.findViewById(ResourceIds.tvGetCoins)
        cpbTime = view.findViewById(ResourceIds.cpbTime)
        // The completion callback changes the UI before it notifies the outside listener, so the
        // listener sees the completed state.
        cpbTime.setOnProgressCompleteListener(object : OnProgressCompleteListener {
            override fun onComplete() {
                cpbTime.visibility = View.GONE
                tvGetCoins.visibility = View.VISIBLE
                ivCoins.setImageResource(ResourceIdsPrimary.coinsCompletedImage)
                tvCoins.text = context.getString(StringIds.coinsCompletedText)
                tvCoins.setTextColor(ContextCompat.getColor(context, ResIdsSetOne.coinsCompletedColor))
                listener?.onComplete()
            }
        })
    }

    /**
     * These read the live state of the progress bar. stop() uses the same values to compute the
     * remaining time.
     */
    val maxProgress: Float get() = cpbTime.maxProgress
    val progress: Float get() = cpbTime.progress
    val isStarted: Boolean get() = cpbTime.isStarted

    fun setCountdownTime(countdownTime: Long): CoinTaskFloatView {
        // For example, 15 seconds becomes 15000 milliseconds.
        this.countdownTime = countdownTime * 1000
        return this
    }

    /**
     * Sets the countdown and both coin labels together. Each label shows the amount with a leading
     * plus sign.
     */
    fun setData(countdown: Long, coins: String): CoinTaskFloatView {
        this.countdownTime = countdown * 1000
        tvCoins.text = "+$coins"
        tvGetCoins.text = "+$coins"
        return this
    }

    fun setInterpolator(interpolator: Interpolator): CoinTaskFloatView {
        this.interpolator = interpolator
        return this
    }

    fun setOnCompleteListener(listener: OnCompleteListener): CoinTaskFloatView {
        this.listener = listener
        return this
    }

    fun setTargetProgress(targetProgress: Float): CoinTaskFloatView {
        this.targetProgress = targetProgress
        return this
    }

    fun setTaskType(type: Int): CoinTaskFloatView {
        this.taskType = type
        // A place-order task hides the countdown and the claim label and shows the task
        // description instead. Other types leave visibility as it is.
        if (type == PLACE_ORDER) {
            cpbTime.visibility = View.GONE
            tvGetCoins.visibility = View.GONE
            tvTaskDesc.visibility = View.VISIBLE
        }
        return this
    }

    fun start() {
        // Every call reapplies the stored duration and interpolator, so values changed between a
        // stop() and a start() take effect.
        cpbTime.setDuration(countdownTime)
        cpbTime.setInterpolator(interpolator)
        cpbTime.setMaxProgress(100f)
        cpbTime.setProgress(targetProgress, true)
    }

    fun stop() {
        // Only browse tasks carry the elapsed time forward. Other task types stop the bar and keep
        // the full duration.
        if (BROWSE_TASK == taskType) {
            if (cpbTime.isStarted) {
                // For example, a 10000 ms countdown stopped at progress 30 of 100 loses 3000 ms,
                // leaving 7000 ms.
                this.countdownTime -= (this.countdownTime.toFloat() * cpbTime.progress / cpbTime.maxProgress).toLong()
                cpbTime.setDuration(this.countdownTime)
            }
        }
        cpbTime.stop()
    }

    /**
     * Updates only the two labels and leaves the countdown time unchanged.
     */
    fun setData(coins: String): CoinTaskFloatView {
        tvCoins.text = "+$coins"
        tvGetCoins.text = "+$coins"
        return this
    }

    /**
     * These are values for setTaskType. Of the three, only BROWSE_TASK and PLACE_ORDER change this
     * view's behaviour.
     */
    companion object {
        const val BROWSE_TASK = 1 // 浏览任务
        const val PLAY_GAME_TASK = 2 // 玩游戏任务
        const val PLACE_ORDER = 3 // 下单任务
    }
}
