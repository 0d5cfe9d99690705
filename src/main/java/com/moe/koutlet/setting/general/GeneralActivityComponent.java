/*
 * Declares the injection entry point that fills dependencies into GeneralActivity.
 */
package com.moe.koutlet.setting.general;

public interface GeneralActivityComponent {
    void inject(final GeneralActivity activity);
}
