/*
 * Holds one LocaleProvider, created once when this object first initializes.
 */
package app.locale

/**
 * 全局的平台提供者，使用 Object 来保证只会有一个实例
 */
object GlobalLocaleProvider {
    private val provider = PlatformLocaleProviders.createProvider()

    fun getProvider(): LocaleProvider {
        return provider
    }
}
