/*
 * Operator that is its own consumer: the consumer field points back to this instance, whose accept
 * ignores every item.
 */
package app.rx.operator;

import app.reactive.ReactiveStream;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConsumerOperator<T> extends SourceOperator<T, T> implements Consumer<T> {

    public final Consumer<? super T> consumer;

    public ConsumerOperator(ReactiveStream<T> source) {
        super(source);
        this.consumer = this;
    }

    @Override
    public void accept(T t) {
    }

}
