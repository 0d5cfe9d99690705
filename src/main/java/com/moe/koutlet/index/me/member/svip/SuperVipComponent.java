/*
 * Declares the one call that injects a SuperVipActivity.
 */
package com.moe.koutlet.index.me.member.svip;

public interface SuperVipComponent {
  void injectSuperVipActivity(SuperVipActivity superVipActivity);
}
