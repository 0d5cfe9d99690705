/*
 * Declares the one injection entry point that fills an AboutActivity's dependencies.
 */
package com.moe.koutlet.index.me;

public interface AboutActivityComponent {

    void inject(AboutActivity activity);
}
