/*
 * Contract that the activity's component implements to fill NewProductListActivity's injected
 * fields.
 */
package com.moe.koutlet.product.list;

public interface NewProductListActivityInjector {
  void inject(NewProductListActivity activity);
}
