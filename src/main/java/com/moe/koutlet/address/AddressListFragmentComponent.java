/*
 * Member-injection method that Hilt_AddressListFragment calls on its component to inject the
 * fragment.
 */
package com.moe.koutlet.address;

public interface AddressListFragmentComponent {

    void injectAddressListFragment(AddressListFragment fragment);
}
