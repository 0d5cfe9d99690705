/*
 * Member-injection entry point that the base activity calls to fill LuckyDrawActivity's
 * dependencies.
 */
package com.moe.koutlet.lucky.main;

public interface LuckyDrawActivityComponent {
    void injectLuckyDrawActivity(LuckyDrawActivity activity);
}
