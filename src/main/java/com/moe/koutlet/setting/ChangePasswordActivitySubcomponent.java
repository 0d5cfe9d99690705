/*
 * Injection entry point that ChangePasswordInjectionBase calls for a ChangePasswordActivity.
 */
package com.moe.koutlet.setting;

public interface ChangePasswordActivitySubcomponent {

    void injectChangePasswordActivity(ChangePasswordActivity activity);

}
