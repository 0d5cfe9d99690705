/*
 * Brings up the app process. attachBaseContext wraps the base context with the saved locale and
 * initialises the dark mode and preference stores, so both are ready before onCreate. onCreate
 * first publishes the application context through the companion, then runs initSdks, then
 * registers this object on the event bus. The companion's init block sets the default refresh
 * header, footer and layout setup once, when the class is loaded. Work such as activity tracking,
 * Firebase, config observers and WebView pre-warming runs only in the main process, and the memory
 * callbacks empty the WebView pool under pressure.
 */
package com.moe.koutlet

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatDelegate
import com.appsflyer.AppsFlyerLib
import com.moe.base.SystemUpdateActivity
import com.moe.base.refresh.CustomRefreshFooter
import com.moe.base.refresh.CustomRefreshHeader
import com.moe.image.FrescoLoader
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.constant.AppConfigState
import com.moe.koutlet.constant.Const
import com.moe.koutlet.util.CrashHandler
import com.moe.koutlet.util.FcmTopicManager
import com.moe.koutlet.util.GooglePlayInnerAppHelper
import com.moe.koutlet.util.YsMessageItemClickListener
import com.moe.koutlet.util.isEnabled
import com.moe.koutlet.util.observeState
import com.moe.koutlet.widget.WebPools
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.DeviceInfo
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.util.NIMUtil
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import dagger.hilt.android.HiltAndroidApp
import emulator.EmulatorChecker
import event.BusEvent
import event.EventBusHelper
import imageloader.ImageLoaderInitializer
import imageloader.QiyuImageLoader
import locale.LocaleHelper
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.AutoSizeLog
import push.PushInitializer
import startup.AppStartup
import app.storage.PrefStore
import app.theme.DarkModeManager
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltAndroidApp
class MoeApplication : Hilt_MoeApplication() {

    /**
     * Used only by the FCM token callback in initFirebase, which stores each fetched token through
     * it.
     */
    @Inject
    lateinit var globalHandler: GlobalHandler
    /**
     * The scope lives as long as the process. Because of the SupervisorJob, one failed child
     * coroutine does not cancel the config observer or other launched work.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    companion object {

        // Set in onCreate after super.onCreate(). Any accessor below that is read earlier throws
        // UninitializedPropertyAccessException.
        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context

        // The same application context under each name callers read it by.
        @get:JvmName("contextValue") val context: Context get() = globalContext
        // The @get:JvmName on the property above renames its getter, so it does not clash with
        // this function's JVM signature getContext(). The same pattern repeats for the other names
        // below.
        fun getContext(): Context = globalContext
        @get:JvmName("contextDelegateValue") val contextDelegate: Context get() = globalContext
        fun getContextDelegate(): Context = globalContext
        val contextProvider: Context get() = globalContext
        val globalApplication: Context get() = globalContext
        @get:JvmName("instanceValue") val instance: Context get() = globalContext
        fun instance(): Context = globalContext
        fun getInstance(): Context = globalContext
        @JvmName("globalContextOf") fun getGlobalContext(): Context = globalContext
        fun appContext(): Context = globalContext
        fun getAppContext(): Context = globalContext

        // Runs once, when the companion is first initialised. Each SmartRefreshLayout built
        // afterwards gets its header, footer and setup from these creators.
        init {
            Log.e("11111111111111111111111", "qqqqqqqqqqqqqqqqqqqqqqqqqqqqq")
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                createRefreshHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                createRefreshFooter(context)
            }
            SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
                initRefreshLayout(context, layout)
            }
            Log.e("111111111111111111111111", "wwwwwwwwwwwwwwwwwwwwwwwwww")
        }

        private fun createRefreshHeader(context: Context): RefreshHeader {
            return CustomRefreshHeader(context)
        }

        private fun createRefreshFooter(context: Context): RefreshFooter {
            // These ClassicsFooter texts are static fields, so every footer creation overwrites
            // them for all footers. They come from the context passed in, so its locale decides
            // the language. The refreshing text reuses the loading string.
            ClassicsFooter.REFRESH_FOOTER_PULLING = context.getString(StringIds.footerPulling)
            ClassicsFooter.REFRESH_FOOTER_RELEASE = context.getString(StringIds.footerRelease)
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(StringIds.footerLoading)
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = context.getString(StringIds.footerLoading)
            ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(StringIds.footerFinish)
            ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(StringIds.footerFailed)
            ClassicsFooter.REFRESH_FOOTER_NOTHING = context.getString(StringIds.footerNothing)

            return CustomRefreshFooter(context).setDrawableSize(20F)
        }

        private fun initRefreshLayout(
            context: Context,
            layout: RefreshLayout?
        ) {
            // Load-more is turned off while the content does not fill the screen. A null layout is
            // skipped.
            layout?.setEnableLoadMoreWhenContentNotFull(false)
        }

        // The emulator check result callback is intentionally ignored
        @JvmStatic
        fun onEmulatorResult(result: String?) {
        }

        // Returning false removes the idle handler after it runs once, so the WebView pool is
        // warmed only on the first idle moment of the main looper.
        private fun prepareWebViewOnIdle(app: MoeApplication): Boolean {
            WebPools.getInstance().prepareWebView(app)
            return false
        }

    }

    /**
     * The order matters here. The night mode is applied before any UI exists, and Unicorn.config
     * must run before its language is set.
     */
    private fun initSdks() {
        Log.e("1111111111111111111111", "11111111111111111111")
        applyDayNightMode()
        AppStartup.init(this)
        CrashHandler.instance.init(this)
        if (NIMUtil.isMainProcess(this)) {
            registerActivityLifecycleCallbacks(ActivityTracker())
        }
        // With an external cache directory the log path becomes "<externalCacheDir>/log/". When
        // the directory is missing or empty, null is passed instead.
        val cacheDirPath: String? = externalCacheDir?.absolutePath
        AppLogger.enableFileLogging(
            if (!cacheDirPath.isNullOrEmpty()) "${externalCacheDir?.absolutePath}/log/" else null,
            isEnabled()
        )
        Log.e("1111111111111111111111", "222222222222222222222")
        LocaleHelper.init(this)
        ImageLoaderInitializer.init(applicationContext)
        FrescoLoader.initialize(applicationContext)
        Unicorn.config(this, "YOUR_QIYU_APP_KEY", createYsfOptions(), QiyuImageLoader(this))
        AppLogger.info("my debug:: language: ${LocaleHelper.getLocale().language}")
        // Only English is kept as English; every other locale falls back to Indonesian. For
        // example, a "fr" locale gives Unicorn "in" and stores "id" in both PrefStore and
        // Const.languageCode.
        if (LocaleHelper.getLocale().language == "en") {
            Unicorn.setLocalLanguage("en", "")
            PrefStore.put("app_language", "en")
            Const.languageCode = "en"
        } else {
            Unicorn.setLocalLanguage("in", "")
            PrefStore.put("app_language", "id")
            Const.languageCode = "id"
        }
        Log.e("1111111111111111111111", "33333333333333333333333")

        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        Log.e("1111111111111111111111", "7777777777777777777777")

        initAppsFlyer()
        Log.e("1111111111111111111111", "8888888888888888888888")
        initAutoSize()
        Log.e("1111111111111111111111", "9999999999999999999999")
        initUmeng()
        Log.e("1111111111111111111111", "aaaaaaaaaaaaaaaaaaaaaa")
        DeviceInfo.init(applicationContext)
        Log.e("1111111111111111111111", "bbbbbbbbbbbbbbbbbbbbbb")
        // The emulator result is cached as "1" or "0". The check therefore runs only while the
        // preference is still empty, normally on the first launch.
        val isEmulator: String? = PrefStore.get("is_emulator", "")
        if (isEmulator.isNullOrEmpty()) {
            Log.e("1111111111111111111111", "bbbbbbbbbbbb4444444444")
            PrefStore.put(
                "is_emulator", if (EmulatorChecker.isEmulator(applicationContext) { flag ->
                    onEmulatorResult(flag)
                }) "1" else "0"
            )
            Log.e("1111111111111111111111", "444444444444bbbbbbbbbb")
        }
        Log.e("1111111111111111111111", "4444444444444444444444")
        // Push, observers, review prefetch and WebView pre-warming are kept out of secondary
        // processes.
        if (NIMUtil.isMainProcess(this)) {
            initFirebase()
            runWhenEnterApp()
            GooglePlayInnerAppHelper.prefetchReviewInfo(this)
            Looper.getMainLooper().queue.addIdleHandler {
                prepareWebViewOnIdle(this)
            }
        }
        Log.e("1111111111111111111111", "5555555555555555555555")
        // Runs on every process start. Session and persistent cookies are both removed, and flush
        // writes the removal to storage.
        clearCookies()
        Log.e("1111111111111111111111", "6666666666666666666666")
    }

    private fun initObservers() {
        // Each emission of signNotification from Const.appConfig subscribes to or unsubscribes
        // from the CHECK_IN topic, so the topic follows the latest config value.
        observeState(Const.appConfig, coroutineScope, AppConfigState::signNotification) {
            AppLogger.info("my debug:: observer signNotification->$it")
            if (it) {
                FcmTopicManager.subscribeTopic("CHECK_IN")
            } else {
                FcmTopicManager.unsubscribeTopic("CHECK_IN")
            }
        }
    }

    /**
     * Called from initSdks in the main process only. It starts the config observer, writes
     * version_name and loads the auto-play mode off the main thread, then configures the video
     * player.
     */
    fun runWhenEnterApp() {
        initObservers()
        coroutineScope.launch {
            PrefStore.put("version_name", "2.1.0")
            //自动播放视频状态
            val videoAutoPlay = PrefStore.get("video_auto_play_mode", 0).toInt()
            Const.updateVideoAutoPlayMode(videoAutoPlay)
        }
        //保存友盟id到内存
        DeviceInfo.getUMId = {
            UMUtils.getUMId(applicationContext) ?: ""
        }
        initVideoPlayer()
    }

    /**
     * When following the system, the manager's stored flag is first synced to the current
     * UiModeManager night state, but the mode applied is still MODE_NIGHT_FOLLOW_SYSTEM. Example:
     * followSystem false and isDarkMode true give MODE_NIGHT_YES.
     */
    fun applyDayNightMode() {
        val followSystem = DarkModeManager.getInstance().isFollowSystem()
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        if (followSystem) {
            DarkModeManager.getInstance()
                .setDarkMode(uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES)
        }
        val nightEnabled = DarkModeManager.getInstance().isDarkMode()
        val mode = when {
            followSystem -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            nightEnabled -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
        AppCompatDelegate.setDefaultNightMode(mode)
    }

    fun releaseUiMemory() {
    }

    /**
     * The locale wrapper has to be passed to super, so the application's base context carries the
     * chosen locale. DarkModeManager and PrefStore are set up here so that initSdks can read them.
     */
    override fun attachBaseContext(base: Context) {
        Log.e("1111111111111111111111", "pppppppppppppppppppppp")
        val localizedContext = LocaleHelper.wrapContext(base)
        super.attachBaseContext(localizedContext)
        Log.e("1111111111111111111111", "oooooooooooooooooooooo")
        DarkModeManager.getInstance().init(this)
        PrefStore.init(this)
        Log.e("1111111111111111111111", "uuuuuuuuuuuuuuuuuuuuuu")
    }

    fun clearWebViewPool() {
        WebPools.getInstance().clear()
    }

    fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    override fun onCreate() {
        Log.e("1111111111111111111111", "xxxxxxxxxxxxxxxxxxxxx")
        super.onCreate()
        Log.e("1111111111111111111111", "yyyyyyyyyyyyyyyyyyyyy")
        // Assigned before initSdks, so code that runs during SDK setup can already read the
        // companion's context accessors.
        globalContext = applicationContext
        initSdks()
        EventBusHelper.register(this)
    }

    override fun onTerminate() {
        EventBusHelper.unregister(this)
        super.onTerminate()
    }

    /**
     * Kept per process, so the maintenance screen opens at most once per process lifetime.
     */
    private var maintenanceShown = false

    /** Event 4 (ErrorInterceptor, gateway code 6001) carries the gateway's maintenance notice: its screen shows it, once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        // Events with any other code are ignored. The flag is set before the screen starts, so
        // later code-4 events do not open it again.
        if (event.code != 4 || maintenanceShown) return
        maintenanceShown = true
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        startActivity(Intent(this, SystemUpdateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(SystemUpdateActivity.EXTRA_SYSTEM_UPDATE_CONTENT, event.data as String?))
    }

    override fun onLowMemory() {
        super.onLowMemory()
        clearWebViewPool()
    }

    /**
     * The branches are checked in order. BACKGROUND (40) and higher, such as 60 or 80, clear the
     * WebView pool. UI_HIDDEN (20) and RUNNING_CRITICAL (15) call releaseUiMemory. RUNNING_LOW
     * (10) and RUNNING_MODERATE (5) do nothing.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when {
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> clearWebViewPool()
            level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
                    level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                releaseUiMemory()
            }
        }
    }

    /**
     * init has to run before start. A null conversion listener means no install-attribution
     * callback is registered here.
     */
    fun initAppsFlyer() {
        // Enable AppsFlyer debug logs
        AppsFlyerLib.getInstance().setDebugLog(true)

        // Initialize AppsFlyer with the dev key
        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY", null, this)

        // Start AppsFlyer tracking
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * initCompatMultiProcess lets AutoSize adapt screens in every process of the app.
     */
    fun initAutoSize() {
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance()
            .setUseDeviceSize(true)

        AutoSizeLog.setDebug(false)
    }

    /**
     * The main-process check repeats the caller's own check, so the method is also harmless if
     * called from elsewhere. The token callback stores each token through the injected
     * globalHandler.
     */
    fun initFirebase() {
        if (NIMUtil.isMainProcess(this)) {
            // 调用FcmManager方法获取FirebaseToken、订阅FCM主题
            PushInitializer.init(this)
            FcmTopicManager.fetchToken {
                globalHandler.saveToken(it)
            }
            FcmTopicManager.subscribeTopic("99koutlet")
        }
    }

    /**
     * Sets the global GSY player to use ExoPlayer for playback, the matching Exo cache and surface
     * rendering, for every player created afterwards.
     */
    fun initVideoPlayer() {
        //exo2模式
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        GSYVideoType.setRenderType(GSYVideoType.SUFRACE)
    }

    /**
     * Umeng logging follows the same isEnabled() switch as file logging. "gp" is passed as the
     * channel, and page views are collected automatically.
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(isEnabled())
        UMConfigure.init(
            applicationContext,
            "YOUR_UMENG_APP_KEY",
            "gp",
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    /**
     * Builds fresh options on each call, with a default status-bar notification config and a
     * listener for taps on chat messages.
     */
    fun createYsfOptions(): YSFOptions {
        val options = YSFOptions()
        val statusBarNotificationConfig = StatusBarNotificationConfig()
        options.statusBarNotificationConfig = statusBarNotificationConfig
        options.onMessageItemClickListener = YsMessageItemClickListener()
        return options
    }
}
