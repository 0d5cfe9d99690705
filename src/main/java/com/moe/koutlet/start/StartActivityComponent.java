/*
 * Declares the injection entry point that fills dependencies into StartActivity.
 */
package com.moe.koutlet.start;

public interface StartActivityComponent {
    void inject(final StartActivity activity);
}
