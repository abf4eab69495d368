/*
 * Receives the status code when Android's PixelCopy finishes and forwards it, together with the
 * bitmap and callback stored at construction, to ScreenshotUtils.a.
 */
package com.crowdin.platform.screenshot;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final Function1 callback;

    public PixelCopyListener(Bitmap bitmap, Function1 function) {
        this.callback = function;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        ScreenshotUtils.a(this.callback, this.bitmap, result);
    }
}
