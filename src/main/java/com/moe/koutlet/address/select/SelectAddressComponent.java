/*
 * Member-injection method that Hilt_SelectAddressActivity calls on its component to inject the
 * activity.
 */
package com.moe.koutlet.address.select;

public interface SelectAddressComponent {

    void injectSelectAddressActivity(SelectAddressActivity activity);
}
