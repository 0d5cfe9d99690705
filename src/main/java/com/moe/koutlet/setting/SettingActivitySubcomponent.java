/*
 * Injection entry point that Hilt_SettingActivity calls to fill a SettingActivity.
 */
package com.moe.koutlet.setting;

public interface SettingActivitySubcomponent {

    void injectSettingActivity(SettingActivity activity);

}
