/*
 * Thread factory that builds each thread with the platform default factory, wraps its task in
 * PriorityRunnable so the thread resets to default priority before the task runs, and gives every
 * thread the same fixed name.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        final Thread thread = defaultFactory.newThread(new PriorityRunnable(runnable));
        thread.setName(name);

        return thread;
    }
}
