/*
 * Indexed value lookup: a generic nullable getter and a non-null Int getter.
 */
package app.values

interface ValueSource {
    fun <T> getValue(index: Int): T?
    fun getIntValue(index: Int): Int
}
