/*
 * Orders ranks by deprecation level. At an equal level, an unstable rank compares greater than a
 * stable one.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationRank : Comparable<DeprecationRank> {
    abstract val deprecationLevel: DeprecationLevelValue

    abstract val isStable: Boolean

    override fun compareTo(other: DeprecationRank): Int {
        val result = deprecationLevel.compareTo(other.deprecationLevel)
        return if (result == 0 && !isStable && other.isStable) 1 else result
    }
}
