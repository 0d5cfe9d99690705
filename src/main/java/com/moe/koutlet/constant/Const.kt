/*
 * Acts as a process-wide holder of session and config state. Private MutableStateFlows change only
 * through the update functions here and are exposed read-only to observers. Login state follows
 * user info, because updateUserInfo derives it from the user id. The object also shares a
 * RecyclerView pool and wires a view provider into the layout inflater on first access. It also
 * builds timestamped file paths under the app's cache directories.
 */
package com.moe.koutlet.constant

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.tools.LayoutInflaterInjector
import com.moe.koutlet.coupon.entity.AvailableCouponResponse
import com.moe.koutlet.user.entity.UserInfoResponse
import com.moe.koutlet.util.setState
import app.theme.DarkModeManager
import viewpool.ViewPool
import java.io.File
import kotlin.jvm.Volatile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object Const {
    /**
     * Marked Volatile so a write on one thread is seen by reads on other threads without extra
     * locking.
     */
    @Volatile var isReady: Boolean = false
    @Volatile var availableCoupon: AvailableCouponResponse? = null
    /**
     *  RecyclerView 公用的 RecycledViewPool
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()
    val adapterHelper = ViewPool()

    /**
     * Runs on first access to Const, so the inflater gets views from adapterHelper only after
     * something has touched this object.
     */
    init {
        LayoutInflaterInjector.setViewProvider { parent, layoutId ->
            adapterHelper.obtainView(parent, layoutId)
        }
    }

    private val mutableAppConfig = MutableStateFlow(AppConfigState())
    val appConfig = mutableAppConfig.asStateFlow()
    private val mutableUserInfo = MutableStateFlow(UserInfoResponse.UserInfo())
    val userInfo = mutableUserInfo.asStateFlow()
    private val mutableLoginState = MutableStateFlow(
        false
    )
    val loginState = mutableLoginState.asStateFlow()
    private val mutableInviteState = MutableStateFlow(Pair("", 0))
    val inviteState = mutableInviteState.asStateFlow()
    var inviteCode: String = ""
        private set

    private val mutableUnreadCount = MutableStateFlow(0)
    val unreadCount = mutableUnreadCount.asStateFlow()
    var customerServiceUnreadCount = 0
        private set

    private var isCoinWindowShown = true

    /**
     * These read the current snapshot on every call, so they reflect the latest updateGoodsConfigs
     * without collecting the flow.
     */
    val isGoodsDetailDiscount get() = appConfig.value.goodsDetailDiscount
    val isGoodsListDiscount get() = appConfig.value.goodsListDiscount
    val isGoodRightLabel get() = appConfig.value.goodRightLabel
    val isShowFreight get() = appConfig.value.showFreightOnProductDetail

    fun updateLoginState(isLogined: Boolean) {
        mutableLoginState.setState { isLogined }
    }

    /**
     * A null or empty userId marks the session as logged out, so passing a blank UserInfo also
     * logs the user out.
     */
    fun updateUserInfo(userInfo: UserInfoResponse.UserInfo) {
        mutableUserInfo.setState { userInfo }
        updateLoginState(userInfo.userId.isNullOrEmpty().not())
    }

    fun updateHomeCoinWindow(config: Boolean) {
        // copy replaces only homeCoinWindow and keeps every other setting as it is; the other
        // update functions work the same way.
        mutableAppConfig.setState {
            copy(
                homeCoinWindow = config
            )
        }
    }

    fun updateVideoAutoPlayMode(mode: Int) {
        mutableAppConfig.setState {
            copy(
                videoAutoPlayMode = mode
            )
        }
    }

    fun updateSignNotification(config: Boolean) {
        mutableAppConfig.setState {
            copy(
                signNotification = config
            )
        }
    }

    /**
     * StateFlow drops a value equal to the current one, so the counter makes every call emit:
     * starting from ("", 0), setting "ABC" twice gives ("ABC", 1) and then ("ABC", 2).
     */
    fun updateInviteCode(inviteCode: String) {
        this.inviteCode = inviteCode
        mutableInviteState.setState {
            inviteCode to second + 1
        }
    }

    fun updateGoodsConfigs(
        goodsDetailDiscount:Boolean,
        goodRightLabel: Boolean,
        goodsListDiscount: Boolean,
        showFreight: Boolean
    ) {
        mutableAppConfig.setState {
            copy(
                goodsDetailDiscount = goodsDetailDiscount,
                goodRightLabel = goodRightLabel,
                goodsListDiscount = goodsListDiscount,
                showFreightOnProductDetail =  showFreight
            )
        }
    }

    /**
     * The plain field serves direct reads and the flow serves observers, and both get the same
     * count.
     */
    fun updateCustomerServiceUnreadCount(count: Int) {
        customerServiceUnreadCount = count
        mutableUnreadCount.setState { count }
    }

    fun isCoinWindowShown() = isCoinWindowShown

    /**
     * Kept in memory only and separate from appConfig.homeCoinWindow, so it is true again on each
     * process start.
     */
    fun setCoinWindowShown(shown: Boolean) {
        isCoinWindowShown = shown
    }

    /**
     * Only the login flag and dark mode are reset, while userInfo, inviteCode and appConfig keep
     * their values.
     */
    fun logout() {
        updateLoginState(false)
        DarkModeManager.getInstance().reset()
    }
    /**
     * Builds the path only and creates no folder. For example, directoryName "crop" gives
     * <cacheDir>/crop/<millis>.jpg, and two calls in the same millisecond return the same path.
     */
    fun buildCachePath(
        context: Context, directoryName: String, picFormat: String = "jpg"
    ): String {
        return context.cacheDir.absolutePath + File.separator + directoryName + File.separator + System.currentTimeMillis() + "." + picFormat
    }

    /**
     * Returns null when the external cache directory is unavailable, so callers must handle a
     * missing path.
     */
    fun buildCompressedVideoPath(context: Context): String? {
        val cacheDir = context.externalCacheDir ?: return null
        return cacheDir.absolutePath + File.separator + "CMP_" + System.currentTimeMillis() + ".mp4"
    }
    fun buildVideoCacheDirPath(context: Context): String {
        return context.cacheDir.absolutePath +  File.separator + "video"
    }

    fun buildThemeImagePath(context: Context): String {
        return context.cacheDir.absolutePath + File.separator + "theme_setting_lottie/images" + File.separator + "image_" + System.currentTimeMillis() + ".jpg"
    }
    /**
     * This is a plain mutable field, not a flow, so changes to it are not pushed to observers.
     */
    var languageCode = "id"
}
