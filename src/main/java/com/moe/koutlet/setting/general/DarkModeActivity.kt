/*
 * Shows a settings screen where the user picks a dark theme, a light theme, or an automatic option
 * that follows the system night mode. Each choice writes the stored flags in DarkModeManager,
 * updates the two option images and the switch, and sets AppCompat's local night mode. When a
 * night-mode configuration change reaches this activity, a short scale-and-fade animation ends by
 * recolouring the header and first section. On pause, the stored flags and the pending target
 * become the app-wide default night mode.
 */
package com.moe.koutlet.setting.general

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.UiModeManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.databinding.DataBindingUtil
import click.setDebouncedClickListener
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResourceIdsPrimary
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwitchSettingsBinding
import display.DisplayUtils
import screen.getStatusBarHeight
import app.theme.DarkModeManager

@AndroidEntryPoint
class DarkModeActivity : Hilt_DarkModeActivity() {
    /**
     * Set in onCreate; the companion helpers and the nested listeners all read it through the
     * activity, so they must not run before onCreate.
     */
    private lateinit var binding: SwitchSettingsBinding
    /**
     * Target of the last theme choice or animation, read by onPause. onCreate seeds it from the
     * stored dark flag, and each choice and animation updates it.
     */
    private var darkModePending = false

    companion object {
        /**
         * The cast assumes an animator built with ofArgb, whose animated values are Int colours;
         * any other animator would throw a ClassCastException here.
         */
        fun setBackgroundColorFromAnimator(bgView: View, animator: ValueAnimator) {
            bgView.setBackgroundColor(animator.animatedValue as Int)
        }

        // Pushes the back button and title below the notch or status bar
        fun applyTopInset(activity: DarkModeActivity) {
            // A notch, when present, sets the inset height; otherwise the status bar height is
            // used.
            val topInset = if (DisplayUtils.hasNotch(activity)) {
                DisplayUtils.getNotchHeight(activity)
            } else activity.getStatusBarHeight()

            val ivBack = activity.binding.ivBack
            val ivLp = ivBack.layoutParams as ViewGroup.MarginLayoutParams
            // Adds to whatever margin the layout already gave, so each extra call would push the
            // view down again; initView is the only caller.
            ivLp.topMargin += topInset
            ivBack.layoutParams = ivLp

            val tvTitle = activity.binding.tvTitle
            val tvLp = tvTitle.layoutParams as ViewGroup.MarginLayoutParams
            tvLp.topMargin += topInset
            tvTitle.layoutParams = tvLp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_dark_mode)
        setLightStatusBar()
        initView()
        initListener()

        // In automatic mode, the system night setting decides the initial state rather than the
        // stored dark flag.
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        val isAutoMode = DarkModeManager.getInstance().isAutoMode()
        val isDarkThemeEnabled = DarkModeManager.getInstance().isDarkMode()
        darkModePending = isDarkThemeEnabled

        if (isAutoMode) {
            binding.sbAutomatic.isChecked = true
            // Only MODE_NIGHT_YES counts as dark; any other nightMode value, such as AUTO, shows
            // the light option as selected.
            binding.secondImage.isSelected = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
            binding.thirdImage.isSelected = uiModeManager.nightMode != UiModeManager.MODE_NIGHT_YES
            binding.clRoot.setBackgroundColor(
                if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) Color.parseColor("#363636") else Color.parseColor("#F7F7F7")
            )
        } else {
            binding.sbAutomatic.isChecked = false
            binding.secondImage.isSelected = isDarkThemeEnabled
            binding.thirdImage.isSelected = !isDarkThemeEnabled
            binding.clRoot.setBackgroundColor(
                if (isDarkThemeEnabled) Color.parseColor("#363636") else Color.parseColor("#F7F7F7")
            )
        }
    }

    private fun initListener() {
        binding.ivBack.setDebouncedClickListener(500) { finish() }

        binding.sbAutomatic.setDebouncedClickListener(500) {
            // The branch follows the checked state as the click leaves it.
            val isChecked = binding.sbAutomatic.isChecked

            if (!isChecked) {
                binding.sbAutomatic.isChecked = false
                DarkModeManager.getInstance().setAutoMode(false)
                val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
                // Turning automatic off keeps the stored dark flag unless the system is in night
                // mode, which forces it to true; for example, stored false with system night gives
                // dark.
                if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
                    DarkModeManager.getInstance().setDarkMode(true)
                }
                darkModePending = DarkModeManager.getInstance().isDarkMode()
                binding.secondImage.isSelected = DarkModeManager.getInstance().isDarkMode()
                binding.thirdImage.isSelected = !DarkModeManager.getInstance().isDarkMode()

                if (DarkModeManager.getInstance().isDarkMode()) {
                    delegate.setLocalNightMode(MODE_NIGHT_YES)
                } else {
                    // Reached only when the system nightMode is not MODE_NIGHT_YES, because that
                    // case set dark to true just above.
                    delegate.setLocalNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
                }
            } else {
                binding.sbAutomatic.isChecked = true
                DarkModeManager.getInstance().setAutoMode(true)
                val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
                // Turning automatic on copies the system night state into the stored dark flag.
                DarkModeManager.getInstance().setDarkMode(uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES)
                darkModePending = DarkModeManager.getInstance().isDarkMode()
                binding.secondImage.isSelected = DarkModeManager.getInstance().isDarkMode()
                binding.thirdImage.isSelected = !DarkModeManager.getInstance().isDarkMode()

                if (DarkModeManager.getInstance().isDarkMode()) {
                    delegate.setLocalNightMode(MODE_NIGHT_YES)
                } else {
                    delegate.setLocalNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
        }

        binding.clDark.setDebouncedClickListener(500) {
            binding.secondImage.isSelected = true
            binding.thirdImage.isSelected = false
            DarkModeManager.getInstance().setDarkMode(true)
            darkModePending = true
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            // Choosing dark keeps automatic on only if the system is already in night mode; for
            // example, a system in light mode turns automatic off.
            DarkModeManager.getInstance().setAutoMode(uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES)
            binding.sbAutomatic.isChecked = DarkModeManager.getInstance().isAutoMode()
            // Changing the local night mode makes AppCompat either recreate the activity, so
            // onCreate rebuilds the state, or deliver onConfigurationChanged if uiMode changes are
            // handled here.
            delegate.setLocalNightMode(MODE_NIGHT_YES)
        }

        binding.clLight.setDebouncedClickListener(500) {
            binding.secondImage.isSelected = false
            binding.thirdImage.isSelected = true
            DarkModeManager.getInstance().setDarkMode(false)
            darkModePending = false
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            // Choosing light turns automatic off only when the system is in night mode; otherwise
            // the automatic flag is left as it was.
            if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES) {
                DarkModeManager.getInstance().setAutoMode(false)
            }
            binding.sbAutomatic.isChecked = DarkModeManager.getInstance().isAutoMode()
            delegate.setLocalNightMode(MODE_NIGHT_NO)
        }
    }

    private fun initView() {
        // Posted so the margin change runs after the view is attached and has layout params from
        // the layout.
        binding.ivBack.post { applyTopInset(this) }
    }

    /**
     * Called only when the theme-switch animation ends, so the colours change after the scale and
     * fade.
     */
    private fun applyTheme(isDark: Boolean) {
        if (isDark) {
            statusBarOperator.light(false).apply()
            binding.ivBack.setImageResource(ResourceIdsPrimary.back_white)
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
            binding.valueText.setTextColor(Color.parseColor("#666666"))
            binding.subtitleText.setTextColor(Color.parseColor("#FFFFFF"))
            binding.firstLayout.setBackgroundColor(Color.parseColor("#262626"))
            binding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            statusBarOperator.light(true).apply()
            binding.ivBack.setImageResource(ResourceIdsPrimary.back_black)
            binding.tvTitle.setTextColor(Color.parseColor("#101010"))
            binding.valueText.setTextColor(Color.parseColor("#101010"))
            binding.subtitleText.setTextColor(Color.parseColor("#666666"))
            binding.firstLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.titleText.setTextColor(Color.parseColor("#101010"))
        }
    }

    // Shrinks the tapped option, then restores it and applies the theme, while fading the background
    private fun animateThemeSwitch(view: View, bgView: View, isDark: Boolean) {
        // Set before the animations start, so a pause mid-animation still saves the target mode.
        darkModePending = isDark

        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.8f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f)
        val scaleDown = AnimatorSet().apply {
            play(scaleXAnimator).with(scaleYAnimator)
            duration = 150
            interpolator = LinearInterpolator()
        }

        // The fade always starts from the opposite colour: dark runs from #F7F7F7 to #363636, and
        // light runs the reverse.
        val startColor = if (isDark) Color.parseColor("#F7F7F7") else Color.parseColor("#363636")
        val endColor = if (isDark) Color.parseColor("#363636") else Color.parseColor("#F7F7F7")
        // The fade lasts 300, which matches the 150 shrink plus the 150 restore, so the colour
        // settles when the theme is applied.
        val colorAnimator = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = 300
            addUpdateListener { setBackgroundColorFromAnimator(bgView, it) }
        }

        // Chains the steps: end of shrink leads to the restore, and end of restore calls
        // applyTheme.
        scaleDown.addListener(ScaleRestoreListener(view, this@DarkModeActivity, isDark))
        scaleDown.start()
        colorAnimator.start()
    }

    private class ScaleRestoreListener(
        private val view: View,
        private val activity: DarkModeActivity,
        private val isDark: Boolean
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        /**
         * Builds the 0.8-to-1.0 restore and attaches the listener that applies the theme when it
         * finishes.
         */
        override fun onAnimationEnd(animation: Animator) {
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f)
            AnimatorSet().apply {
                play(scaleXAnimator).with(scaleYAnimator)
                duration = 150
                interpolator = LinearInterpolator()
                addListener(ThemeSwitchListener(activity, isDark))
                start()
            }
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

        /**
         * Nested so it can reach the activity's private binding and applyTheme.
         */
        private class ThemeSwitchListener(
            private val activity: DarkModeActivity,
            private val isDark: Boolean
        ) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                activity.applyTheme(isDark)
                // Re-syncs the option images with the animated target, because the system change
                // may not have come from a tap here.
                activity.binding.secondImage.isSelected = isDark
                activity.binding.thirdImage.isSelected = !isDark
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Masks uiMode down to its night bits; UI_MODE_NIGHT_UNDEFINED matches neither branch, so
        // nothing animates.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> animateThemeSwitch(binding.clDark, binding.clRoot, true)
            Configuration.UI_MODE_NIGHT_NO -> animateThemeSwitch(binding.clLight, binding.clRoot, false)
        }
    }

    override fun onPause() {
        // Keep automatic, or else the mode last chosen or animated to, as the app-wide default
        AppCompatDelegate.setDefaultNightMode(
            when {
                // Automatic takes priority over darkModePending, so the app follows the system
                // whenever the automatic flag is stored.
                DarkModeManager.getInstance().isAutoMode() -> MODE_NIGHT_FOLLOW_SYSTEM
                darkModePending -> MODE_NIGHT_YES
                else -> MODE_NIGHT_NO
            }
        )
        // super.onPause runs after the default is set.
        super.onPause()
    }
}
