/*
 * Implemented by the generated component; Hilt_MemberCenterActivity calls it to inject a
 * MemberCenterActivity.
 */
package com.moe.koutlet.index.me.member;

public interface MemberCenterActivityInjector {
    void injectMemberCenterActivity(MemberCenterActivity activity);
}
