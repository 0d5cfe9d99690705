/*
 * Operator that only records its upstream and adds no fields or behavior.
 */
package app.rx.operator;

import app.reactive.ReactiveStream;

public final class PassThroughOperator<T> extends SourceOperator<T, T> {

    public PassThroughOperator(ReactiveStream<T> source) {
        super(source);
    }

}
