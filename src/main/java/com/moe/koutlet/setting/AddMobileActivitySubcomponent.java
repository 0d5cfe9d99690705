/*
 * Injection entry point that Hilt_AddMobileActivity calls to fill an AddMobileActivity.
 */
package com.moe.koutlet.setting;

public interface AddMobileActivitySubcomponent {

    void injectAddMobileActivity(AddMobileActivity activity);

}
