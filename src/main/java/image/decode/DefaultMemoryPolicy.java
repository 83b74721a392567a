/*
 * Switches an ImageDecoder to the low-RAM memory policy, which is applied for RGB_565 requests.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class DefaultMemoryPolicy {
    public static void applyMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
