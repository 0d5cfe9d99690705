/*
 * Shows a collected voucher read from a Serializable argument. onViewCreated reads the bean, and
 * initView fills the labels, the money or discount label and an optional countdown. onViewCreated
 * then starts an endless rotation on primaryImage. The timer and the animator are cancelled in
 * onDestroyView. Close and action taps only reach the listener; the dialog is not cancellable and
 * never dismisses itself.
 */
package com.moe.koutlet.dialog.voucher

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clicks.setDebouncedClickListener
import com.moe.koutlet.StringIds
import com.moe.koutlet.dialog.voucher.entity.VoucherExclusiveSuccessfulBean
import com.moe.uibase.dialog.BaseDialogFragment
import app.databinding.DetailPanelBinding
import pricing.PriceFormatter
import java.util.concurrent.TimeUnit

class VoucherCollectSuccessfulDialog : BaseDialogFragment() {

    companion object {
        const val EXTRA_DATA = "extra_data"
        /**
         * onViewCreated casts this argument back without a fallback, so an instance built without
         * newInstance throws when its view is created.
         */
        fun newInstance(data: VoucherExclusiveSuccessfulBean) = VoucherCollectSuccessfulDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_DATA, data)
            }
        }
    }

    private lateinit var binding: DetailPanelBinding

    private lateinit var item: VoucherExclusiveSuccessfulBean

    private var countDownTimer: CountDownTimer? = null

    private var rotationAnimator: ObjectAnimator? = null

    private fun initView() {
        setMoney(item)
        binding.valueView1.text = item.couponName
        binding.actionButton.text = item.limitString
        // A null or empty title falls back to the default string. A missing subtitle falls back to
        // couponRangeString in the same way.
        binding.valueView3.text =
            if ((item.title.isNullOrEmpty())) getString(StringIds.defaultVoucherTitle) else item.title
        binding.rightTitleView.text =
            if ((item.subTitle.isNullOrEmpty())) item.couponRangeString else item.subTitle
        binding.actionTxt.text = item.actionString

        // A non-positive countdownMillis shows the ended text at once and starts no timer. Any
        // earlier timer is cancelled first so that two timers never write the subtitle.
        if (item.countDownMillis > 0) {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(item.countDownMillis, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // Split the remaining time into hours, minutes and seconds
                    val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    // Minutes are the total minutes minus whole hours, and seconds subtract both.
                    // For example, 3,725,000 ms gives 1 h, 62−60=2 min and 3725−3600−120=5 s,
                    // shown as 01:02:05. Hours are not wrapped at 24.
                    val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))
                    val seconds: Long = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.HOURS.toSeconds(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) - TimeUnit.MINUTES.toSeconds(
                        minutes
                    ))
                    binding.subtitleView.text = String.format(
                        "%s %02d:%02d:%02d",
                        getString(StringIds.countdownPrefix),
                        hours,
                        minutes,
                        seconds
                    )
                }

                override fun onFinish() {
                    binding.subtitleView.text = getString(StringIds.countdownEnded)
                }

            }.start()
        } else {
            binding.subtitleView.text = getString(StringIds.countdownEnded)
        }

        // Back presses and outside touches are ignored, so only the listener's callbacks can lead
        // to closing.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.actionTxt.setDebouncedClickListener(500L) {
            listener?.onActionClick(
                item
            )
        }
        binding.ivClose.setDebouncedClickListener(500L) {
            listener?.onCloseClick()
        }

    }

    private fun setMoney(entity: VoucherExclusiveSuccessfulBean) {
        // Type 1 hides the amount and valueView4. Type 2 shows the formatted money with
        // valueView4. Type 3 shows a percentage. Any other value leaves both views as the layout
        // sets them.
        when (entity.activityType) {
            1 -> {
                binding.leftTitleView.visibility = View.GONE
                binding.valueView4.visibility = View.GONE
            }

            2 -> {
                binding.leftTitleView.visibility = View.VISIBLE
                binding.leftTitleView.text = PriceFormatter.formatPrice(entity.money.toLong())
                binding.valueView4.visibility = View.VISIBLE
            }

            3 -> {
                // The result is (10 − discount) × 10, rounded to six decimals before ceil so that
                // float noise such as 27.000000000000004 is not pushed up to 28. A discount of 8.5
                // gives 15, shown as "15%OFF".
                val discount = Math.ceil(Math.round((10 - entity.discount) * 10 * 1e6) / 1e6).toInt()
                val discountString = "$discount%OFF"
                binding.leftTitleView.visibility = View.VISIBLE
                binding.leftTitleView.text = discountString
                binding.valueView4.visibility = View.GONE
            }
        }
    }

    // Callers are expected to override both callbacks
    open class VoucherCollectListener {
        open fun onCloseClick() {
            // The default bodies throw, so a tap on a callback the listener does not override
            // crashes.
            throw NullPointerException()
        }

        open fun onActionClick(item: VoucherExclusiveSuccessfulBean) {
            throw NullPointerException()
        }
    }

    /**
     * While null, close and action taps do nothing.
     */
    private var listener: VoucherCollectListener? = null
    fun setOnVoucherExclusiveSuccessfulDialogListener(listener: VoucherCollectListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping the timer and the animator keeps them from updating views after the view is
        // destroyed.
        countDownTimer?.cancel()
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        item = arguments?.getSerializable(EXTRA_DATA) as VoucherExclusiveSuccessfulBean
        initView()

        // One full turn takes 12 s and repeats forever. A null interpolator makes the animator use
        // linear timing, so the spin keeps a steady speed across each loop.
        rotationAnimator = ObjectAnimator.ofFloat(binding.primaryImage, "rotation", 0f, 360f).apply {
            duration = 12000
            repeatCount = ObjectAnimator.INFINITE
            interpolator = null
            start()
        }
    }
}
