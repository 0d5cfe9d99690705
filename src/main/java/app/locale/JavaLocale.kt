/*
 * Adapts a java.util.Locale to PlatformLocale, reporting its BCP 47 language tag.
 */
package app.locale

import java.util.Locale

class JavaLocale(javaLocale: Locale) : PlatformLocale {
    private val locale: Locale = javaLocale

    override fun languageTag(): String {
        return locale.toLanguageTag()
    }

    fun getLocale(): Locale {
        return locale
    }
}
