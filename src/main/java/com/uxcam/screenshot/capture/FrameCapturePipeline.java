package com.uxcam.screenshot.capture;

import android.graphics.Bitmap;

import app.lazy.AbstractImmutableList;

import kotlin.coroutines.Continuation;

// frame capture pipeline strategy interface
public interface FrameCapturePipeline {
    /**
     * Suspending call: the resulting list arrives through the continuation.
     */
    Object executeCapture_0E7RQCE(FrameCaptureRequest request, Bitmap inputBitmap, Continuation<? super AbstractImmutableList> continuation);
    PipelineCapabilities getCapabilities();
}
