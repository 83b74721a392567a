package app.encoding;

import com.google.firebase.encoders.ValueEncoderContext;

/**
 * Encodes values into a {@link ValueEncoderContext}.
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
