/*
 * Contract for adding and removing Consumer listeners of Configuration; implementers decide when
 * listeners are called.
 */
package app.callbacks

import android.content.res.Configuration
import androidx.core.util.Consumer

interface ConfigurationChangeProvider {
    fun addOnConfigurationChangedListener(listener: Consumer<Configuration>)
    fun removeOnConfigurationChangedListener(listener: Consumer<Configuration>)
}
