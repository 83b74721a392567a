package image.decode;

import android.graphics.ImageDecoder;

/**
 * The local is never read; the cast alone performs the type check.
 */
public final class SourceCast {
    // Throws ClassCastException unless the object is an ImageDecoder.Source.
    public static void check(Object source) {
        ImageDecoder.Source sourceDecoderSource = (ImageDecoder.Source) source;
    }
}
