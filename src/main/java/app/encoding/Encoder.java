package app.encoding;

import java.io.IOException;

/** Encodes a found object into a configured context. */
public interface Encoder<TValue, TContext> {
    /**
     * Failures while writing to the context surface as IOException.
     */
    void encode(TValue value, TContext context) throws IOException;
}
