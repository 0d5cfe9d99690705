package com.moe.koutlet.constant

import com.moe.koutlet.util.isEnabled
import app.storage.PrefStore

object BaseUrlProvider {
    private val isShakeToShowFloatWindowEnabled: Boolean
        get() = isEnabled()


    private val isEnableUsingProductBaseUrl: Boolean
        get() = PrefStore.get(
            "use_product_url", false
        )

    private var useProductUrl = false
    private var productUrlLoaded = false

    /** 接口 URL 前缀，首次调用时读取 use_product_url 设置 */
    fun getBaseUrl(): String {
        // A setting on this machine comes first (system property, then stored preference), so
        // runs and tests reach a local gateway instead of the fixed addresses below.
        (System.getProperty("koutlet.baseUrl") ?: PrefStore.get("koutlet_base_url", "")).let { if (it.isNotEmpty()) return it }
        // use_product_url is read once and cached, so later changes apply only after a process
        // restart.
        if (!productUrlLoaded) {
            useProductUrl = isEnableUsingProductBaseUrl
            productUrlLoaded = true
        }
        // isEnabled() is checked again on each call, but the cached setting overrides it.
        return if (isShakeToShowFloatWindowEnabled && !useProductUrl) {
            "http://203.0.113.10:18002/gateway/"
        } else {
            "https://shop.example/"
        }
    }

}
