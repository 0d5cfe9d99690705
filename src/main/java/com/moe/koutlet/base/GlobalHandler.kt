/*
 * Coordinates app-wide prompts and requests driven by MoeApplicationViewModel. It watches the
 * new-customer coupon state and either shows the new-customer coupon dialog or replays a saved
 * exclusive voucher result, and it runs login checks, voucher redemption, voucher product routing
 * and member-level checks, and serves rule texts. Many actions first resolve the top activity
 * through ActivityStackManager and do nothing unless it is a BaseActivity. Their flows are
 * consumed by the nested FlowCollector classes, which branch on the response code. The
 * "k_exclusive_voucher_code" entry of the "u_config" preferences is shared state:
 * VoucherCodeCollector writes it when a redemption without an input dialog fails, and
 * showVoucherCollectSuccessDialog clears it.
 */
package com.moe.koutlet.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.whenResumed
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.data.di.ApiModule
import prefs.ConfigPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.moe.koutlet.ApplicationViewState
import com.moe.koutlet.CommonUriHandler
import com.moe.koutlet.MoeApplicationViewModel
import com.moe.koutlet.constant.Const
import com.moe.koutlet.coupon.entity.NewCustomerCouponResponse
import com.moe.koutlet.coupon.newbie.NewCustomerCouponDialog
import com.moe.koutlet.dialog.common.NewCommonDialog
import com.moe.koutlet.dialog.voucher.InputVoucherCodeDialog
import com.moe.koutlet.dialog.voucher.VoucherCollectSuccessfulDialog
import com.moe.koutlet.dialog.voucher.entity.VoucherExclusiveSuccessfulBean
import com.moe.koutlet.entity.AppConfigType
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.me.entity.MembershipInfoBean
import com.moe.koutlet.index.me.member.dialog.MemberUpgradeDialog
import com.moe.koutlet.index.me.zensanex.entity.InviterUserInfo
import com.moe.koutlet.product.combine.ComboSaleActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.product.list.entity.ProductListBean
import com.moe.koutlet.user.entity.LoginStatusResponse
import com.moe.koutlet.util.observeFlow
import com.moe.net.ApiResponse
import com.moe.uibase.utils.JsonUtils
import stack.ActivityStackManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Constructing one registers the coupon observer and publishes itself as the companion's instance,
 * so instance stays null until a GlobalHandler has been built.
 */
class GlobalHandler(private val viewModel: MoeApplicationViewModel) {

    // 在构造函数中完成 instance 的初始化
    init {
        // The observer is registered before instance is assigned, and each new GlobalHandler
        // replaces the previously published one.
        initObservers()
        instance = this
    }

    // 单例访问器
    companion object {
        /**
         * The property getter would compile to getInstance() and clash with the explicit
         * getInstance() below, so the JVM name is changed to instance.
         */
        @get:JvmName("instance")
        var instance: GlobalHandler? = null
            /**
             * Only the init block assigns it.
             */
            private set

        fun getInstance(): GlobalHandler? {
            return instance
        }
    }

    private fun initObservers() {
        // GlobalScope is passed as the scope, so this observer is not bound to any activity's
        // lifecycle.
        viewModel.viewState.observeFlow(
            GlobalScope,
            ApplicationViewState::newCustomerCouponResponse
        ) {
            // The activity is looked up when a value arrives, not at registration. Nothing happens
            // if the top activity is not a BaseActivity or the response is null.
            val baseActivity =
                ActivityStackManager.getInstance().currentActivity() as? BaseActivity
            baseActivity?.let { activity ->
                it?.let { response ->
                    activity.lifecycleScope.launch {
                        // whenResumed holds the block until the activity is at least RESUMED, so
                        // the dialog is not shown to a stopped screen.
                        activity.lifecycle.whenResumed {
                            // Example: a response whose config is null makes isNewCustomerEligible
                            // false, so the coupon dialog is shown. Only when all five fields are
                            // empty does the code skip that dialog and go to the saved voucher
                            // instead.
                            if (!isNewCustomerEligible(response)) {
                                showNewCustomerCouponDialog(response, activity)
                            } else {
                                val config = ConfigPreferences.getInstance(AppUtils.getAppContext(), "u_config")
                                if (config.getPreferStr("k_exclusive_voucher_code").isNotEmpty()) {
                                    // 存在本地保存的兑换码时展示领取结果
                                    redeemSavedVoucher(activity)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 配置字段与新客券列表均非空且为空内容时返回 true
    internal fun isNewCustomerEligible(newCustomerCouponResponse: NewCustomerCouponResponse?): Boolean {
        // Each check uses "== true", so a null response, config or list yields false. Example:
        // field1, field5 and field6 are "" and newCusPostage is empty, but newCusCoupon holds one
        // coupon, so the result is false.
        return newCustomerCouponResponse?.config?.field1?.isEmpty() == true &&
                newCustomerCouponResponse?.config?.field5?.isEmpty() == true &&
                newCustomerCouponResponse?.config?.field6?.isEmpty() == true &&
                newCustomerCouponResponse?.newCusCoupon?.isEmpty() == true &&
                newCustomerCouponResponse?.newCusPostage?.isEmpty() == true
    }

    // 刷新数据
    fun refresh() {
        viewModel.newCustomerCoupons()
    }

    // Reloads the goods display flags of Const.appConfig (the same request and "1" test as the
    // tabs screen's getGoodsConfig); a failed request keeps the flags already held.
    fun fetchConfig() {
        GlobalScope.launch {
            try {
                // A response with null data also leaves the current flags untouched. A key missing
                // from the map defaults to "0" and therefore reads as false.
                ApiModule.getIndexApi().getGoodsConfig().await().data?.let {
                    Const.updateGoodsConfigs(
                        it.getOrDefault(AppConfigType.GoodsDetailDiscount, "0") == "1",
                        it.getOrDefault(AppConfigType.GoodsRightLabel, "0") == "1",
                        it.getOrDefault(AppConfigType.GoodsListDiscount, "0") == "1",
                        it.getOrDefault(AppConfigType.GoodsDetailShowFreight, "0") == "1"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // 查询会员等级,等级提升时弹出升级提示
    fun queryCurrentMemberLevel(): Flow<Boolean> {
        // The flow starts at false and is returned before the query runs. MemberLevelCollector
        // sets it to true only after a 200 response with data, so it stays false when no
        // BaseActivity is on top or the request fails.
        val currentMemberLevelState = MutableStateFlow(false)
        val baseActivity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        baseActivity?.let { activity ->
            activity.lifecycleScope.launch {
                viewModel.queryMemberLevel()
                    .collect(MemberLevelCollector(activity, currentMemberLevelState))
            }
        }
        return currentMemberLevelState
    }


    // 读取本地保存的专属券并展示领取成功弹窗
    fun redeemSavedVoucher(activity: BaseActivity) {
        val config = ConfigPreferences.getInstance(AppUtils.getAppContext(), "u_config")
        val savedCode = config.getPreferStr("k_exclusive_voucher_code")
        if (!savedCode.isNullOrEmpty()) {
            val type = object : TypeToken<VoucherExclusiveSuccessfulBean>() {}.type
            // The stored string is parsed as JSON of VoucherExclusiveSuccessfulBean. A null result,
            // or a string that is not such JSON, reaches showVoucherCollectSuccessDialog as null,
            // which still clears the key.
            val voucherBean: VoucherExclusiveSuccessfulBean? = try {
                Gson().fromJson(savedCode, type)
            } catch (e: JsonSyntaxException) {
                null
            }
            showVoucherCollectSuccessDialog(activity, voucherBean)
        }
    }

    /**
     * dialog is null when the code comes from somewhere other than the input dialog. In that case
     * a failed redemption saves the code in preferences instead of showing an error.
     */
    fun receiveExclusiveVoucherCode(
        code: String,
        dialog: InputVoucherCodeDialog? = null,
    ) {
        val baseActivity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        baseActivity?.let { activity ->
            activity.lifecycleScope.launch {
                viewModel.receiveExclusiveVoucher(code)
                    .collect(VoucherCodeCollector(this@GlobalHandler, activity, dialog, code))
            }
        }
    }

    fun showNewCommonDialogDelayed() {
        // The delayed task runs on the main thread whatever thread calls this. showNewCommonDialog
        // looks up the top activity only when the 1000 ms delay ends.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showNewCommonDialog()
            },
            1000
        )
    }

    // 展示兑换码输入弹窗
    fun showVoucherInputDialog() {
        // 已登录执行,未登录则登录
        val activity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        activity?.let {
            // When the config flag is not set, checkLoginStatus answers false at once, so this
            // goes straight to the login branch.
            checkLoginStatus { isLoggedIn ->
                if (isLoggedIn) {
                    val dialog = InputVoucherCodeDialog.newInstance()
                    // The listener captures this dialog, so VoucherCodeCollector can clear and
                    // dismiss it or show the error on it.
                    dialog.setConfirmExclusiveCodeListener(
                        object : InputVoucherCodeDialog.ExclusiveCodeListener {
                            override fun onCodeConfirmed(code: String) {
                                receiveExclusiveVoucherCode(code, dialog)
                            }
                        },
                    )
                    dialog.show(activity.supportFragmentManager, "InputVoucherCodeDialog")
                } else {
                    activity.loginWithEventLog("Redeem voucher")
                }
            }
        }
    }

    fun showNewCustomerCouponDialog(
        newCustomerCouponResponse: NewCustomerCouponResponse,
        activity: BaseActivity,
    ) {
        // The "register_success" argument is passed to newInstance unchanged.
        val dialog = NewCustomerCouponDialog.newInstance("register_success")
        dialog.setData(newCustomerCouponResponse)
        dialog.setOnclickCollectAll {
            // field7 is parsed as JSON for UriContent. If it yields null, the click does nothing:
            // the dialog stays open and the saved voucher is not replayed.
            val uriContent = JsonUtils.fromJson(newCustomerCouponResponse.config?.field7, UriContent::class.java)
            uriContent?.apply {
                CommonUriHandler.handleUriContent(activity, this, null)
                redeemSavedVoucher(activity)
                dialog.dismissAllowingStateLoss()
            }
        }
        // On cancel the saved voucher result is shown before this dialog is dismissed.
        dialog.setOnclickCancel {
            redeemSavedVoucher(activity)
            dialog.dismissAllowingStateLoss()
        }
        dialog.showDialog(activity.supportFragmentManager, "NewCustomerCouponDialog")
    }

    fun showVoucherCollectSuccessDialog(activity: BaseActivity, item: VoucherExclusiveSuccessfulBean?) {
        // A null item creates no dialog, but the preference is still cleared and
        // resetNewCustomerCoupons still runs below.
        val dialog = item?.let { VoucherCollectSuccessfulDialog.newInstance(it) }
        dialog?.setOnVoucherExclusiveSuccessfulDialogListener(
            object : VoucherCollectSuccessfulDialog.VoucherCollectListener() {
                override fun onCloseClick() {
                    dialog.dismissAllowingStateLoss()
                }

                override fun onActionClick(bean: VoucherExclusiveSuccessfulBean) {
                    // Activity type 3 is passed through checkVoucherUseType to
                    // ProductListCollector, which may hand it to NewProductListActivity.
                    checkVoucherUseType(bean.activityId.toString(), 3, bean.name)
                    dialog.dismissAllowingStateLoss()
                }
            },
        )
        dialog?.show(activity.supportFragmentManager, "VoucherCollectSuccessfulDialog")
        // The saved code is cleared whether or not a dialog was shown, so a saved result is
        // replayed at most once.
        ConfigPreferences.getInstance(AppUtils.getAppContext(), "u_config").setPreferStr("k_exclusive_voucher_code", "")
        viewModel.resetNewCustomerCoupons()
    }

    fun upgradeMemberShipV4() {
        val baseActivity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        baseActivity?.let { activity ->
            activity.lifecycleScope.launch {
                // A 200 response triggers queryCurrentMemberLevel, which can show the upgrade
                // dialog.
                viewModel.upgradeMemberShipV4().collect(MembershipUpgradeCollector(this@GlobalHandler))
            }
        }
    }

    fun reset() {
        viewModel.availableCoupons()
    }

    fun saveToken(token: String) {
        viewModel.bindPushClientId(token)
    }

    suspend fun submitInviteCode(inviteCode: String) =
        viewModel.bindUserByInviterCode(inviteCode)

    // 登录判断
    fun checkLogin(callback: (isLogin: Boolean) -> Unit) = checkLoginStatus { callback(it) }

    fun checkLoginStatus(listener: BooleanCallback) {
        // Without the config flag the answer is a synchronous false with no request. Otherwise it
        // arrives later from LoginStatusCollector, and it never arrives if no BaseActivity is on
        // top.
        if (!AppUtils.isConfigFlagSet()) {
            listener.onToggle(false)
            return
        }
        val baseActivity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        baseActivity?.let { activity ->
            activity.lifecycleScope.launch {
                viewModel.checkLoginStatus().collect(LoginStatusCollector(listener))
            }
        }
    }

    fun checkVoucherUseType(
        activityId: String,
        activityType: Int,
        name: String?,
        coinsCouponId: Int = 0,
    ) {
        val baseActivity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        baseActivity?.let { activity ->
            activity.showLoadingDialog()
            activity.lifecycleScope.launch {
                viewModel.checkVoucherProducts(activityId).collect(ProductListCollector(activity, name, activityId, activityType, coinsCouponId))
            }
        }
    }

    fun completeCoinsTask(taskId: Int) {
        val baseActivity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        baseActivity?.let { activity ->
            activity.lifecycleScope.launch {
                viewModel.completeCoinsTask(taskId).collect(CoinsTaskCollector)
            }
        }
    }

    /**
     * Each rule getter below maps a null result from the view model to "" so callers always
     * receive a String.
     */
    suspend fun getTermsRules(): String {
        return viewModel.getCoinsHistoryRules() ?: ""
    }

    suspend fun getProductRules(): String {
        return viewModel.getCoinsMarketRules() ?: ""
    }

    suspend fun getShippingRules(): String {
        return viewModel.getCoinsRules() ?: ""
    }

    suspend fun getCouponRules(): String {
        return viewModel.getCouponRules() ?: ""
    }

    fun getCouponRulesByCallback(callback: (String) -> Unit) {
        // viewModelScope runs on the main dispatcher, so the callback is invoked on the main
        // thread. It is skipped if the view model is cleared before the rules arrive.
        viewModel.viewModelScope.launch {
            val couponRules = getCouponRules()
            callback(couponRules)
        }
    }

    suspend fun getExclusiveRules(): String {
        return viewModel.getExclusiveRules() ?: ""
    }

    fun getExclusiveRulesByCallback(callback: (String) -> Unit) {
        viewModel.viewModelScope.launch {
            val exclusiveRules = getExclusiveRules()
            callback(exclusiveRules)
        }
    }

    suspend fun getDiscountRules(): String {
        return viewModel.getFreightRules() ?: ""
    }

    suspend fun getPostageRules(): String {
        return viewModel.getPostageRules() ?: ""
    }

    fun getPostageRulesByCallback(callback: (String) -> Unit) {
        viewModel.viewModelScope.launch {
            val postageRules = getPostageRules()
            callback(postageRules)
        }
    }

    suspend fun getRewardRules(): String {
        return viewModel.getValuePurchaseRules() ?: ""
    }

    internal object CoinsTaskCollector : FlowCollector<ApiResponse<Any>> {
        override suspend fun emit(value: ApiResponse<Any>) {
            val code = value.code
            if (code == 0) return
        }
    }

    /**
     * Routes a voucher's product list. A non-null proId opens the product detail. A null proId
     * with non-empty inCombineIds opens the combo sale. Otherwise the product list opens with the
     * voucher's name, id, type and coins coupon id.
     */
    internal class ProductListCollector(
        private val activity: BaseActivity,
        private val name: String?,
        private val activityId: String,
        private val activityType: Int,
        private val coinsCouponId: Int,
    ) : FlowCollector<ApiResponse<ProductListBean>> {
        override suspend fun emit(value: ApiResponse<ProductListBean>) {
            val code = value.code
            // A code of 0 is ignored, and the loading dialog stays up until an emission with
            // another code.
            if (code == 0) return
            activity.dismissLoadingDialog()
            // Any other non-200 code, or a 200 with null data, only dismisses the loading dialog
            // and opens nothing.
            if (code == 200) {
                val productListBean = value.data
                if (productListBean != null) {
                    if (productListBean.proId == null) {
                        if (!productListBean.inCombineIds.isNullOrEmpty()) {
                            ComboSaleActivity.startWithIds(activity, productListBean.inCombineIds)
                        } else {
                            NewProductListActivity.start(activity, name, activityId, activityType, coinsCouponId)
                        }
                    } else {
                        NewProductDetailActivity.start(activity, productListBean.proId, null)
                    }
                }
            }
        }
    }

    internal class MembershipUpgradeCollector(
        private val globalHandler: GlobalHandler,
    ) : FlowCollector<ApiResponse<Any>> {
        override suspend fun emit(value: ApiResponse<Any>) {
            val code = value.code
            if (code == 200) {
                globalHandler.queryCurrentMemberLevel()
            }
        }
    }

    internal class VoucherCodeCollector(
        private val globalHandler: GlobalHandler,
        private val activity: BaseActivity,
        private val dialog: InputVoucherCodeDialog?,
        private val inputCode: String,
    ) : FlowCollector<ApiResponse<InviterUserInfo>> {
        override suspend fun emit(value: ApiResponse<InviterUserInfo>) {
            val code = value.code
            // On success the exCoupon goes to the success dialog, which also clears the saved
            // code. The input dialog, if any, is then cleared and dismissed.
            if (code == 200) {
                val inviterUserInfo = value.data
                globalHandler.showVoucherCollectSuccessDialog(activity, inviterUserInfo?.exCoupon)
                dialog?.let {
                    it.clear()
                    it.dismissAllowingStateLoss()
                }
            } else {
                // The let block always evaluates to Unit, so the run branch executes only when
                // dialog is null, never because msg is null.
                dialog?.let {
                    val msg = value.message
                    if (msg != null) {
                        it.setErrorMessage(msg)
                    }
                } ?: run {
                    val config = ConfigPreferences.getInstance(AppUtils.getAppContext(), "u_config")
                    // Stores the typed code so redeemSavedVoucher can pick it up later from the
                    // same key.
                    config.setPreferStr("k_exclusive_voucher_code", inputCode)
                }
            }
        }
    }

    internal class LoginStatusCollector(
        private val listener: BooleanCallback,
    ) : FlowCollector<ApiResponse<LoginStatusResponse>> {
        override suspend fun emit(value: ApiResponse<LoginStatusResponse>) {
            val code = value.code
            // A code of 0 produces no callback at all.
            if (code == 0) return
            if (code == 200) {
                // A 200 response counts as logged in only when data is present and loginStatus
                // equals 1.
                listener.onToggle(value.data?.loginStatus == 1)
            } else {
                // Any other non-zero code reports false and also marks the global login state as
                // logged out.
                listener.onToggle(false)
                Const.updateLoginState(false)
            }
        }
    }

    internal class MemberLevelCollector(
        private val activity: BaseActivity,
        private val currentMemberLevelState: MutableStateFlow<Boolean>,
    ) : FlowCollector<ApiResponse<MembershipInfoBean>> {
        override suspend fun emit(value: ApiResponse<MembershipInfoBean>) {
            val code = value.code
            if (code == 200) {
                value.data?.let { entity ->
                    entity.membershipLevel.let { level ->
                        if (Const.userInfo.value.userId == AppUtils.getMemberInfo()?.userId) {
                            // The upgrade dialog appears only when the stored member info belongs
                            // to the current user and the new level is higher than the stored one,
                            // which defaults to 1 when absent. Example: stored level 2 and new
                            // level 3 show the dialog, while a new level of 2 does not.
                            if (level > (AppUtils.getMemberInfo()?.level ?: 1)) {
                                val dialog = MemberUpgradeDialog.newInstance(level)
                                dialog.show(activity.supportFragmentManager, "MemberUpgradeDialog")
                            }
                        }
                        // Saves the new level for the current user whether or not a dialog was
                        // shown, so it becomes the baseline for the next comparison.
                        Const.userInfo.value.userId?.let { id ->
                            AppUtils.saveMemberInfo(id, level)
                        }
                    }
                    currentMemberLevelState.value = true
                }
            }
        }
    }

    private fun showNewCommonDialog() {
        // The top activity is resolved when the delayed task runs, so the dialog may appear on a
        // different screen than the caller's.
        val activity = ActivityStackManager.getInstance().currentActivity() as? BaseActivity
        activity?.let {
            val dialog = NewCommonDialog.createHintDialog(it)
            dialog.show()
        }
    }
}
