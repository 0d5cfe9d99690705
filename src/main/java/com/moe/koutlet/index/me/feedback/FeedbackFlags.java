/*
 * isEnabled returns true unconditionally; there is no other state.
 */
package com.moe.koutlet.index.me.feedback;

public final class FeedbackFlags {

    public static boolean isEnabled() {
        return true;
    }
}
