/*
 * Declares a final class with no fields or methods, so its instances carry no data.
 */
package com.moe.koutlet.user.entity;

public final class EmptyEntityA {}
