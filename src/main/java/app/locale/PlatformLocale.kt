package app.locale

/**
 * 平台无关的Locale抽象
 */
interface PlatformLocale {
    /**
     * 返回语言标签，比如 zh-CN、en-US
     */
    fun languageTag(): String
}
