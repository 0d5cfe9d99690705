/*
 * Supplies a factory lambda that builds a new SubCategoryAdapter each time it is invoked.
 */
package com.moe.koutlet.product.list

import adapter.SubCategoryAdapter

internal val categoryAdapterInitializer: () -> SubCategoryAdapter = { SubCategoryAdapter() }
