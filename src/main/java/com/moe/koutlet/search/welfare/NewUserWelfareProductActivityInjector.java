/*
 * Declares the call that supplies a NewUserWelfareProductActivity's injected members.
 */
package com.moe.koutlet.search.welfare;

public interface NewUserWelfareProductActivityInjector {
  void injectNewUserWelfareProductActivity(NewUserWelfareProductActivity newUserWelfareProductActivity);
}
