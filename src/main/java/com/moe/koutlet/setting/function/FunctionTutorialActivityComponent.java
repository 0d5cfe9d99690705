/*
 * Declares the injection entry point that fills dependencies into FunctionTutorialActivity.
 */
package com.moe.koutlet.setting.function;

public interface FunctionTutorialActivityComponent {
    void inject(final FunctionTutorialActivity activity);
}
