/*
 * Declares the one call that injects an ExclusiveStoreActivity.
 */
package com.moe.koutlet.index.me.promotion;

public interface ExclusiveStoreActivityComponent {
  void injectExclusiveStoreActivity(ExclusiveStoreActivity exclusiveStoreActivity);
}
