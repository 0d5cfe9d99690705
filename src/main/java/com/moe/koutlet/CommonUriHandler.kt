/*
 * Turns deep-link URIs and JSON-described UriContent records into screen launches. URIs enter
 * through handle or handleString and reach routeUri, which matches the URI path against fixed
 * routes and reads ids from query parameters; an unmatched path is retried once on the URI held in
 * its fragment before the caller's onElse runs. UriContent records, given directly or parsed from
 * JSON by handleContentString, go through handleUriContent, which may log a home-decoration event
 * and then switches on the content type. Many targets check the login flag first and open the
 * login screen instead, and most URI routes also store a non-empty inviteCode query value through
 * Const.
 */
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

    /**
     * Routes the root URI first; only when its path matches no route does the lambda parse the
     * fragment as a new URI and route that with the caller's onElse. Only one level of fragment is
     * unwrapped. onElse runs when the fragment is missing or its path also matches nothing.
     * Because the unmatched root still reaches saveInviteCode, an inviteCode on the root query is
     * saved even when the fragment route succeeds.
     */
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

    /**
     * A null string does nothing and onElse is not called; any other string is parsed and handled
     * exactly as handle does.
     */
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

        // The event is logged only for calls flagged as coming from a home component and carrying
        // a non-empty from; other callers skip tracking and go straight to navigation.
        if (isFromHomeComponent && !from.isNullOrEmpty()) {
            // item_id prefers the content id; without one it falls back to a fixed label per type,
            // e.g. BestSelling with a null id gives "Best Selling", and any unlisted type gives
            // "".
            val itemId = if (!uriContent.id.isNullOrEmpty()) uriContent.id
            else if (uriContent.type == UriContent.BestSelling) "Best Selling"
            else if (uriContent.type == UriContent.BestPrice) "Best Price"
            else if (uriContent.type == UriContent.SignPageType) "Check In"
            else if (uriContent.type == UriContent.ZensaNex) "Share&Earn"
            else if (uriContent.type == UriContent.VoucherCenterType) "voucher collection"
            else if (uriContent.type == UriContent.NewUserWelfareType) "New User Welfare"
            else if (uriContent.type == UriContent.ComboSale) "Combo Sale"
            else if (uriContent.type == UriContent.TodayLatest) "Today Latest"
            else if (uriContent.type == UriContent.MyReview) "My Review"
            else if (uriContent.type == UriContent.MyVoucher) "My Voucher"
            else if (uriContent.type == UriContent.ToPay) "To Pay"
            else ""
            EventTracker.logAppEvent("HomeDecoration", mapOf("from" to from, "item_id" to itemId))
        }

        // Failures inside a branch, such as a non-numeric id in toInt, are caught here and logged
        // with the whole UriContent; no screen opens and the caller is not told.
        try {
            when (uriContent.type) {
                UriContent.CategoryType -> {
                    // A missing id or bundleId is passed as ""; the boolean false marks a plain
                    // category, while CategoryTagType below passes true for a tag listing.
                    NewProductListActivity.startByCategory(context, uriContent.name, uriContent.id
                        ?: "", uriContent.bundleId ?: "", false, from)
                }
                UriContent.ProductDetailType -> {
                    // A null id opens product 0; an id such as "abc" throws NumberFormatException
                    // and ends in the catch below.
                    NewProductDetailActivity.start(context, uriContent.id?.toInt() ?: 0, from)
                }
                UriContent.CategoryTagType -> {
                    NewProductListActivity.startByCategory(context, uriContent.name, uriContent.id
                        ?: "", uriContent.bundleId ?: "", true, from)
                }
                UriContent.VoucherCenterType -> VoucherCollectionActivity.start(context)
                UriContent.VoucherProductType -> {
                    if (DarkModeManager.getInstance().isLoggedIn) NewProductListActivity.startByActivity(context,
                        uriContent.name, uriContent.id ?: "", from)
                    else LoginActivity.start(context)
                }
                UriContent.ProductPurchaseLimitType -> LimitProductActivity.start(context, uriContent.id ?: "")
                UriContent.NewUserWelfareType -> {
                    NewUserWelfareProductActivity.start(context)
                }
                UriContent.SignPageType -> {
                    if (DarkModeManager.getInstance().isLoggedIn) CheckInActivity.start(context)
                    else LoginActivity.start(context)
                }
                UriContent.ZensaNex -> {
                    if (DarkModeManager.getInstance().isLoggedIn) ZensaNexActivity.start(context)
                    else LoginActivity.start(context)
                }
                UriContent.ComboSale -> ComboSaleActivity.start(context)
                UriContent.BestSelling -> TopProductsActivity.start(context, 1) // best selling
                UriContent.BestPrice -> TopProductsActivity.start(context, 0) // best price
                UriContent.TodayLatest -> TodayLatestProductsActivity.start(context)
                UriContent.TabType -> {
                    // This inner catch handles a non-numeric id itself, so the failure is only
                    // printed and not logged as a parse error. The id is shifted by one: id "0"
                    // opens tab 1. A null id opens nothing.
                    try {
                        uriContent.id?.let {
                            TabsActivity.start(context, it.toInt() + 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                UriContent.MyReview -> {
                    if (DarkModeManager.getInstance().isLoggedIn) MyReviewsActivity.start(context)
                    else LoginActivity.start(context)
                }
                UriContent.MyVoucher -> {
                    if (DarkModeManager.getInstance().isLoggedIn) VoucherActivity.start(context)
                    else LoginActivity.start(context)
                }
                UriContent.ToPay -> {
                    if (DarkModeManager.getInstance().isLoggedIn) OrderActivity.start(context, 1)
                    else LoginActivity.start(context)
                }
                UriContent.UserGuide -> {
                    UserGuideActivity.start(context)
                }
                // qa center
                UriContent.QA -> {
                    val id = uriContent.id
                    // An empty or missing id opens the QA center itself; otherwise the detail page
                    // for that id is shown under the same title.
                    val url: String =
                        if (id.isNullOrEmpty()) AppUrls.qaCenterUrl
                        else AppUrls.getQaDetailUrl(id)
                    WebActivity.startWeb(context, MoeApplication.getInstance().getString(StringIds.qaCenterTitle), url)
                }
                UriContent.QACenter -> {
                    WebActivity.startWeb(context, MoeApplication.getInstance().getString(StringIds.qaCenterTitle), AppUrls.qaCenterUrl)
                }
                UriContent.Web -> {
                    // For Web the id field carries the address to load, and the title is left
                    // empty.
                    WebActivity.startWeb(context, "", uriContent.id)
                }
                UriContent.AppStore -> {
                    GooglePlayInnerAppHelper.openPlayStore(context)
                }
                UriContent.ExclusiveVoucher -> {
                    // Does nothing when GlobalHandler has no instance.
                    GlobalHandler.getInstance()?.let {
                        it.showVoucherInputDialog()
                    }
                }
                UriContent.MemberCenter -> {
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        // This branch and the ones below that read topActivity launch only when
                        // the top activity is a BaseActivity; otherwise nothing opens and no login
                        // screen is shown either.
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            // The collection runs in the top activity's lifecycleScope, so it is
                            // cancelled when that activity is destroyed; errors thrown while
                            // collecting are not caught by the surrounding try, which only covers
                            // the launch call.
                            it.lifecycleScope.launch {
                                // Each true value from the level query rechecks the stored member
                                // info; false values are ignored, and a null GlobalHandler or flow
                                // means nothing is collected.
                                GlobalHandler.getInstance()?.queryCurrentMemberLevel()?.collect { upgradeSuccess ->
                                    if (upgradeSuccess) {
                                        val memberInfo = AppUtils.getMemberInfo()
                                        // Level 4 or higher opens the member center with the level
                                        // as an extra; a lower level or missing member info
                                        // triggers the upgrade call instead.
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
                UriContent.ApplyExclusiveVoucher -> {
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            it.startActivity(Intent(it, ApplyExclusiveVoucherActivity::class.java))
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                UriContent.ProductBundle -> {
                    BundleDealsActivity.start(context, uriContent.id ?: "")
                }
                UriContent.CoinsMarket -> {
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
                UriContent.Feedback -> {
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            FeedbackActivity.start(it)
                        }
                    } else {
                        LoginActivity.start(context)
                    }
                }
                UriContent.LuckyDraw -> {
                    // lucky draw
                    if (DarkModeManager.getInstance().isLoggedIn) {
                        val activity = ActivityStackManager.getInstance().topActivity
                        (activity as? BaseActivity)?.let {
                            val id = uriContent.id ?: ""
                            // An empty or missing id opens draw 0, "12" opens draw 12, and a
                            // non-numeric id throws into the outer catch.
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

    /**
     * A null result from JsonUtils.fromJson means nothing happens; a parsed record is handled as
     * by handleUriContent with the same flags.
     */
    fun handleContentString(context: Context, contentString: String?, from: String?, isFromHomeComponent: Boolean = false) {
        JsonUtils.fromJson(contentString, UriContent::class.java)?.let {
            handleUriContent(context, it, from, isFromHomeComponent)
        }
    }

    /**
     * Returns nothing; a match launches a screen, and an unmatched path hands control to onElse.
     * Any exception, from onElse included, is caught and logged here, so it never reaches the
     * catch in handle.
     */
    private fun routeUri(context: Context, rootUri: Uri, from: String?, onElse: (() -> Unit)?) {

        try {

            // A URI without a path, as well as any unlisted path, falls to the else branch.
            when (rootUri.path) {
                "/pagesA/shop/coupon" -> {
                    VoucherCollectionActivity.start(context)
                    saveInviteCode(rootUri)
                }
                "/goods/category" -> {
                    // A missing cid returns from routeUri at once: no screen opens, onElse is not
                    // called and no invite code is saved. The pro_id and order_id routes below
                    // behave the same way.
                    val cId = rootUri.getQueryParameter("cid") ?: return
                    val type = rootUri.getQueryParameter("type")
                    val name = rootUri.getQueryParameter("name")
                    // A type other than category, tag or voucher opens no screen, yet the invite
                    // code below is still saved.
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
                    // A non-numeric pro_id throws here, before the invite code is saved, and is
                    // logged by the catch below.
                    NewProductDetailActivity.start(context, proId.toInt(), from)
                    saveInviteCode(rootUri)
                }
                "/pages/my/productList" -> {
                    // Unlike the other routes, a missing cid does not stop this one; null values
                    // for cid, name and subcategoryId are passed on as they are.
                    val cid = rootUri.getQueryParameter("cid")
                    val name = rootUri.getQueryParameter("name")
                    // Per Android's Uri, the flag is false when absent or when the value is
                    // "false" or "0", ignoring case, and true for any other value.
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
                    // The inviteCode is passed to the store screen and then also saved by
                    // saveInviteCode; a missing id opens the store with 0.
                    val inviteCode = rootUri.getQueryParameter("inviteCode") ?: ""
                    val id = rootUri.getQueryParameter("id")
                    ExclusiveStoreActivity.start(context, inviteCode, id?.toInt() ?: 0)
                    saveInviteCode(rootUri)
                }
                "/exclusive/api" -> {
                    // Without a code query value only the invite code step runs.
                    rootUri.getQueryParameter("code")?.let {
                        GlobalHandler.getInstance()?.receiveExclusiveVoucherCode(it)
                    }
                    saveInviteCode(rootUri)
                }

                else -> {
                    // onElse runs before the invite code is saved, so an exception thrown by
                    // onElse skips saving.
                    onElse?.invoke()
                    saveInviteCode(rootUri)
                }
            }
        } catch (e: Exception) {
            AppLogger.error("parse uri error: $rootUri, ${e.message}")
        }
    }

    /**
     * A null URI, a missing inviteCode or an empty value changes nothing; otherwise the
     * coin-window flag is set to true and the code is stored, replacing any earlier one through
     * Const.updateInviteCode.
     */
    private fun saveInviteCode(uri: Uri?) {
        uri?.getQueryParameter("inviteCode")?.let {
            if (it.isNotEmpty()) {
                Const.setCoinWindowShown(true)
                Const.updateInviteCode(it)
            }
        }
    }

}
