/*
 * Shows a non-cancellable dialog for a won prize. The companion invoke stores a DrawLuckyBean in
 * the arguments. onViewCreated reads it back before initView fills the texts, image and buttons by
 * prizeType, then starts an endless rotation of imageView. Confirm passes the item to the listener
 * and dismisses. Later only dismisses. onDestroyView stops the rotation.
 */
package com.moe.koutlet.lucky.main.dialog

import imaging.ImageScale
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CardDetailBinding
import click.setDebouncedClickListener
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.lucky.main.entity.DrawLuckyBean
import com.moe.uibase.dialog.BaseDialogFragment

class DrawSuccessfulDialogFragment : BaseDialogFragment() {

    private lateinit var binding: CardDetailBinding

    /**
     * Only set through setOnDrawSuccessfulDialogListener and not stored in arguments, so a
     * recreated fragment has none and confirm only dismisses.
     */
    private var listener: OnDrawSuccessfulListener? = null

    private var countDownTimer: CountDownTimer? = null

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Null when arguments are missing or hold another type; then no prizeType branch matches and
     * the inflated layout stays unchanged.
     */
    private var item: DrawLuckyBean? = null

    private fun initView() {
        // Outside touches and back do not close the dialog, so only tvConfirm or tvLater can
        // dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        //封面不展示蒙层颜色
        binding.coverImage.clearOverlayColor(true)
        binding.coverImage.setActualScaleType(ImageScale.ScaleType.PRIZE_IMAGE)
        binding.avatarImage.setPlaceHolderImage(null)
        binding.avatarImage.setImageURI(ResourceIdsPrimary.DRAW_SUCCESSFUL_IMAGE)
        // Taps within 500 ms are ignored. dismissAllowingStateLoss still dismisses after the host
        // has saved its state.
        binding.tvConfirm.setDebouncedClickListener(500L) {
            listener?.onDrawSuccessful(item)
            dismissAllowingStateLoss()
        }
        binding.tvLater.setDebouncedClickListener(500L) {
            dismissAllowingStateLoss()
        }
        // Types 3, 4 and 5 hide tvLater, leaving confirm as the only way out; values outside 1 to
        // 5 change nothing.
        when (item?.prizeType) {
            1 -> {
                binding.detailText4.text = getString(StringIds.prize_title)
                binding.detailText2.text = item?.prizeName
                binding.tvTime.text = getString(StringIds.prize_valid_time, item?.validTime)
                // Type 1 makes the cover square by copying the height into the width.
                val layoutParams = binding.coverImage.layoutParams
                layoutParams.width = layoutParams.height
                binding.coverImage.layoutParams = layoutParams
                binding.coverImage.setImageURI(item?.prizeImg)
                binding.tvConfirm.text = getString(StringIds.confirm_type1)
                binding.tvLater.text = getString(StringIds.later_type1)
            }

            2 -> {
                binding.detailText4.text = getString(StringIds.prize_title)
                binding.detailText2.text = item?.prizeName
                binding.tvTime.text = getString(StringIds.prize_valid_time, item?.validTime)
                binding.coverImage.setImageURI(item?.prizeImg)
                binding.tvConfirm.text = getString(StringIds.confirm_type2)
                binding.tvLater.text = getString(StringIds.later_type2)
            }

            3 -> {
                binding.detailText4.text = getString(StringIds.prize_title)
                binding.detailText2.text = item?.prizeName
                binding.tvTime.visibility = View.VISIBLE
                binding.coverImage.setImageURI(item?.prizeImg)
                binding.tvConfirm.text = getString(StringIds.confirm_type3)
                binding.tvLater.visibility = View.GONE
            }

            4 -> {
                binding.detailText4.text = getString(StringIds.prize_title)
                binding.detailText2.text = item?.prizeName
                binding.tvTime.text = getString(StringIds.prize_valid_time, item?.validTime)
                binding.coverImage.setImageURI(item?.prizeImg)
                binding.tvConfirm.text = getString(StringIds.confirm_type3)
                binding.tvLater.visibility = View.GONE
            }

            // Type 5 uses its own title string and leaves tvTime as inflated.
            5 -> {
                binding.detailText4.text = getString(StringIds.prize_title_type5)
                binding.detailText2.text = item?.prizeName
                binding.coverImage.setImageURI(item?.prizeImg)
                binding.tvConfirm.text = getString(StringIds.confirm_type5)
                binding.tvLater.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery.
        binding = CardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        // The animator repeats forever, so it is cancelled here and released, or it would keep
        // driving the old view.
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getSerializable(String) is deprecated, hence the suppression; this must run before
        // initView, which reads item.
        item = arguments?.getSerializable(EXTRA_DATA) as? DrawLuckyBean
        initView()
        // One full turn every 12 seconds.
        val objectAnimator = ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 360f)
        objectAnimator.duration = 12000 // 动画时长，12000 毫秒，即 12 秒
        objectAnimator.repeatCount = ObjectAnimator.INFINITE // 设置动画重复次数为无限次
        objectAnimator.interpolator = null // 设置线性插值器
        objectAnimator.start() // 启动动画
        rotationAnimator = objectAnimator
    }

    fun setOnDrawSuccessfulDialogListener(listener: OnDrawSuccessfulListener) {
        this.listener = listener
    }

    interface OnDrawSuccessfulListener {
        fun onDrawSuccessful(item: DrawLuckyBean?)
    }

    companion object {
        const val EXTRA_DATA = "extra_data"
        /**
         * Lets callers write DrawSuccessfulDialogFragment(data); keeping data in the arguments
         * bundle means it is restored when the system recreates the fragment.
         */
        operator fun invoke(data: DrawLuckyBean?): DrawSuccessfulDialogFragment {
            val fragment = DrawSuccessfulDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
