package com.moe.koutlet.user.invitecode;

/**
 * Injects the members of {@link InviteCodeEnterFragment}.
 */
public interface InviteCodeEnterFragmentInjector {
  /**
   * The generated component is cast to this type; inject() calls it once per instance.
   */
  void injectInviteCodeEnterFragment(InviteCodeEnterFragment fragment);
}
