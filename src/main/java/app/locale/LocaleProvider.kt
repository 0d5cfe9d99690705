package app.locale

/**
 * 平台提供者：获取当前系统的 Locale 列表，并按语言标签创建 Locale
 */
interface LocaleProvider {
    fun getLocales(): AppLocaleList

    /**
     * Takes a tag such as zh-CN and wraps the resulting locale.
     */
    fun forLanguageTag(languageTag: String): PlatformLocale
}
