/*
 * Returns the named sRGB ColorSpace, used for decoder targets before P.
 */
package image.decode;

import android.graphics.ColorSpace;

public final class SrgbColorSpace {
    public static ColorSpace srgb() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
