/*
 * Reports whether the message ViewModel feature is on; isEnabled always answers true.
 */
package com.moe.koutlet.message.viewmodel;

public final class MessageViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
