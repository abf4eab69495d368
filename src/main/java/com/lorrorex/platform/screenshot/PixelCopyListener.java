package com.lorrorex.platform.screenshot;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import n90.d_2;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final d_2 callback;

    public PixelCopyListener(Bitmap bitmap, d_2 function) {
        this.callback = function;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        ScreenshotUtils.a(this.callback, this.bitmap, result);
    }
}
