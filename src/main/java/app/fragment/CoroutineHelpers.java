/*
 * Holds small static guards for coroutine code: a null check that throws with a caller-supplied
 * message, a check that a parallelism level is at least 1, and an iterator over an object array.
 * Instances only carry an int key.
 */
package app.fragment;

public final class CoroutineHelpers {
    public static final int RENDEZVOUS = 0;
    public static final int DEFAULT_PARALLELISM = 0;
    public final int key;

    public CoroutineHelpers(int key) {
        this.key = key;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Accepts 1 and above; 0 or any negative value throws IllegalArgumentException naming the
     * rejected number, e.g. -2 gives a message ending "but got -2".
     */
    public static final void requirePositiveParallelism(int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        String message = "Expected positive parallelism level, but got " + parallelism;
        throw new IllegalArgumentException(message);
    }

    public static final java.util.Iterator wrapArray(Object[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

}
