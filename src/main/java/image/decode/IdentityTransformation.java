/*
 * No-op transformation: transform returns the given resource unchanged whatever size is requested,
 * and updateDigest adds nothing to the digest. IDENTITY is a shared instance.
 */
package image.decode;

import android.content.Context;

import app.resource.ResourceTransformation;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
