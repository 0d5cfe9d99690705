/*
 * Hands out ExecutorService instances through a replaceable factory, whose default builds
 * fixed-size thread pools over an unbounded queue.
 */
package app.executor;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {

    public static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();

    /**
     * The field is volatile so that a factory assigned on one thread is seen by getFactory on
     * every other thread; it starts as DEFAULT_FACTORY.
     */
    public static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {

        @Override
        @NonNull
        public ExecutorService newExecutor(ThreadFactory threadFactory, ThreadPriority priority) {
            // With one thread and a FIFO queue, tasks submitted to this executor run one at a time
            // in submission order.
            return createExecutor(1, threadFactory, priority);
        }

        // Fixed-size pool whose core threads also time out after 60 seconds of idleness.
        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService createExecutor(int threadCount, ThreadFactory threadFactory, ThreadPriority priority) {
            // Because the queue is unbounded, the pool never grows past threadCount, and extra
            // tasks wait in the queue instead of being rejected.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back to change
            // its sizes or timeout.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }

    }
}
