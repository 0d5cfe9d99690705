package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language, English or Indonesian, chosen in settings and kept in the app's own
 * preferences. Until a choice is made, an English device gets English and any other device
 * Indonesian. Every screen and the application wrap their base context with it, so a new choice
 * shows on the screens created after it.
 */
object LocaleHelper {

    private const val PREFS = "locale_helper"
    private const val KEY_LANGUAGE = "language_tag"

    private val INDONESIAN = Locale("in", "ID")

    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
        Locale.setDefault(getLocale())
    }

    @JvmStatic
    fun getLocale(): Locale {
        val stored = appContext
            ?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.getString(KEY_LANGUAGE, null)
        return if (stored.isNullOrEmpty()) defaultLocale() else Locale.forLanguageTag(stored)
    }

    @JvmStatic
    fun currentLocale(): Locale = getLocale()

    @JvmStatic
    fun getCurrentLocale(): Locale = getLocale()

    /** Keeps the choice and applies it to the application's resources at once. */
    @JvmStatic
    fun setLocale(context: Context, locale: Locale) {
        if (appContext == null) appContext = context.applicationContext ?: context
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        Locale.setDefault(locale)
        val resources = (context.applicationContext ?: context).resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** A context whose resources use the app's language; null stays null. */
    @JvmStatic
    fun wrapContext(context: Context?): Context? {
        if (context == null) return null
        val stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
        val locale = if (stored.isNullOrEmpty()) defaultLocale() else Locale.forLanguageTag(stored)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    private fun defaultLocale(): Locale {
        val system = android.content.res.Resources.getSystem().configuration.locales[0]
        return if (system.language == Locale.ENGLISH.language) Locale.ENGLISH else INDONESIAN
    }
}
