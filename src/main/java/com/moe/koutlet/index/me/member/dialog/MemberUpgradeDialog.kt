/*
 * Shows a full-screen celebration dialog that cannot be cancelled, for a membership level passed
 * in as an integer through newInstance. onViewCreated reads that level from the arguments and
 * calls initView. initView starts a fireworks animation, looping animators on the halo, stars and
 * badge, and a one-shot zoom of the center block; when the zoom ends, the close icon, title, text
 * and benefits button fade in. Levels 2 to 5 each swap in their own text, button colors, title,
 * avatar, badge and cover images, and any other level leaves the inflated layout unchanged. The
 * benefits button opens MemberCenterActivity with the level and dismisses the dialog.
 */
package com.moe.koutlet.index.me.member.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import app.databinding.LottieImageBinding
import click.setDebouncedClickListener
import androidx.core.view.ViewCompat
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.ResIdsSetTwo
import com.moe.koutlet.ResourceIdsPrimary
import com.moe.koutlet.StringIds
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.uibase.dialog.BaseDialogFragment
import locale.LocaleHelper
import java.util.Locale

class MemberUpgradeDialog: BaseDialogFragment() {
    companion object {
        /**
         * Stores the level in the arguments bundle under "level", so the value survives when the
         * system recreates the fragment. onViewCreated reads it back with the same key. For
         * example, newInstance(3) makes initView take the level 3 branch.
         */
        fun newInstance(level: Int): MemberUpgradeDialog {
            val fragment = MemberUpgradeDialog()
            val bundle = Bundle()
            bundle.putInt("level", level)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the level read in onViewCreated. It stays 1 until then, and 1 matches no branch in
     * initView.
     */
    private var level = 1
    /**
     * Assigned in onCreateView, and every helper here reads it. None of them may run before the
     * view is inflated, or the lateinit access throws.
     */
    private lateinit var binding: LottieImageBinding

    /**
     * Must run after level is assigned, because the branches below read it; onViewCreated keeps
     * that order.
     */
    private fun initView() {
        showFireWorks()

        // 光环：缩放
        startLightScaleAnimation(binding.ivCenter2)
        // 星星：放大缩小
        startStarScaleAnimation(binding.ivCenter4)
        startStarScaleAnimation(binding.ivCenter5)
        // 钻石：上下
        startDiamondTranslateAnimation(binding.ivCenter3)
        // 中心：缩放
        startScaleAnimation(binding.clCenter)

        // dismissAllowingStateLoss does not check saved state, so a tap that lands after
        // onSaveInstanceState does not throw the way plain dismiss would.
        binding.ivClose.setDebouncedClickListener(500L) {
            this.dismissAllowingStateLoss()
        }

        // Passes the current level to MemberCenterActivity as "extra_member_ship_level", then
        // closes this dialog.
        binding.tvViewBenefits.setDebouncedClickListener(500L) {
            startActivity(
                Intent(context, MemberCenterActivity::class.java)
                    .putExtra("extra_member_ship_level", level)
            )
            this.dismissAllowingStateLoss()
        }

        // Each branch sets the same seven views from level-specific resources and formats the
        // level as a string into the content text. A new level needs its own branch here, because
        // values outside 2 to 5 fall through with no change.
        if (level == 2) {
            binding.tvContent.text = getString(StringIds.memberUpgradeContent, "2")
            // If the fragment has no context, the let yields null and the button background is
            // cleared instead of set. The text color line below is also skipped in that case.
            binding.tvViewBenefits.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    ResourceIdsPrimary.levelTwoBackground
                )
            }
            context?.let { binding.tvViewBenefits.setTextColor(ContextCompat.getColor(it, ResIdsSetOne.levelTwoTextColor)) }

            // Only the language code is compared, so any English region, such as en-US or en-GB,
            // gets the English title image. Every other language gets the default one.
            if (LocaleHelper.currentLocale().language == Locale.ENGLISH.language) {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelTwoTitleEn)
            } else {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelTwoTitle)
            }
            binding.imageAvatar.setImageURI(ResourceIdsPrimary.levelTwoAvatar)
            // The badge goes on ivCenter3, the view that bobs up and down. Both star views,
            // ivCenter4 and ivCenter5, share one cover image.
            binding.ivCenter3.setImageURI(ResourceIdsPrimary.levelTwoBadge)
            binding.ivCenter4.setImageURI(ResourceIdsPrimary.levelTwoCover)
            binding.ivCenter5.setImageURI(ResourceIdsPrimary.levelTwoCover)

        } else if (level == 3) {
            binding.tvContent.text = getString(StringIds.memberUpgradeContent, "3")
            binding.tvViewBenefits.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    ResourceIdsPrimary.levelThreeBackground
                )
            }
            context?.let { binding.tvViewBenefits.setTextColor(ContextCompat.getColor(it, ResIdsSetOne.levelThreeTextColor)) }

            if (LocaleHelper.currentLocale().language == Locale.ENGLISH.language) {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelThreeTitleEn)
            } else {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelThreeTitle)
            }
            binding.imageAvatar.setImageURI(ResourceIdsPrimary.levelThreeAvatar)
            binding.ivCenter3.setImageURI(ResourceIdsPrimary.levelThreeBadge)
            binding.ivCenter4.setImageURI(ResourceIdsPrimary.levelThreeCover)
            binding.ivCenter5.setImageURI(ResourceIdsPrimary.levelThreeCover)

        } else if (level == 4) {
            binding.tvContent.text = getString(StringIds.memberUpgradeContent, "4")
            binding.tvViewBenefits.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    ResourceIdsPrimary.levelFourBackground
                )
            }
            context?.let { binding.tvViewBenefits.setTextColor(ContextCompat.getColor(it, ResIdsSetOne.levelFourTextColor)) }

            if (LocaleHelper.currentLocale().language == Locale.ENGLISH.language) {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelFourTitleEn)
            } else {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelFourTitle)
            }
            binding.imageAvatar.setImageURI(ResourceIdsPrimary.levelFourAvatar)
            binding.ivCenter3.setImageURI(ResourceIdsPrimary.levelFourBadge)
            binding.ivCenter4.setImageURI(ResourceIdsPrimary.levelFourCover)
            binding.ivCenter5.setImageURI(ResourceIdsPrimary.levelFourCover)
        } else if (level == 5) {
            binding.tvContent.text = getString(StringIds.memberUpgradeContent, "5")
            binding.tvViewBenefits.background = context?.let {
                ContextCompat.getDrawable(
                    it,
                    ResourceIdsPrimary.levelFiveBackground
                )
            }
            context?.let { binding.tvViewBenefits.setTextColor(ContextCompat.getColor(it, ResIdsSetOne.levelFiveTextColor)) }

            if (LocaleHelper.currentLocale().language == Locale.ENGLISH.language) {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelFiveTitleEn)
            } else {
                binding.ivTitle.setImageURI(ResourceIdsPrimary.levelFiveTitle)
            }
            binding.imageAvatar.setImageURI(ResourceIdsPrimary.levelFiveAvatar)
            binding.ivCenter3.setImageURI(ResourceIdsPrimary.levelFiveBadge)
            binding.ivCenter4.setImageURI(ResourceIdsPrimary.levelFiveCover)
            binding.ivCenter5.setImageURI(ResourceIdsPrimary.levelFiveCover)
        }
    }

    private fun showFireWorks() {
        // Lottie looks up the images referenced by the animation JSON in this folder. It then
        // loads member_upgrade.json from the app assets and starts it.
        binding.animationView.setImageAssetsFolder("assets/")
        binding.animationView.setAnimation("member_upgrade.json")
        binding.animationView.playAnimation()
    }

    /**
     * 钻石：上下
     */
    private fun startDiamondTranslateAnimation(imageView: View) {
        // The dimension is negated because a negative translationY moves the view up. The badge
        // rises by that offset, and REVERSE brings it back to 0, endlessly.
        val diff = -resources.getDimensionPixelSize(ResIdsSetTwo.diamondTranslateOffset).toFloat()
        val translationYUp = ObjectAnimator.ofFloat(imageView, "translationY", 0f, diff)
        translationYUp.repeatMode = ValueAnimator.REVERSE
        translationYUp.repeatCount = ValueAnimator.INFINITE
        val translationYDown = ObjectAnimator.ofFloat(imageView, "translationY", diff, 0f)
        translationYDown.repeatMode = ValueAnimator.REVERSE
        translationYDown.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(translationYUp, translationYDown)
        // A duration set on the AnimatorSet applies to each child animator, so each leg lasts 2500
        // ms rather than the whole cycle.
        animatorSet.duration = 2500L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    private fun startFadeInAnimation(view: View) {
        // Animates alpha from its current value up to 1.0 over 1000 ms, starting slow and speeding
        // up. A view that is already fully opaque shows no change.
        ViewCompat.animate(view).alpha(1.0f).setDuration(1000L).setInterpolator(AccelerateInterpolator()).start()
    }

    /**
     * 光环：缩放
     */
    private fun startLightScaleAnimation(imageView: View) {
        val lightScaleXDown = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 0.95f)
        lightScaleXDown.repeatMode = ValueAnimator.REVERSE
        lightScaleXDown.repeatCount = ValueAnimator.INFINITE
        val lightScaleYDown = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 0.95f)
        lightScaleYDown.repeatMode = ValueAnimator.REVERSE
        lightScaleYDown.repeatCount = ValueAnimator.INFINITE

        val lightScaleXUp = ObjectAnimator.ofFloat(imageView, "scaleX", 0.95f, 1.0f)
        lightScaleXUp.repeatMode = ValueAnimator.REVERSE
        lightScaleXUp.repeatCount = ValueAnimator.INFINITE
        val lightScaleYUp = ObjectAnimator.ofFloat(imageView, "scaleY", 0.95f, 1.0f)
        lightScaleYUp.repeatMode = ValueAnimator.REVERSE
        lightScaleYUp.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()
        // The X and Y shrink animators play together, so the halo scales evenly from 1.0 to 0.95.
        // REVERSE then brings it back to 1.0, in legs of 2000 ms each, forever.
        animatorSet.play(lightScaleXDown).with(lightScaleYDown)
        animatorSet.duration = 2000L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    /**
     * 中心：缩放，结束后淡入其余内容
     */
    private fun startScaleAnimation(imageView: View) {
        // Scales the center block from 10% to full size on both axes. The pivot is 0.5 relative to
        // the view itself, so it grows outward from its own center rather than from the top-left
        // corner.
        val animation = ScaleAnimation(
            0.1f,
            1.0f,
            0.1f,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 600L
        animation.fillAfter = true
        animation.interpolator = DecelerateInterpolator()
        // This listener is the only hook that starts the fade-ins, so they begin when the 600 ms
        // zoom ends.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // These four views have their alpha raised only after the zoom finishes, so they
                // reach full opacity once the center block is at full size.
                startFadeInAnimation(binding.ivClose)
                startFadeInAnimation(binding.ivTitle)
                startFadeInAnimation(binding.tvContent)
                startFadeInAnimation(binding.tvViewBenefits)
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        imageView.startAnimation(animation)
    }

    /**
     * 星星：缩放
     */
    private fun startStarScaleAnimation(imageView: View) {
        val smallStarXDown = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.5f)
        smallStarXDown.repeatMode = ValueAnimator.REVERSE
        smallStarXDown.repeatCount = ValueAnimator.INFINITE
        val smallStarYDown = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.5f)
        smallStarYDown.repeatMode = ValueAnimator.REVERSE
        smallStarYDown.repeatCount = ValueAnimator.INFINITE

        val smallStarXUp = ObjectAnimator.ofFloat(imageView, "scaleX", 0.5f, 1f)
        smallStarXUp.repeatMode = ValueAnimator.REVERSE
        smallStarXUp.repeatCount = ValueAnimator.INFINITE
        val smallStarYUp = ObjectAnimator.ofFloat(imageView, "scaleY", 0.5f, 1f)
        smallStarYUp.repeatMode = ValueAnimator.REVERSE
        smallStarYUp.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()
        // Each star pulses from 1 to 0.5 and back on both axes at once. Each leg takes 1000 ms,
        // twice as fast as the 2000 ms halo.
        animatorSet.play(smallStarXDown).with(smallStarYDown)
        animatorSet.duration = 1000L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment adds the returned root itself.
        binding = LottieImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Neither outside taps nor the back key close the dialog. Within this class, it closes
        // only through the close icon or the benefits button.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // The window is stretched to full screen and given a transparent background, so only the
        // layout's own drawing shows and no default dialog frame appears.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 1 when the arguments are missing or lack the key. Since 1 matches no
        // branch in initView, the default layout stays.
        level = arguments?.getInt("level", 1) ?: 1
        initView()
    }
}
