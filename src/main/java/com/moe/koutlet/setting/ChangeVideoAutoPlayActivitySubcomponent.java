/*
 * Injection entry point that Hilt_ChangeVideoAutoPlayActivity calls for
 * ChangeVideoAutoPlayActivity.
 */
package com.moe.koutlet.setting;

public interface ChangeVideoAutoPlayActivitySubcomponent {

    void injectChangeVideoAutoPlayActivity(ChangeVideoAutoPlayActivity activity);

}
