/*
 * Declares the one injection entry point that fills a CategoryProductFragment's dependencies.
 */
package com.moe.koutlet.index.category.product;

public interface CategoryProductFragmentComponent {
    void inject(CategoryProductFragment f);
}
