/*
 * Feature switch for address selection whose isEnabled check always returns true.
 */
package com.moe.koutlet.address.select;

public final class SelectAddressFeature {

    public static boolean isEnabled() {
        return true;
    }
}
