package app.tasks;

/**
 * A task run for its result; DalsaTroCallback and ResultCallback implement it.
 */
public interface Executable {
    Object execute();
}
