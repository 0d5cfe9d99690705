package validation

import android.util.Patterns

/**
 * Checks a contact the user typed before a code is sent to it. The change-password screen passes
 * a mobile number and the add-email screen its email field, so either form passes: a number of 8
 * to 15 digits with an optional leading '+', or an email address.
 */
object PhoneNumberValidator {

    private val NUMBER = Regex("^\\+?[0-9]{8,15}$")

    @JvmStatic
    fun isValid(text: String?): Boolean {
        val value = text?.trim()
        if (value.isNullOrEmpty()) return false
        return NUMBER.matches(value) || Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }
}
