/*
 * Contract that a generated component implements so Hilt_CategoryFragment can pass a
 * CategoryFragment in for injection.
 */
package com.moe.koutlet.index.category;

public interface CategoryFragmentInjector {

    void inject(CategoryFragment categoryFragment);

}
