package app.memory.pool

import android.util.SparseIntArray

object EmptyPoolParams {

  /**
   * One shared zero-capacity map for every create() call.
   */
  val EMPTY_BUCKETS = SparseIntArray(0)

  @JvmStatic
  fun create(): PoolParams {
    // Max size zero and no buckets.
    return PoolParams(0, computePoolSize(), EMPTY_BUCKETS)
  }

  fun computePoolSize(): Int {
    // Three quarters of the max heap above 16 MB, half of it otherwise
    val maxMemory = Math.min(Runtime.getRuntime().maxMemory(), Int.MAX_VALUE.toLong()).toInt()
    // A 256 MB heap gives 192 MB; exactly 16 MB gives 8 MB because the check is strict.
    return if (maxMemory > 16 * 1024 * 1024) {
      maxMemory / 4 * 3
    } else {
      maxMemory / 2
    }
  }
}
