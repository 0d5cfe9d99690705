package com.moe.koutlet

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.moe.koutlet.base.BaseActivity
import com.moe.koutlet.base.GlobalHandler
import com.moe.koutlet.coins.market.CoinsMarketActivity
import com.moe.koutlet.constant.AppUrls
import com.moe.koutlet.constant.Const
import com.moe.koutlet.entity.UriContent
import com.moe.koutlet.index.TabsActivity
import com.moe.koutlet.index.me.checkin.CheckInActivity
import com.moe.koutlet.index.me.feedback.FeedbackActivity
import com.moe.koutlet.index.me.member.MemberCenterActivity
import com.moe.koutlet.index.me.promotion.ExclusiveStoreActivity
import com.moe.koutlet.index.me.zensanex.ZensaNexActivity
import com.moe.koutlet.index.me.userguide.UserGuideActivity
import com.moe.koutlet.lucky.main.LuckyDrawActivity
import com.moe.koutlet.order.OrderActivity
import com.moe.koutlet.order.OrderDetailActivityKt
import com.moe.koutlet.product.bundle.BundleDealsActivity
import com.moe.koutlet.product.combine.ComboSaleActivity
import com.moe.koutlet.product.detail.NewProductDetailActivity
import com.moe.koutlet.product.latest.TodayLatestProductsActivity
import com.moe.koutlet.product.list.NewProductListActivity
import com.moe.koutlet.product.top.TopProductsActivity
import com.moe.koutlet.reviews.MyReviewsActivity
import com.moe.koutlet.search.limit.LimitProductActivity
import com.moe.koutlet.search.welfare.NewUserWelfareProductActivity
import com.moe.koutlet.setting.apply.ApplyExclusiveVoucherActivity
import com.moe.koutlet.user.LoginActivity
import com.moe.koutlet.util.EventTracker
import com.moe.koutlet.util.GooglePlayInnerAppHelper
import com.moe.koutlet.voucher.VoucherActivity
import com.moe.koutlet.voucher.VoucherCollectionActivity
import com.moe.koutlet.web.WebActivity
import com.moe.uibase.utils.AppLogger
import com.moe.uibase.utils.JsonUtils
import app.common.AppUtils
import kotlinx.coroutines.launch
import app.theme.DarkModeManager
import stack.ActivityStackManager

object CommonUriHandler {
    /** The handler itself, for callers that reach it as CommonUriHandler.instance. */
    @JvmField val instance = this

    fun handle(context: Context, uri: Uri?, from: String?, onElse: (() -> Unit)? = null) {
        if (uri == null) return
        AppLogger.info("my debug:: handle uri: $uri, from: $from")
        try {
            routeUri(context, uri, from) {
                val uriNew = uri.fragment?.let { Uri.parse(it) }
                if (uriNew == null) onElse?.invoke() else routeUri(context, uriNew, from, onElse)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleString(context: Context, uriString: String?, from: String?, onElse: (() -> Unit)? = null) {
        if (uriString == null) return
        val uri = Uri.parse(uriString)
        handle(context, uri, from, onElse)
    }

    fun handleUriContent(context: Context, uriContent: UriContent?, from: String?, isFromHomeComponent: Boolean = false) {
        AppLogger.info("handleUriContent: $uriContent")
        if (uriContent == null) {
            return
        }

        if (isFromHomeComponent && !from.isNullOrEmpty()) {
            val itemId = if (!uriContent.id.isNullOrEmpty()) uriContent.id
            else if (uriContent.type == 14) "Best Selling"
            else if (uriContent.type == 15) "Best Price"
            else if (uriContent.type == 11) "Check In"
            else if (uriContent.type == 12) "Share&Earn"
            else if (uriContent.type == 6) "voucher collection"
            else if (uriContent.type == 10) "New User Welfare"
            else if (uriContent.type == 13) "Combo Sale"
            else if (uriContent.type == 16) "Today Latest"
            else if (uriContent.type == 18) "My Review"
            else if (uriContent.type == 19) "My Voucher"
            else if (uriContent.type == 20) "To Pay"
            else ""
            EventTracker.logAppEvent("HomeDecoration", mapOf("from" to from, "item_id" to itemId))
        }

        try {
            when (uriContent.type) {
                1 -> {
                    NewProductListActivity.startByCategory(context, uriContent.name, uriContent.id
                        ?: "", uriContent.bundleId ?: "", false, from)
                }
                2 -> {
                    NewProductDetailActivity.start(context, uriContent.id?.toInt() ?: 0, from)
                }
                5 -> {
                    NewProductListActivity.startByCategory(context, uriContent.name, uriContent.id
                        ?: "", uriContent.bundleId ?: "", true, from)
                }
                6 -> VoucherCollectionActivity.start(context)
                7 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) NewProductListActivity.startByActivity(context,
                        uriContent.name, uriContent.id ?: "", from)
                    else LoginActivity.start(context)
                }
                8 -> LimitProductActivity.start(context, uriContent.id ?: "")
                10 -> {
                    NewUserWelfareProductActivity.start(context)
                }
                11 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) CheckInActivity.start(context)
                    else LoginActivity.start(context)
                }
                12 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) ZensaNexActivity.start(context)
                    else LoginActivity.start(context)
                }
                13 -> ComboSaleActivity.start(context)
                14 -> TopProductsActivity.start(context, 1) // best selling
                15 -> TopProductsActivity.start(context, 0) // best price
                16 -> TodayLatestProductsActivity.start(context)
                17 -> {
                    try {
                        uriContent.id?.let {
                            TabsActivity.start(context, it.toInt() + 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                18 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) MyReviewsActivity.start(context)
                    else LoginActivity.start(context)
                }
                19 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) VoucherActivity.start(context)
                    else LoginActivity.start(context)
                }
                20 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) OrderActivity.start(context, 1)
                    else LoginActivity.start(context)
                }
                21 -> {
                    UserGuideActivity.start(context)
                }
                // qa center
                22 -> {
                    val id = uriContent.id
                    val url: String =
                        if (id.isNullOrEmpty()) AppUrls.qaCenterUrl
                        else AppUrls.getQaDetailUrl(id)
                    WebActivity.startWeb(context, MoeApplication.getInstance().getString(StringIds.qaCenterTitle), url)
                }
                23 -> {
                    WebActivity.startWeb(context, MoeApplication.getInstance().getString(StringIds.qaCenterTitle), AppUrls.qaCenterUrl)
                }
                24 -> {
                    WebActivity.startWeb(context, "", uriContent.id)
                }
                25 -> {
                    GooglePlayInnerAppHelper.openPlayStore(context)
                }
                26 -> {
                    GlobalHandler.getInstance()?.let {
                        it.showVoucherInputDialog()
                    }
                }
                27 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            it.lifecycleScope.launch {
                                GlobalHandler.getInstance()?.queryCurrentMemberLevel()?.collect { upgradeSuccess ->
                                    if (upgradeSuccess) {
                                        val memberInfo = AppUtils.getMemberInfo()
                                        if (memberInfo != null && memberInfo.level >= 4) {
                                            context.startActivity(Intent(context, MemberCenterActivity::class.java).putExtra("extra_member_ship_level", AppUtils.getMemberInfo()?.level))
                                        } else {
                                            GlobalHandler.getInstance()?.upgradeMemberShipV4()
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                28 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            it.startActivity(Intent(it, ApplyExclusiveVoucherActivity::class.java))
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                29 -> {
                    BundleDealsActivity.start(context, uriContent.id ?: "")
                }
                30 -> {
                    // coin market
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            CoinsMarketActivity.start(it)
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                31 -> {
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            FeedbackActivity.start(it)
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                32 -> {
                    // lucky draw
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            val id = uriContent.id ?: ""
                            LuckyDrawActivity.start(it, if (id.isNotEmpty()) id.toInt() else 0)
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error("parse uri error: $uriContent, ${e.message}")
        }
    }

    fun handleContentString(context: Context, contentString: String?, from: String?, isFromHomeComponent: Boolean = false) {
        JsonUtils.fromJson(contentString, UriContent::class.java)?.let {
            handleUriContent(context, it, from, isFromHomeComponent)
        }
    }

    private fun routeUri(context: Context, rootUri: Uri, from: String?, onElse: (() -> Unit)?) {

        try {

            when (rootUri.path) {
                "/pagesA/shop/coupon" -> {
                    VoucherCollectionActivity.start(context)
                    saveInviteCode(rootUri)
                }
                "/goods/category" -> {
                    val cId = rootUri.getQueryParameter("cid") ?: return
                    val type = rootUri.getQueryParameter("type")
                    val name = rootUri.getQueryParameter("name")
                    when (type) {
                        "category" -> {
                            NewProductListActivity.startByCategoryShare(context, name, cId, false, from)
                        }
                        "tag" -> {
                            NewProductListActivity.startByCategoryShare(context, name, cId, true, from)
                        }
                        "voucher" -> {
                            if (DarkModeManager.getInstance().isLoggedIn) NewProductListActivity.startByActivity(context, name, cId, from)
                            else LoginActivity.start(context)
                        }
                    }
                    saveInviteCode(rootUri)
                }
                "/pages/goods/goods" -> {
                    val cId = rootUri.getQueryParameter("cid") ?: return
                    val name = rootUri.getQueryParameter("name")
                    NewProductListActivity.startByCategoryShare(context, name, cId, false, from)
                    saveInviteCode(rootUri)
                }
                "/pages/goods/goodsDetail" -> {
                    val proId = rootUri.getQueryParameter("pro_id") ?: return
                    NewProductDetailActivity.start(context, proId.toInt(), from)
                    saveInviteCode(rootUri)
                }
                "/pages/my/productList" -> {
                    val cid = rootUri.getQueryParameter("cid")
                    val name = rootUri.getQueryParameter("name")
                    val isTag = rootUri.getBooleanQueryParameter("isTag", false)
                    val subcategoryId = rootUri.getQueryParameter("subcategoryId")
                    NewProductListActivity.startBySubcategory(context, name, cid, subcategoryId, isTag, from)
                    saveInviteCode(rootUri)
                }
                "/order/orderList/orderDetails" -> {
                    val orderId = rootUri.getQueryParameter("order_id") ?: return
                    OrderDetailActivityKt.start(context, orderId.toInt())
                    saveInviteCode(rootUri)
                }
                "/exclusiveVoucherShop" -> {
                    val inviteCode = rootUri.getQueryParameter("inviteCode") ?: ""
                    val id = rootUri.getQueryParameter("id")
                    ExclusiveStoreActivity.start(context, inviteCode, id?.toInt() ?: 0)
                    saveInviteCode(rootUri)
                }
                "/exclusive/api" -> {
                    rootUri.getQueryParameter("code")?.let {
                        GlobalHandler.getInstance()?.receiveExclusiveVoucherCode(it)
                    }
                    saveInviteCode(rootUri)
                }

                else -> {
                    onElse?.invoke()
                    saveInviteCode(rootUri)
                }
            }
        } catch (e: Exception) {
            AppLogger.error("parse uri error: $rootUri, ${e.message}")
        }
    }

    private fun saveInviteCode(uri: Uri?) {
        uri?.getQueryParameter("inviteCode")?.let {
            if (it.isNotEmpty()) {
                Const.setCoinWindowShown(true)
                Const.updateInviteCode(it)
            }
        }
    }

}
