package com.moe.koutlet.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Shows cached data first, then may refresh from the network. Build it on the main thread, because
 * init sets LiveData values synchronously.
 */
abstract class NetworkBoundResource<ResultType> @MainThread constructor(
    private val coroutineScope: CoroutineScope
) {

    // The final result LiveData
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        // Observers get a loading state before the database emits anything.
        result.value = Resource.loading(null)
        @Suppress("LeakingThis")
        val dbSource = loadFromDb()
        result.addSource(dbSource) {
            // Only the first database emission decides whether to fetch. Removing the source stops
            // every later database change from deciding again.
            result.removeSource(dbSource)

            // Avoid calling loadFromDb() again when setting value
            // in fetchFromNetwork() after data is fetched.
            if (shouldFetch(it)) {
                fetchFromNetwork(dbSource)
            } else {
                // The source is attached again, so later database changes keep arriving as
                // success.
                result.addSource(dbSource) {
                    setResultValue(Resource.success(it))
                }
            }
        }
    }

    @MainThread
    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createNetworkCall()

        // Show the cached data as loading while the network call runs
        result.addSource(dbSource) {
            setResultValue(Resource.loading(it))
        }

        result.addSource(apiResponse) {
            // Only the first network response is handled. Later emissions from the call are
            // ignored.
            result.removeSource(apiResponse)

            // Avoid doing setValue in loadFromDb() if fetchFromNetwork() succeeded
            result.removeSource(dbSource)

            when (it.status) {
                Status.SUCCESS -> {
                    // saveCallResult is a worker-thread call, so it runs on IO. addSource must be
                    // called on Main, hence the switch back.
                    coroutineScope.launch(Dispatchers.IO) {
                        saveCallResult(getResourceData(it))
                        withContext(Dispatchers.Main) {
                            // A fresh loadFromDb() is observed so the saved data comes back as
                            // success.
                            result.addSource(loadFromDb()) { newData ->
                                setResultValue(Resource.success(newData, code = 0))
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    onFetchFailed()

                    // Cached data is attached again, so each error value carries whatever the
                    // database still holds.
                    result.addSource(dbSource) { newData ->
                        setResultValue(Resource.error(msg = it.message ?: "", data = newData, code = 0))
                    }
                }
                else -> {
                    Log.e("11111111111111", "1111111111111111")
                }
            }

        }
    }

    protected open fun onFetchFailed() {}

    fun asFlow(): Flow<Resource<ResultType>> {
        return result.asFlow()
    }

    // Called with the data in the database to decide whether to fetch
    // potentially updated data from the network.
    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database.
    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>

    // Save the response item into the database.
    @WorkerThread
    protected abstract fun saveCallResult(item: ResultType)

    // Returns a LiveData object that represents the response.
    @MainThread
    protected abstract fun createNetworkCall(): LiveData<Resource<ResultType>>

    open fun getResourceData(resource: Resource<out ResultType>): ResultType {
        return resource.data as ResultType
    }

    private fun setResultValue(newValue: Resource<ResultType>) {
        this.result.value = newValue
    }
}
