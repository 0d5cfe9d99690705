/*
 * Operator that stores buffering settings for its upstream stream: a capacity, an unbounded flag,
 * a delay-error flag, an overflow action and a dropped-item consumer.
 */
package app.rx.operator;

import app.reactive.ReactiveStream;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class BackpressureBufferOperator<T> extends SourceOperator<T, T> {

    public final int capacity;
    public final boolean delayError;
    public final boolean unbounded;
    public final Action onOverflow;
    public final Consumer<? super T> onDropped;

    /**
     * Parameter order differs from field order: unbounded comes before delayError, so callers must
     * pass them in this sequence.
     */
    public BackpressureBufferOperator(ReactiveStream<T> source, int capacity, boolean unbounded, boolean delayError, Action onOverflow, Consumer<? super T> onDropped) {
        super(source);
        this.capacity = capacity;
        this.delayError = delayError;
        this.unbounded = unbounded;
        this.onOverflow = onOverflow;
        this.onDropped = onDropped;
    }

}
