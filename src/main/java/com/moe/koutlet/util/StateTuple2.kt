/*
 * Holds two values of any types, with data-class equality and copy.
 */
package com.moe.koutlet.util

data class StateTuple2<A, B>(val a: A, val b: B)
