package text

import org.json.JSONArray
import org.json.JSONObject

object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    /** Text with something other than whitespace in it. */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = isNotBlank(text)

    /**
     * Text that holds no words to read: nothing at all, or a link (a scheme and no spaces). A
     * review's image entry is loaded when it is one; a return label's decoded text is offered as
     * the address when it is not.
     */
    @JvmStatic
    fun isValid(text: CharSequence?): Boolean = text.isNullOrBlank() || Regex("[A-Za-z][A-Za-z0-9+.-]*:\\S+").matches(text.trim())

    /** Two texts with the same characters; two nulls are equal. */
    @JvmStatic
    fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()

    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean = isEqual(a, b)

    /** The items' texts with separator between them; a null or empty list gives "". */
    @JvmStatic
    fun join(items: Iterable<*>?, separator: String): String = items?.joinToString(separator) ?: ""

    /** Whether text parses as a JSON object or array. */
    @JvmStatic
    fun isJson(text: String?): Boolean {
        val trimmed = text?.trim() ?: return false
        return try {
            when {
                trimmed.startsWith("{") -> { JSONObject(trimmed); true }
                trimmed.startsWith("[") -> { JSONArray(trimmed); true }
                else -> false
            }
        } catch (e: Exception) {
            false
        }
    }
}
