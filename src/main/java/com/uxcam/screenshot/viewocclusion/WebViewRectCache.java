/*
 * Contract for storing, reading and discarding WebViewRectSnapshot objects keyed by an int view
 * hash.
 */
package com.uxcam.screenshot.viewocclusion;

import com.uxcam.screenshot.capture.WebViewRectSnapshot;

public interface WebViewRectCache {
    WebViewRectSnapshot get(int viewHash);
    void put(int viewHash, WebViewRectSnapshot snapshot);
    void invalidate(int viewHash);
    void invalidateAll();
}
