/*
 * Operator that keeps its upstream and a consumer supplied by the caller, stored without a null
 * check.
 */
package app.rx.operator;

import app.reactive.ReactiveStream;

import io.reactivex.rxjava3.functions.Consumer;

public final class DoOnConsumerOperator<T> extends SourceOperator<T, T> {

    public final Consumer<? super T> consumer;

    public DoOnConsumerOperator(ReactiveStream<T> source, Consumer<? super T> consumer) {
        super(source);
        this.consumer = consumer;
    }
}
