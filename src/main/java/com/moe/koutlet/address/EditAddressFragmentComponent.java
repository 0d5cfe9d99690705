/*
 * Member-injection method that Hilt_EditAddressFragment calls on its component to inject the
 * fragment.
 */
package com.moe.koutlet.address;

public interface EditAddressFragmentComponent {

    void injectEditAddressFragment(EditAddressFragment fragment);
}
