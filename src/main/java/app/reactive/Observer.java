/*
 * Stream receiver callbacks for the subscription handle, each value, an error and completion.
 */
package app.reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer<T> {


    void onSubscribe(Disposable d);


    void onNext(T t);


    void onError(Throwable e);


    void onComplete();
}
