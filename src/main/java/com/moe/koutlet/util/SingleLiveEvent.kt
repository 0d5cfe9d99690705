package com.moe.koutlet.util

import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This LiveData only calls the observer if there's an explicit call to setValue().
 *
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * True from setValue() until the first observer delivery consumes it.
     */
    private val pending = AtomicBoolean(false)

    /**
     * All observers share one pending flag. Whichever wrapper fires first clears it, so the others
     * skip that value.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(
                TAG,
                "Multiple observers registered but only one will be notified of changes."
            )
        }

        // Forward only values set since the last delivery
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(t: T?) {
        // Set before super.setValue so the wrapper dispatched from it sees true.
        pending.set(true)
        super.setValue(t)
    }

    /** Sets the event on the main thread; from any other thread it is posted there. */
    fun send(event: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = event else postValue(event)
    }

    /** Queues the event on the main thread; unlike postValue, events posted one after another are each delivered, in order. */
    fun post(event: T) { android.os.Handler(Looper.getMainLooper()).post { value = event } }

    fun setEvent(event: T) = send(event)


    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
