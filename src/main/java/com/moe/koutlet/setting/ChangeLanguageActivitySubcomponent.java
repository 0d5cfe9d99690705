/*
 * Injection entry point that Hilt_ChangeLanguageActivity calls for a ChangeLanguageActivity.
 */
package com.moe.koutlet.setting;

public interface ChangeLanguageActivitySubcomponent {
    void injectChangeLanguageActivity(ChangeLanguageActivity activity);
}
