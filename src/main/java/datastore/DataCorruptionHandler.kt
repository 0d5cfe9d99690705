/*
 * Adapts a plain function into a DataStore CorruptionHandler, so that the data used after
 * corruption comes from that function, given the CorruptionException.
 */
package datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

/**
 * A wrapper class for a function.
 */
class DataCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    /**
     * Returns what produceNewData returns for the exception; anything the function throws passes
     * straight to the caller.
     */
    @Throws(IOException::class)
    override suspend fun handleCorruption(ex: CorruptionException): T = produceNewData(ex)
}
