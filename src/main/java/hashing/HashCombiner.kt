/*
 * Folds one value's hash into a running hash: current 1 and a value hashing to 5 give 36, and null
 * adds 0.
 */
package hashing

internal object HashCombiner {
    @JvmStatic
    fun combineHash(current: Int, obj: Any?): Int {
        return current * 31 + obj.hashCode()
    }
}
