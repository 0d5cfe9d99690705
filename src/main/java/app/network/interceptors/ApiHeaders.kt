/*
 * Supplies the header, access and store parameter maps to a CommonParamsInterceptor and builds
 * that interceptor. Headers are read from preferences on each call, while language is kept in a
 * mutable field once found.
 */
package app.network.interceptors

import app.storage.PrefStore
import com.moe.uibase.utils.DeviceInfo
import network.CommonParamsInterceptor
import okhttp3.Interceptor
import app.theme.DarkModeManager

/**
 * Provides all required headers and store parameters for API calls.
 */
object ApiHeaders {

    var sessionId: String = ""
    var userToken: String = ""
    var language: String = ""
    var deviceNumber: String = ""

    /**
     * Each call returns a new provider object, but all of them share the singleton's language
     * field.
     */
    fun createHeaderProvider(): CommonParamsInterceptor.ParamsProvider = object : CommonParamsInterceptor.ParamsProvider {
        override fun getHeaders(): Map<String, String> = mapOf(
            "Client-Name" to "Android",
            "Client-Version" to PrefStore.get("version_name", ""),
            "Device-Number" to DeviceInfo.getStoredDeviceId(),
            "Language" to PrefStore.get("app_language", ""),
            "isEmulators" to PrefStore.get("is_emulator", "")
        )

        override fun getAccessParams(): Map<String, String> {
            // The language is loaded from preferences only once and then cached
            if (language.isEmpty()) {
                // If the preference is also empty, language stays empty and the preference is read
                // again on the next call.
                language = PrefStore.get("app_language", "")
            }
            // The same access ID is sent under two keys; SignatureInterceptor reads only accessId
            // when it builds the sign string.
            val accessIdRecord = DarkModeManager.getInstance().getAccessId()
            return mapOf(
                "access_id" to accessIdRecord,
                "accessId" to accessIdRecord,
                "language" to language,
            )
        }

        // These fixed values match the storeId=1 and storeType=2 that
        // SignatureInterceptor.buildSignString always writes into the sign string.
        override fun getStoreParams(): Map<String, String> = mapOf("store_id" to "1", "store_type" to "2")
    }

    fun createHeaderInterceptor(): Interceptor {
        return CommonParamsInterceptor.Builder().apply {
            this.setParamsProvider(createHeaderProvider())
        }.build()
    }
}
