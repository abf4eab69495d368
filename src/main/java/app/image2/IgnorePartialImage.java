package app.image2;

import android.graphics.ImageDecoder;

/**
 * Attach as the decoder's partial-image listener so truncated or corrupt sources raise an error.
 */
public final class IgnorePartialImage implements ImageDecoder.OnPartialImageListener {
    // Returning false makes the decode fail instead of showing an incomplete image.
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}
