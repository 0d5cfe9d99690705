/*
 * Declares the single method through which the component injects an AppealBlockedAccountActivity.
 */
package com.moe.koutlet.user;

public interface AppealBlockedAccountInjector {
  void InjectOwner(AppealBlockedAccountActivity owner);
}
