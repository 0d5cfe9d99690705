/*
 * Declares a marker interface whose only shown implementation is the Default singleton.
 */
package com.moe.koutlet.product.combine

interface ComboSaleTag {
    object Default : ComboSaleTag
}
