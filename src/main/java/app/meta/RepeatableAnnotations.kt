/*
 * Holds a fixed set of class ids built from JVM annotation names, the id of the repeatable
 * annotation, and a check that scans a compiled class's annotations for the repeatable-container
 * meta-annotation.
 */
package app.meta

import app.names.ClassId
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

object RepeatableAnnotations {
    /**
     * mapTo into a LinkedHashSet keeps the listed order and drops any duplicate ids.
     */
    val repeatableAnnotations: Set<ClassId> =
        listOf(
            JvmAnnotationNames.METADATA_FQ_NAME,
            JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION,
            JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION,
            JvmAnnotationNames.TARGET_ANNOTATION,
            JvmAnnotationNames.RETENTION_ANNOTATION,
            JvmAnnotationNames.DOCUMENTED_ANNOTATION,
        ).mapTo(LinkedHashSet(), ClassId::topLevel)

    val repeatableAnnotationId: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    fun containsRepeatableAnnotation(klass: KotlinJvmBinaryClass): Boolean {
        // Set by the visitor once the class carries the annotation looked for.
        var result = false
        // The visitor is called for each class annotation during this call, and the flag is read
        // only after it returns.
        klass.loadClassAnnotations(
            object : KotlinJvmBinaryClass.AnnotationVisitor {
                override fun visitEnd() {}

                override fun visitAnnotation(
                    classId: ClassId,
                    source: SourceElement,
                ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                    // A match sets the flag but does not stop the scan; later annotations are
                    // still visited.
                    if (classId == JvmAbi.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
                        result = true
                    }
                    // Returning null skips reading the annotation's arguments, since only its
                    // class id matters.
                    return null
                }
            },
            null,
        )
        return result
    }
}
