package com.uxcam.screenshot.viewocclusion;

import android.graphics.RectF;

import com.uxcam.screenaction.models.ViewRootData;

import java.util.List;
import java.util.Set;

/**
 * Computes final screen rects for registry entries.
 */
public interface SensitiveRectProvider {
    /**
     * Returns the screen rects for the given entries, measured against rootViewData.
     */
    List<RectF> rectsFor(Set<RegistryEntry> hits, ViewRootData rootViewData);
}
