/*
 * Stream wrapping a Source instead of another stream; unlike SourceOperator, it accepts a null
 * source.
 */
package app.rx.operator;

import app.reactive.ReactiveStream;
import app.reactive.Source;

public final class SingleSourceOperator<T> extends ReactiveStream<T> {
    public final Source<T> source;

    public SingleSourceOperator(Source<T> source) {
        this.source = source;
    }
}
