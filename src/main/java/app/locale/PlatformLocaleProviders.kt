/*
 * Chooses the Android-backed provider as the LocaleProvider implementation.
 */
package app.locale

/**
 * 创建平台提供者
 */
object PlatformLocaleProviders {
    /**
     * 每次调用创建一个新的平台提供者
     */
    fun createProvider(): LocaleProvider {
        return AndroidLocaleProvider()
    }
}
