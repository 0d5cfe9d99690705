/*
 * Declares the single method through which the component injects a LoginActivity.
 */
package com.moe.koutlet.user;

public interface LoginInjector {
  void InjectOwner(LoginActivity owner);
}
