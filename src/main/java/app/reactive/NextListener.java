/*
 * Single-method callback that receives each value passed to onNext.
 */
package app.reactive;

public interface NextListener<T> {

    void onNext(T value);
}
