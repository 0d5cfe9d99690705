/*
 * Builds page addresses under a single base address, most of them carrying showHeader=no and the
 * current Const.languageCode. Several builders take a raw query string and append it after "?".
 * The order-details builder alone uses its own fixed host instead of getBaseUrl.
 */
package com.moe.koutlet.constant

object AppUrls {
    /**
     * The base ends in "#", so each path joined after it sits in the URL fragment, and each caller
     * adds its own leading "/".
     */
    fun getBaseUrl() = "https://m.shop.example/#"

    /**
     * Getters rebuild the string on each read, so the lang value is whatever Const.languageCode holds at
     * that moment.
     */
    val termOfUseUrl get() = "${getBaseUrl()}/pages/my/aboutInfo?id=termOfUse&showHeader=no&lang=${Const.languageCode}"
    val contactUsUrl get() = "${getBaseUrl()}/pages/my/aboutInfo?id=contactUs&showHeader=no&lang=${Const.languageCode}"
    val returnPolicyUrl get() = "${getBaseUrl()}/pages/my/aboutInfo?id=returnPolicy&showHeader=no&lang=${Const.languageCode}"
    val aboutMeUrl get() = "${getBaseUrl()}/pages/my/aboutInfo?id=aboutMe&showHeader=no&lang=${Const.languageCode}"
    val shippingInfoUrl get() = "${getBaseUrl()}/pages/my/aboutInfo?id=shippingInfo&showHeader=no&lang=${Const.languageCode}"
    val privacyPolicyUrl get() = "${getBaseUrl()}/pages/my/aboutInfo?id=privacyPolicy&showHeader=no&lang=${Const.languageCode}"
    val companyInformationUrl
        get() = "${getBaseUrl()}/pages/my/aboutInfo?id=companyInformation&showHeader=no&lang=${Const.languageCode}"

    /**
     * extra is inserted verbatim with no encoding, so callers must pass a finished query such as
     * "a=1&b=2". The same holds for the share, coin task, voucher shop and product list builders.
     */
    fun getLuckyDrawUrl(extra: String) = "${getBaseUrl()}/luckyDraw?${extra}"

    val qaCenterUrl get() = "${getBaseUrl()}/pages/my/qaCenter?showHeader=no&lang=${Const.languageCode}"
    /**
     * id is appended last and is not encoded.
     */
    fun getQaDetailUrl(id: String) = "${getBaseUrl()}/pages/my/qaDetail?showHeader=no&lang=${Const.languageCode}&id=${id}"
    fun getShareUrl(extra: String) = "${getBaseUrl()}/share?${extra}"
    fun getCoinTaskUrl(extra: String) = "${getBaseUrl()}/coinTask/homePage?${extra}"
    /**
     * With the defaults, getGoodsDetailUrl("42") gives
     * .../goodsDetail?pro_id=42&use_type=0&inviteCode=&lang=<current code>.
     */
    fun getGoodsDetailUrl(proId: String, useType: Int = 0, inviteCode: String = "") =
        "${getBaseUrl()}/pages/goods/goodsDetail?pro_id=${proId}&use_type=${useType}&inviteCode=${inviteCode}&lang=${Const.languageCode}"

    fun getExclusiveVoucherShopUrl(extra: String) = "${getBaseUrl()}/exclusiveVoucherShop?${extra}"

    /**
     * This address has a fixed host and no "#", so its path is a server path rather than a
     * fragment.
     */
    fun getOrderDetailsUrl(no: String, orderId: String) =
        "https://seller.shop.example/order/orderList/orderDetails?no=${no}&order_id=${orderId}&lang=${Const.languageCode}"

    fun getProductListUrl(extra: String) = "${getBaseUrl()}/pages/my/productList?${extra}"
}
