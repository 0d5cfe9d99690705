/*
 * Declares the call that supplies a LimitProductActivity's injected members.
 */
package com.moe.koutlet.search.limit;

public interface LimitProductActivityInjector {
  void injectLimitProductActivity(LimitProductActivity limitProductActivity);
}
