/*
 * Functional source that is handed an Observer when subscribed.
 */
package app.reactive;

@FunctionalInterface
public interface Source<T> {


    void subscribe(Observer<? super T> observer);
}
