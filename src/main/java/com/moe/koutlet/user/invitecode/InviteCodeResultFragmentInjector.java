package com.moe.koutlet.user.invitecode;

/**
 * Injects the members of {@link InviteCodeResultFragment}.
 */
public interface InviteCodeResultFragmentInjector {
  /**
   * The generated component is cast to this type; inject() calls it once per instance.
   */
  void injectInviteCodeResultFragment(InviteCodeResultFragment fragment);
}
