/*
 * Builds PoolParams sized per processor: buckets from 128 KB to 4 MB, each counted
 * PROCESSOR_COUNT, which is read once at object init.
 */
package app.memory.pool

import android.util.SparseIntArray

object ThreadPoolParams {

  val PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors()

  @JvmStatic
  fun buildBuckets(min: Int, max: Int, numThreads: Int): SparseIntArray {
    val BUCKETS = SparseIntArray()
    var size = min
    // Inclusive doubling: 128 KB through 4 MB yields six keys.
    while (size <= max) {
      BUCKETS.put(size, numThreads)
      size *= 2
    }
    return BUCKETS
  }

  @JvmStatic
  fun create(): PoolParams {
    val BUCKETS_LARGE = buildBuckets(
            128 * 1024, // 128 KB (inclusive)
            4 * 1024 * 1024,  // 4 MB (inclusive)
            PROCESSOR_COUNT)
    // With 8 processors the second argument is 4 MB × 8 = 32 MB.
    return PoolParams(
            4 * 1024 * 1024,
            4 * 1024 * 1024 * PROCESSOR_COUNT,
            BUCKETS_LARGE,
            128 * 1024,
            4 * 1024 * 1024,
            PROCESSOR_COUNT)
  }
}
