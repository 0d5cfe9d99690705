package com.moe.koutlet.user.invitecode;

/**
 * Injects the members of {@link InviteCodeActivity}.
 */
public interface InviteCodeActivityInjector {
  /**
   * The generated component is cast to this type; inject() calls it once per instance.
   */
  void injectInviteCodeActivity(InviteCodeActivity activity);
}
