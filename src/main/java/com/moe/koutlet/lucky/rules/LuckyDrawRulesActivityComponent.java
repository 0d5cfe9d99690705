/*
 * Member-injection entry point that the base activity calls to fill LuckyDrawRulesActivity's
 * dependencies.
 */
package com.moe.koutlet.lucky.rules;

public interface LuckyDrawRulesActivityComponent {
    void injectLuckyDrawRulesActivity(LuckyDrawRulesActivity activity);
}
