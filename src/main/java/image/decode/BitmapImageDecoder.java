/*
 * Abstract model loader that decodes an ImageDecoder.Source into a bitmap resource. decode casts
 * the model and delegates to decodeBitmap. decodeBitmap reads the format, downsample strategy,
 * hardware flag and preferred color space from the options and passes them to a
 * BitmapHeaderListener, which configures the decoder once the header is read. The decoded bitmap
 * is then wrapped with the bitmap pool of the concrete subclass. handles accepts any model that
 * casts to ImageDecoder.Source and otherwise throws ClassCastException.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import app.resource.ModelLoader;
import app.resource.Options;

import bitmap.DecodedBitmapResource;
import bitmap.HardwareConfigPolicy;
import bitmap.SourceBitmapDecoder;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public abstract class BitmapImageDecoder<T> implements ModelLoader {
    private static final String TAG = "BitmapImageDecoder";

    /**
     * Shared policy that BitmapHeaderListener asks, through its owner reference, whether hardware
     * allocation is allowed.
     */
    public final HardwareConfigPolicy hardwareConfigPolicy = HardwareConfigPolicy.getInstance();

    @Override
    public final Resource decode(Object model, int width, int height, Options options) throws IOException {
        return decodeBitmap((ImageDecoder.Source) model, width, height, options);
    }

    @Override
    public final boolean handles(Object model, Options options) throws IOException {
        SourceCast.check(model);
        return true;
    }

    public final DecodedBitmapResource decodeBitmap(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);

        // A missing hardware option counts as false instead of failing when null is unboxed.
        boolean allowHardwareConfig = options.get(Downsampler.i) != null
                && options.get(Downsampler.i);
        PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

        BitmapHeaderListener listener = new BitmapHeaderListener(
                this,
                width,
                height,
                allowHardwareConfig,
                decodeFormat,
                downsampleStrategy,
                preferredColorSpace
        );

        // A concrete subclass must also be a SourceBitmapDecoder, which supplies the pool;
        // otherwise this cast throws ClassCastException.
        SourceBitmapDecoder bitmapType = (SourceBitmapDecoder) this;
        // The listener's onHeaderDecoded runs inside this call, before pixels are decoded, so
        // every setting is in place for the decode.
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, listener);

        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }

        return new DecodedBitmapResource(bitmapType.bitmapPool, bitmap);
    }
}
