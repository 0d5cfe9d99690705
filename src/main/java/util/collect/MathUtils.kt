/*
 * Linear interpolation. For example, lerp(2, 4, 0.5) gives 3.
 */
package util.collect

fun lerp(start: Float, stop: Float, fraction: Float): Float = start * (1f - fraction) + stop * fraction
