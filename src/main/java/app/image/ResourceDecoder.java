/*
 * Contract for decoders: handles tells whether a source can be decoded with given Options, and
 * decode produces a Resource at a width and height.
 */
package app.image;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    boolean handles(Object obj, Options options) throws IOException;

    Resource decode(Object obj, int width, int height, Options options) throws IOException;
}
