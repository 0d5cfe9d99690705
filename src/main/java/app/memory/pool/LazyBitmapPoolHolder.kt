/*
 * Lazily builds one shared BucketPool with double-checked locking on the volatile instance field;
 * maxBitmapCount and maxPoolSize are read only by that first construction.
 */
package app.memory.pool

object LazyBitmapPoolHolder {

    @Volatile
    var instance: BucketPool? = null

    /**
     * Computed once when the object initializes; at exactly 16 MB the > test picks half the heap.
     */
    val maxPoolSize = computePoolSize()
    var maxBitmapCount = 6 * 64

    @JvmStatic
    fun get(): BucketPool {
        if (instance == null) {
            synchronized(LazyBitmapPoolHolder::class.java) {
                if (instance == null) {
                    instance = BucketPool(maxBitmapCount, maxPoolSize)
                }
            }
        }
        return instance!!
    }


    fun computePoolSize(): Int {
        val maxMemory = Math.min(Runtime.getRuntime().maxMemory(), Int.MAX_VALUE.toLong()).toInt()
        // Three quarters of the max heap above 16 MB, half of it otherwise
        return if (maxMemory > 16 * 1024 * 1024) {
            maxMemory / 4 * 3
        } else {
            maxMemory / 2
        }
    }
}
