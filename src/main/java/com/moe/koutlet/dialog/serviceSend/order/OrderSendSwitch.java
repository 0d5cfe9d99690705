/*
 * Feature switch for order sending; isEnabled always returns true.
 */
package com.moe.koutlet.dialog.serviceSend.order;

public final class OrderSendSwitch {
	public static boolean isEnabled() {
		return true;
	}
}
