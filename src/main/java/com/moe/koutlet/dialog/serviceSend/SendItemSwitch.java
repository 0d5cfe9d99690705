package com.moe.koutlet.dialog.serviceSend;

public final class SendItemSwitch extends Object {
	/**
	 * Always true, so every caller takes the enabled path.
	 */
	public static boolean isEnabled() {
		return true;
	}
}
