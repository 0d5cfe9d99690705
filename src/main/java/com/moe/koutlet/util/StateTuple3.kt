/*
 * Holds three values of any types, with data-class equality and copy.
 */
package com.moe.koutlet.util

data class StateTuple3<A, B, C>(val a: A, val b: B, val c: C)
