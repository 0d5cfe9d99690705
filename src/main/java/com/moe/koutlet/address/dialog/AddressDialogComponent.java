/*
 * Member-injection method that Hilt_AddressDialogFragment calls on its component to inject the
 * dialog.
 */
package com.moe.koutlet.address.dialog;

public interface AddressDialogComponent {

    void injectAddressDialogFragment(AddressDialogFragment fragment);
}
