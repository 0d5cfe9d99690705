package util

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext

/**
 * Falls back to ClassDescriptor.i when c() does not return an ClassDescriptor.
 */
val DeserializationContext.classDescriptor: ClassDescriptor
    get() = (c() as? ClassDescriptor) ?: ClassDescriptor.i
