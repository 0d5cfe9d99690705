package observer

import android.util.Log
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The app's base RxJava observer for gateway calls: every callback is optional, so a caller
 * overrides only what it handles (usually onNext and onError, which show their own toasts).
 * An error nobody handles is logged.
 */
abstract class ResponseObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
        Log.w(TAG, e.message, e)
    }

    override fun onComplete() {
    }

    private companion object {
        const val TAG = "ResponseObserver"
    }
}
