/*
 * Contract that a generated component implements so Hilt_CartActivity can pass a CartActivity in
 * for injection.
 */
package com.moe.koutlet.index.cart;

public interface CartActivityInjector {

    void inject(CartActivity cartActivity);

}
