package app.encoding;

import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encodes values into an {@link ObjectEncoderContext}.
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
