package app.encoding;

/**
 * Encodes values into an {@link ObjectEncoderContext}.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
