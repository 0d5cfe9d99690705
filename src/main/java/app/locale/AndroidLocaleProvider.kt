/*
 * Supplies the device's default locales as a cached AppLocaleList and creates JavaLocale-backed
 * locales from language tags.
 */
package app.locale

import android.os.LocaleList
import java.util.Locale

class AndroidLocaleProvider : LocaleProvider {
    private val lock = Any()
    private var localeList: LocaleList? = null
    private var cachedLocales: AppLocaleList? = null

    override fun getLocales(): AppLocaleList {
        val list = LocaleList.getDefault()
        synchronized(lock) {
            val cached = cachedLocales
            // Rebuilds only when nothing is cached or the default LocaleList no longer equals the
            // last one seen; the lock keeps the list and the cache updated together.
            if (cached == null || list != localeList) {
                cachedLocales = AppLocaleList(List(list.size()) { idx ->
                    AppLocale(JavaLocale(list[idx]))
                })
                localeList = list
                return cachedLocales!!
            }
            return cached
        }
    }

    override fun forLanguageTag(languageTag: String): PlatformLocale {
        return JavaLocale(Locale.forLanguageTag(languageTag))
    }
}
