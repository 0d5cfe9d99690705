/*
 * Base for operators holding one upstream stream, fixed at construction; a null source throws
 * NullPointerException with the message "source is null".
 */
package app.rx.operator;

import app.reactive.ReactiveStream;

import java.util.Objects;

public abstract class SourceOperator<T, R> extends ReactiveStream<R> {
    public final ReactiveStream<T> source;

    public SourceOperator(ReactiveStream<T> source) {
        Objects.requireNonNull(source, "source is null");
        this.source = source;
    }
}
