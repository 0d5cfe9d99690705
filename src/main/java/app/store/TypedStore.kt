/*
 * Maps typed keys to values of any type. Subclasses decide how get turns a Key<T> into a T, and
 * EmptyStore answers null for every key.
 */
package app.store

internal abstract class TypedStore {
    interface Key<T>

    @JvmField
    val values = mutableMapOf<Key<*>, Any?>()

    fun getValues(): MutableMap<Key<*>, Any?> {
        return values
    }

    // Store that holds no values: every lookup returns null.
    class EmptyStore: TypedStore() {
        override fun <T> get(key: Key<T>): T? = null

        companion object {
            @JvmField
            val EMPTY = EmptyStore()
        }
    }

    abstract fun <T> get(key: Key<T>): T?
}
