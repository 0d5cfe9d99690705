package approximation

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

/**
 * Holds one type parameter with its in and out projections; isConsistent is recomputed on every
 * read because it has no backing field.
 */
class CapturedProjection(val typeParameter: TypeParameterDescriptor, val inProjection: KotlinType, val outProjection: KotlinType) {
    // Compares the in-projection with the out-projection using the shared type checker.
    val isConsistent: Boolean get() = KotlinTypeChecker.DEFAULT.isSubtypeOf(inProjection, outProjection)
}
