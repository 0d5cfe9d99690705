/*
 * Declares the injection entry point that fills dependencies into NewUserGuideActivity.
 */
package com.moe.koutlet.start.guide;

public interface NewUserGuideActivityComponent {
    void inject(final NewUserGuideActivity activity);
}
