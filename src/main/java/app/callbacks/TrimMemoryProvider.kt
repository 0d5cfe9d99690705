/*
 * Contract for adding and removing Consumer listeners that receive Int values.
 */
package app.callbacks

import androidx.core.util.Consumer

interface TrimMemoryProvider {
    fun addOnTrimMemoryListener(listener: Consumer<Int>)
    fun removeOnTrimMemoryListener(listener: Consumer<Int>)
}
