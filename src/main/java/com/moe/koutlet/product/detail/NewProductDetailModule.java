/*
 * Declares an empty final class with no fields, methods or bindings.
 */
package com.moe.koutlet.product.detail;

public final class NewProductDetailModule {

}
