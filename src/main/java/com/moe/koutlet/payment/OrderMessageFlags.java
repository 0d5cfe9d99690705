/*
 * A fixed switch: isEnabled has no condition and always returns true.
 */
package com.moe.koutlet.payment;

public final class OrderMessageFlags {
    public static boolean isEnabled() {
        return true;
    }
}
