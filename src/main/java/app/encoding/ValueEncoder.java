package app.encoding;

/**
 * Encodes values into a {@link ValueEncoderContext}.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
