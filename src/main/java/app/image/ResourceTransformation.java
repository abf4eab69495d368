/*
 * A CacheKey that turns one Resource into another at a target width and height.
 */
package app.image;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation extends CacheKey {
    Resource transform(Context context, Resource resource, int width, int height);
}
