/*
 * Holds the base class of a stream whose operator methods wrap this stream in an operator object.
 * Each operator is passed through AssemblyHooks.onAssembly, and whatever that returns is the
 * stream the caller receives. The default buffer capacity is a process-wide value read once when
 * the class loads.
 */
package app.reactive;

import app.internal.ArgumentChecks;
import app.internal.DefaultFunctions;
import app.plugins.AssemblyHooks;
import app.rx.operator.BackpressureBufferOperator;
import app.rx.operator.ConsumerOperator;
import app.rx.operator.DoOnConsumerOperator;

public abstract class ReactiveStream<T> {


    public static final int bufferSize;

    static {
        // at least 1, overridable through the "rx3.buffer-size" system property
        bufferSize = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
    }

    public static int getBufferSize() {
        return bufferSize;
    }


    public final ReactiveStream<T> bufferDefault() {
        // Uses the shared default capacity with errors not delayed and the buffer unbounded.
        return buffer(getBufferSize(), false, true);
    }


    /**
     * capacityHint goes through ArgumentChecks.verify before any operator is built. The operator
     * constructor takes unbounded before delayError, the reverse of this method's parameter order.
     */
    public final ReactiveStream<T> buffer(int capacityHint, boolean delayError, boolean unbounded) {
        ArgumentChecks.verify(capacityHint, "capacity");

        return AssemblyHooks.onAssembly(new BackpressureBufferOperator<>(this, capacityHint, unbounded, delayError, DefaultFunctions.EMPTY_ACTION, DefaultFunctions.emptyHandler()));
    }

    public final ReactiveStream<T> wrapPlain() {
        return AssemblyHooks.onAssembly(new ConsumerOperator<>(this));
    }


    public final ReactiveStream<T> wrapWithNull() {
        return AssemblyHooks.onAssembly(new DoOnConsumerOperator<>(this, null));
    }


}
