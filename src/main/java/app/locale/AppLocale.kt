/*
 * Wraps a PlatformLocale and uses its language tag as identity, so equality, hash code and string
 * form all use the tag, and two AppLocales with the same tag are equal.
 */
package app.locale

class AppLocale(
    private val platformLocale: PlatformLocale,
) {

    companion object {}

    /**
     * Resolves the tag through the shared global provider.
     */
    constructor(languageTag: String) : this(GlobalLocaleProvider.getProvider().forLanguageTag(languageTag))

    fun getPlatformLocale(): PlatformLocale {
        return platformLocale
    }

    fun getLanguageTag(): String {
        return platformLocale.languageTag()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is AppLocale) return false

        if (this === other) return true

        return this.getLanguageTag() == other.getLanguageTag()
    }

    override fun hashCode(): Int {
        return getLanguageTag().hashCode()
    }

    override fun toString(): String {
        return getLanguageTag()
    }

}
