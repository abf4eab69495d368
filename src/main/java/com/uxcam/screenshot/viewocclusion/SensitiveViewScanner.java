package com.uxcam.screenshot.viewocclusion;

import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

/**
 * Scans a ViewGroup tree for views that have been marked sensitive.
 */
public interface SensitiveViewScanner {

    /**
     * Returns the matching views under root as a Set, so each view appears once.
     */
    Set<View> scan(ViewGroup root, String tagValue, boolean withChildren, boolean withVisible);
}
