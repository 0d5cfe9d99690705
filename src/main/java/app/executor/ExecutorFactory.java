package app.executor;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors that ExecutorProvider hands out: one executor for a thread factory and a
 * thread priority.
 */
public interface ExecutorFactory {

    ExecutorService newExecutor(ThreadFactory threadFactory, ThreadPriority priority);
}
