/*
 * Fixed PoolParams: 80 KB and 1 MB first, then one 16 KB bucket counted 5.
 */
package app.memory.pool

import android.util.SparseIntArray

object SmallPoolParams {

  @JvmStatic
  fun create(): PoolParams {
    val BUCKETS = SparseIntArray()
    BUCKETS.put(16 * 1024, 5) // 5 buckets of 16 KB
    return PoolParams(16 * 1024 * 5, 1024 * 1024, BUCKETS)
  }
}
