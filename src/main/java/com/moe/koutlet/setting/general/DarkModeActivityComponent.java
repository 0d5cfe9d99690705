/*
 * Declares the injection entry point that fills dependencies into DarkModeActivity.
 */
package com.moe.koutlet.setting.general;

public interface DarkModeActivityComponent {
    void inject(final DarkModeActivity activity);
}
