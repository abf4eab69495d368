package com.uxcam.screenshot.ai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.uxcam.screenshot.model.MLKitLanguage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interface for AI-based text occlusion engines
 */
public interface AITextOcclusionEngine {
    
    /**
     * Initialize the AI engine
     */
    void initialize(Context context);
    
    /**
     * Detect text bounding boxes in the bitmap
     * @param bitmap The input bitmap
     * @param language The language to use for text recognition
     */
    void detectTextBoundingBoxes(
            Bitmap bitmap, 
            MLKitLanguage language,
            Function1<? super List<Rect>, Unit> onSuccess,
            Function1<? super Exception, Unit> onFailure
    );
}
