package app.network.interceptors

import net.mivetra.LoggingInterceptor
import okhttp3.Interceptor

/**
 * A central place to define and order the interceptors used in the app.
 */
object InterceptorRegistry {
    /**
     * Order matters: common params come before signing, and errors are mapped last. listOfNotNull
     * drops the trailing null.
     */
    fun getInterceptors(): List<Interceptor> {
        return listOfNotNull(
            ApiHeaders.createHeaderInterceptor(),
            SignatureInterceptor(),
            LoggingInterceptor(),
            ErrorInterceptor(),
            null
        )
    }
}
