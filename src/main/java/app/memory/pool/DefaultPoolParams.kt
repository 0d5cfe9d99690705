/*
 * Derives default PoolParams from the max heap: create passes computeMaxSizeBytes, computePoolSize
 * and a bucket map to PoolParams in that order, and both helpers read Runtime.maxMemory clamped to
 * the Int range.
 */
package app.memory.pool

import android.util.SparseIntArray

object DefaultPoolParams {

  @JvmStatic
  fun create(): PoolParams {
    // Byte-size keys double from 1 KB to 1 MB; counts are 5 up to 128 KB and 2 above.
    val BUCKETS_LARGE = SparseIntArray()
    BUCKETS_LARGE.put(1 * 1024, 5)
    BUCKETS_LARGE.put(2 * 1024, 5)
    BUCKETS_LARGE.put(4 * 1024, 5)
    BUCKETS_LARGE.put(8 * 1024, 5)
    BUCKETS_LARGE.put(16 * 1024, 5)
    BUCKETS_LARGE.put(32 * 1024, 5)
    BUCKETS_LARGE.put(64 * 1024, 5)
    BUCKETS_LARGE.put(128 * 1024, 5)
    BUCKETS_LARGE.put(256 * 1024, 2)
    BUCKETS_LARGE.put(512 * 1024, 2)
    BUCKETS_LARGE.put(1024 * 1024, 2)
    return PoolParams(computeMaxSizeBytes(), computePoolSize(), BUCKETS_LARGE)
  }

  /**
   * Computes the pool size.
   */
  fun computePoolSize(): Int {
    val maxMemory = Math.min(Runtime.getRuntime().maxMemory(), Int.MAX_VALUE.toLong()).toInt()
    // Dividing before multiplying keeps the product in Int range; a 256 MB heap gives 192 MB.
    return if (maxMemory < 16 * 1024 * 1024) maxMemory / 2 else maxMemory / 4 * 3
  }

  /**
   * 计算内存缓冲区的最大尺寸
   */
  fun computeMaxSizeBytes(): Int {
    val maxMemory = Math.min(Runtime.getRuntime().maxMemory(), Int.MAX_VALUE.toLong()).toInt()
    return if (maxMemory < 16 * 1024 * 1024) {
      3 * 1024 * 1024
    } else if (maxMemory < 32 * 1024 * 1024) {
      6 * 1024 * 1024
    } else {
      12 * 1024 * 1024
    }
  }
}
