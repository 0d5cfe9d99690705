/*
 * Implemented by the generated component; Hilt_MemberRulesActivity calls it to inject a
 * MemberRulesActivity.
 */
package com.moe.koutlet.index.me.member.rules;

public interface MemberRulesActivityInjector {
    void injectMemberRulesActivity(MemberRulesActivity activity);
}
