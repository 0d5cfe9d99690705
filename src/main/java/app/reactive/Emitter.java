/*
 * Value receiver that adds nothing beyond NextListener's single onNext callback.
 */
package app.reactive;

public interface Emitter<T> extends NextListener<T> {
}
