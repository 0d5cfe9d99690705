package app.store

internal abstract class TypedStore {
    interface Key2<T>

    @JvmField
    val values = mutableMapOf<Key2<*>, Any?>()

    /**
     * Returns the live map, so changes made by callers show up in this store.
     */
    fun getValues(): MutableMap<Key2<*>, Any?> {
        return values
    }

    // Store that holds no values: every lookup returns null.
    class EmptyStore: TypedStore() {
        override fun <T> get(key: Key2<T>): T? = null

        companion object {
            @JvmField
            val EMPTY = EmptyStore()
        }
    }

    abstract fun <T> get(key: Key2<T>): T?
}
