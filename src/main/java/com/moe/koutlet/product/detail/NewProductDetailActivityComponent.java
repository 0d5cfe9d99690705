/*
 * Declares the member-injection entry point for NewProductDetailActivity instances, one method.
 */
package com.moe.koutlet.product.detail;

public interface NewProductDetailActivityComponent {
    void inject(NewProductDetailActivity newProductDetailActivity);
}
