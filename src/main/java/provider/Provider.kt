/*
 * Declares an empty Provider interface whose companion fallback is always null.
 */
package provider

interface Provider {
    companion object {
        val fallback: Provider? = null
    }
}
