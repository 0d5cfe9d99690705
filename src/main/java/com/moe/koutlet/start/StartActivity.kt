/*
 * Shows the launch splash and routes either to the new-user guide or, when the guide flag is off,
 * to the splash-ad flow. getScreenAdv restores today's banner display count into
 * bannerDisplayCount. It then collects the view model's banner flow into a BannerCollector, which
 * reads and updates that field and navigates away.
 */
package com.moe.koutlet.start

import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import prefs.ConfigPreferences

import app.common.AppUtils
import app.storage.PrefStore
import splash.SplashScreenCompat

import com.moe.koutlet.R
import com.moe.koutlet.start.guide.NewUserGuideActivity

import kotlinx.coroutines.launch

class StartActivity : Hilt_StartActivity() {
    override fun getLayoutId(): Int =
        R.layout.activity_start

    private val viewModel by viewModels<StartViewModel>()

    override fun onCreate(bundle: Bundle?) {
        val splashScreen = SplashScreenCompat.install(this)

        super.onCreate(bundle)
        setContentView(getLayoutId())
        setLightStatusBar()

        splashScreen.setKeepOnScreenCondition { !false }

        Log.e("1111111111111111111111", "zzzzzzzzzzzzzzzzzzzzzzzzzzz")
        // The flag defaults to true, so a fresh install with no stored preference opens the guide
        // and requests no banners here.
        if (ConfigPreferences.of(this, "u_config").getBoolean("k_show_new_user_guide", true)) {
            NewUserGuideActivity.start(this, 1)
        } else {
            getScreenAdv()
        }
    }

    /**
     * Shared with BannerCollector; stays 1 unless a same-day count is found in preferences.
     */
    var bannerDisplayCount = 1

    fun getScreenAdv() {
        // 同一天内沿用已记录的展示次数，否则重置为 1
        val lastDisplayTime = PrefStore.instance["guide_banner_display_timestamp", 0L]
        if (lastDisplayTime != 0L && AppUtils.isSameDay(System.currentTimeMillis(), lastDisplayTime)) {
            bannerDisplayCount = PrefStore.instance["guide_banner_display_count", 1]
        } else {
            // On a new day only the stored value is reset; the field keeps its initial 1.
            PrefStore.instance.put("guide_banner_display_count", 1)
        }

        // Collection is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // before the response arrives.
        lifecycleScope.launch {
            viewModel.getScreenAdv().collect(BannerCollector(this@StartActivity))
        }
    }
}
