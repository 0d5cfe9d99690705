/*
 * Callback that pushes values into the given Emitter and may throw any Throwable.
 */
package app.reactive;

@FunctionalInterface
public interface EmitterSource<T> {


    void subscribe(Emitter<T> emitter) throws Throwable;
}
