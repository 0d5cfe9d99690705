/*
 * Injection entry point that Hilt_AddEmailActivity calls to fill an AddEmailActivity.
 */
package com.moe.koutlet.setting;

public interface AddEmailActivitySubcomponent {

    void injectAddEmailActivity(AddEmailActivity activity);

}
