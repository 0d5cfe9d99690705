/*
 * Holds a lower and an upper value of one shared type T.
 */
package approximation

data class ApproximationBounds<T>(val lower: T, val upper: T)
