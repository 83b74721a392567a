package app.fragment;

public final class CoroutineHelpers {
    public static final int RENDEZVOUS = 0;
    public static final int DEFAULT_PARALLELISM = 0;
    public final int key;

    public CoroutineHelpers(int key) {
        this.key = key;
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Accepts 1 and above. Zero or a negative value throws IllegalArgumentException with that
     * value in the message.
     */
    public static final void requirePositiveParallelism(int i) {
        if (i >= 1) {
            return;
        }
        String message = "Expected positive parallelism level, but got " + i;
        throw new IllegalArgumentException(message.toString());
    }

    public static final java.util.Iterator wrapArray(Object[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

}
