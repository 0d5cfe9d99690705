package app.locale

/**
 * The system's locales in preference order, as [LocaleProvider.getLocales] gives them.
 */
class AppLocaleList(val localeList: List<AppLocale>)
