/*
 * Member-injection method that Hilt_AddressListActivity calls on its component to inject the
 * activity.
 */
package com.moe.koutlet.address;

public interface AddressListComponent {

    void injectAddressListActivity(AddressListActivity activity);
}
