/*
 * Configures an ImageDecoder once the image header is known, using the request settings that
 * BitmapImageDecoder.decodeBitmap captures. The owner's hardware policy chooses hardware or
 * software allocation, an RGB_565 request adds the low-RAM memory policy, and partial images are
 * rejected. The target size is the source size scaled by the downsample strategy's factor. On P
 * and later the color space is Display P3 only when that space is preferred and the source is wide
 * gamut, and sRGB otherwise; on O it is sRGB, and below O it is left unset.
 */
package image.decode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapImageDecoder owner;
    public final int width;
    public final int height;
    public final boolean allowHardwareConfig;
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy downsampleStrategy;
    public final PreferredColorSpace preferredColorSpace;

    public BitmapHeaderListener(BitmapImageDecoder owner, int width, int height, boolean allowHardwareConfig,
            DecodeFormat decodeFormat, DownsampleStrategy downsampleStrategy,
            PreferredColorSpace preferredColorSpace) {
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.allowHardwareConfig = allowHardwareConfig;
        this.decodeFormat = decodeFormat;
        this.downsampleStrategy = downsampleStrategy;
        this.preferredColorSpace = preferredColorSpace;
    }

    @Override
    @SuppressLint("Override")
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        if (owner.hardwareConfigPolicy.isHardwareAllowed(width, height, allowHardwareConfig, false)) {
            HardwareAllocator.applyHardwareAllocator(imageDecoder);
        } else {
            SoftwareAllocator.applySoftwareAllocator(imageDecoder);
        }

        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            DefaultMemoryPolicy.applyMemoryPolicy(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
            @Override
            public boolean onPartialImage(ImageDecoder.DecodeException exception) {
                // Returning false makes decoding an incomplete image fail with the exception
                // instead of producing a partially filled bitmap.
                return false;
            }
        });

        Size size = imageInfo.getSize();

        // Integer.MIN_VALUE is Glide's marker for the original size, so the source dimension is
        // used as the target.
        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;

        float scaleFactor = downsampleStrategy.getScaleFactor(
                size.getWidth(), size.getHeight(), targetWidth, targetHeight);

        // Math.round picks the nearest pixel; for example, a 4000x3000 source with a factor of
        // 0.25 gives a 1000x750 target.
        int resizeWidth = Math.round(scaleFactor * (float) size.getWidth());
        int resizeHeight = Math.round(scaleFactor * (float) size.getHeight());

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }

        imageDecoder.setTargetSize(resizeWidth, resizeHeight);

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.P) {
            // All three conditions must hold for P3; a source with no color space falls back to
            // sRGB.
            ColorSpace.Named targetNamed = preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                    && imageInfo.getColorSpace() != null
                    && imageInfo.getColorSpace().isWideGamut()
                    ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB;

            imageDecoder.setTargetColorSpace(ColorSpace.get(targetNamed));
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            ColorSpace.Named named = ColorSpace.Named.SRGB;
            imageDecoder.setTargetColorSpace(SrgbColorSpace.srgb());
        }
    }
}
