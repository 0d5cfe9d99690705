/*
 * Declares the single member-injection entry point for BundleDealsActivity instances.
 */
package com.moe.koutlet.product.bundle;

public interface BundleDealsComponent {
    void inject(BundleDealsActivity bundleDealsActivity);
}
