/*
 * Provides the invite-code module's master switch, hard-wired to return true.
 */
package com.moe.koutlet.user.invitecode;

/**
 * 邀请码模块开关类
 */
public final class InviteCodeFlags {

  /**
   * 邀请码模块总开关
   */
  public static boolean isEnabled() {
    return true;
  }

}
