/*
 * A stateless image transformation that hands back the resource it is given and adds nothing to
 * the cache key.
 */
package app.image2;

import android.content.Context;

import app.image.ResourceTransformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform implements ResourceTransformation {

    /**
     * Shared instance; the class holds no state, so one copy serves every caller.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    /**
     * Adds no bytes to the digest, so applying this transform leaves disk cache keys unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Hands the resource back unchanged.
    @Override
    public final Resource transform(Context context, Resource bitmap, int width, int height) {
        return bitmap;
    }
}
