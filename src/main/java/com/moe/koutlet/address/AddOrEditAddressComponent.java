/*
 * Member-injection method that Hilt_AddOrEditAddressActivity calls on its component to inject the
 * activity.
 */
package com.moe.koutlet.address;

public interface AddOrEditAddressComponent {

    void injectAddOrEditAddressActivity(AddOrEditAddressActivity activity);
}
