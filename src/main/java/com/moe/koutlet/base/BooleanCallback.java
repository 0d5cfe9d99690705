/*
 * A single-method callback that passes one boolean value to onToggle.
 */
package com.moe.koutlet.base;

public interface BooleanCallback {
    void onToggle(boolean toggle);
}
