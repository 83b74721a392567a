/*
 * Sets an ImageDecoder to allocate its bitmap in ordinary software memory.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class SoftwareAllocator {
    public static void applySoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
