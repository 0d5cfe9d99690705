package approximation

import kotlin.reflect.jvm.internal.impl.descriptors.Y_2
import kotlin.reflect.jvm.internal.impl.types.D_2
import kotlin.reflect.jvm.internal.impl.types.checker.e_2

/**
 * Holds one type parameter with its in and out projections; isConsistent is recomputed on every
 * read because it has no backing field.
 */
class CapturedProjection(val typeParameter: Y_2, val inProjection: D_2, val outProjection: D_2) {
    // Compares the in-projection with the out-projection using the shared type checker.
    val isConsistent: Boolean get() = e_2.a.d(inProjection, outProjection)
}
