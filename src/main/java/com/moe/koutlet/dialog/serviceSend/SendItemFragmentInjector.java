/*
 * Contract the generated component implements to inject a SendItemFragment.
 */
package com.moe.koutlet.dialog.serviceSend;

public interface SendItemFragmentInjector {
	void injectSendItemFragment(SendItemFragment sendItemFragment);
}
