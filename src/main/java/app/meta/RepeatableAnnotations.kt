package app.meta

import app.names.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.T_2
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.s_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2

/**
 * Keeps the listed order; a name listed twice appears once.
 */
object RepeatableAnnotations {
    val repeatableAnnotations: Set<ClassId> =
        listOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.k,
            JvmAnnotationNames.l,
            JvmAnnotationNames.d,
            JvmAnnotationNames.f,
            JvmAnnotationNames.i,
        ).mapTo(LinkedHashSet(), ClassId::topLevel)

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun containsRepeatableAnnotation(klass: p_2): Boolean {
        // Set by the visitor once the class carries the annotation looked for.
        var result = false
        klass.e(
            object : p_2.c_2 {
                // Nothing to do when the visit ends.
                override fun a() {}

                override fun c(
                    classId: ClassId,
                    source: T_2,
                ): p_2.a_2? {
                    // Only the class id is compared; returning null skips visiting this
                    // annotation's arguments.
                    if (classId == s_2.a.a()) {
                        result = true
                    }
                    return null
                }
            },
            null,
        )
        return result
    }
}
