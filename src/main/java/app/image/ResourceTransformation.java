package app.image;

import android.content.Context;

import oj.x_2;

/**
 * Transforms a resource to the given size, and also acts as a cache key.
 */
public interface ResourceTransformation extends CacheKey {
    x_2 transform(Context context, x_2 resource, int width, int height);
}
