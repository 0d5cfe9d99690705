/*
 * Feature switch for item sending; isEnabled always returns true.
 */
package com.moe.koutlet.dialog.serviceSend;

public final class SendItemSwitch {
	public static boolean isEnabled() {
		return true;
	}
}
