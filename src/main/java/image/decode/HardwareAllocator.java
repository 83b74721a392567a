/*
 * Sets an ImageDecoder to allocate its bitmap in hardware memory.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class HardwareAllocator {
    public static void applyHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
