package app.runtime;

import java.util.concurrent.Semaphore;

/**
 * Holds the permit a running task keeps until it is done; ResultCallback releases it.
 */
public final class ExecutionHolder {
    public final Semaphore holder;

    public ExecutionHolder(Semaphore holder) {
        this.holder = holder;
    }
}
