/*
 * Contract that a generated component implements so Hilt_CartFragment can pass a CartFragment in
 * for injection.
 */
package com.moe.koutlet.index.cart;

public interface CartFragmentInjector {

    void inject(CartFragment cartFragment);

}
