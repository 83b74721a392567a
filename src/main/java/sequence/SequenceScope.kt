package sequence

/**
 * Both yield functions suspend, so they can only be called from coroutines.
 */
public abstract class SequenceScope<T> {
    /**
     * Yields a [value] to the [Iterator] being built.
     */
    public abstract suspend fun yieldValue(value: T)

    /**
     * Yields the whole [iterator] to the [Iterator] being built.
     */
    public abstract suspend fun yieldAll(iterator: Iterator<T>)
}
