/*
 * Shows and manages a general settings screen. onCreate binds the layout, colours the status bar,
 * then initView fills the rows and initListener wires their clicks. Both depend on binding, which
 * must be set first. Row labels come from the current locale, the app config's video auto-play
 * mode, the measured cache size and the dark-mode manager. The dark-mode label is re-read in
 * onResume, and clearing the cache goes through the shared view model, whose callback re-reads the
 * size.
 */
package com.moe.koutlet.setting.general

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import cache.CacheSizeUtil
import click.setDebouncedClickListener
import com.moe.koutlet.LayoutRes
import com.moe.koutlet.ResIdsSetOne
import com.moe.koutlet.StringIds
import com.moe.koutlet.constant.Const
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.setting.ChangeLanguageActivity
import com.moe.koutlet.setting.ChangeVideoAutoPlayActivity
import com.moe.koutlet.setting.SettingViewModel
import com.moe.koutlet.setting.icon.IconSwitchingActivity
import com.moe.koutlet.util.EventTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseHomeBinding
import locale.LocaleHelper
import app.theme.DarkModeManager

@AndroidEntryPoint
class GeneralActivity : Hilt_GeneralActivity() {

    /**
     * Assigned in onCreate; any earlier access throws because it is lateinit.
     */
    lateinit var binding: BaseHomeBinding
    
    /**
     * Scoped to this activity through the viewModels delegate, so it survives configuration
     * changes.
     */
    private val viewModel: SettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, initListener and onResume, which all dereference binding.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activityGeneral)
        setStatusBarColor()
        statusBarOperator.colorRes(ResIdsSetOne.setOneIdLowF1).apply()

        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once in initView, so the label matches whatever
        // DarkModeActivity saved before the user returned.
        refreshDarkModeText()
    }

    private fun initListener() {
        binding.apply {
            // Every row uses the same 500 ms debounce window.
            layoutOne.setDebouncedClickListener(500L) {
                EventTracker.logEvent(this@GeneralActivity, "Language", null)
                ChangeLanguageActivity.start(this@GeneralActivity)
            }
            layoutTwo.setDebouncedClickListener(500L) {
                startActivity(Intent(this@GeneralActivity, DarkModeActivity::class.java))
            }
            bottomLayout.setDebouncedClickListener(500L) {
                ChangeVideoAutoPlayActivity.start(this@GeneralActivity)
            }
            layoutThree.setDebouncedClickListener(500L) {
                // Cache is cleared only from the confirm callback; the cancel lambda is empty, so
                // dismissing changes nothing.
                NewCommonDialog.createConfirmCancelDialog(
                    this@GeneralActivity,
                    {
                        EventTracker.logEvent(this@GeneralActivity, "ClearCache", null)
                        clearCache()
                    },
                    {}).show()
            }
            layoutFour.setDebouncedClickListener(500L) {
                startActivity(Intent(this@GeneralActivity, IconSwitchingActivity::class.java))
            }
        }
    }

    private fun initView() {
        binding.apply {
            toolBar.apply {
                setTitle(StringIds.stringO7)
                setBackListener { finish() }
                setBackground(ResIdsSetOne.setOneIdLowF1)
            }

            val lang = LocaleHelper.currentLocale().language
            // Only the language code "en" picks stringK1; every other language gets stringLowerE3.
            if (lang == "en") {
                binding.textTwo.setText(StringIds.stringK1)
            } else {
                binding.textTwo.setText(StringIds.stringLowerE3)
            }

            // 显示当前视频自动播放设置
            val mode =
                Const.appConfig.value.videoAutoPlayMode
            // Modes 0 and 1 have their own labels; any other value, such as 2 or -1, shows
            // stringD0.
            when (mode) {
                0 -> {
                    binding.textFour.text = getString(StringIds.stringA4)
                }
                1 -> {
                    binding.textFour.text = getString(StringIds.stringLowerE0)
                }
                else -> {
                    binding.textFour.text = getString(StringIds.stringD0)
                }
            }

            refreshCacheSize()
            // GONE rather than INVISIBLE, so the hidden row takes no space.
            binding.layoutFour.visibility = if (DarkModeManager.getInstance().isIconSwitchEnabled()) View.VISIBLE else View.GONE
        }
    }

    fun clearCache() {
        // The callback refreshes the size label once the view model finishes clearing.
        viewModel.clearCache(this) {
            refreshCacheSize()
        }
    }

    fun refreshCacheSize() {
        // If measuring or formatting fails, the trace is printed and the label keeps its previous
        // text.
        try {
            val cacheSize = CacheSizeUtil.formatCacheSize(this)
            binding.textOne.text = cacheSize
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshDarkModeText() {
        val isSystem = DarkModeManager.getInstance().isFollowSystem()
        val isDarkMode = DarkModeManager.getInstance().isDarkMode()
        // Following the system wins: isDarkMode is read but ignored when isSystem is true.
        if (isSystem) {
            binding.textThree.text = getString(StringIds.stringD7)
        } else {
            if (isDarkMode) {
                binding.textThree.text = getString(StringIds.stringK7)
            } else {
                binding.textThree.text = getString(StringIds.stringJ7)
            }
        }
    }
}
