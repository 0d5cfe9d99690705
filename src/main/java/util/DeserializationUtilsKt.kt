package util

import Zd.e_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.i_2

/**
 * Falls back to e_2.i when c() does not return an e_2.
 */
val i_2.classDescriptor: e_2
    get() = (c() as? e_2) ?: e_2.i
