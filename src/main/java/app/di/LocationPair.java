/*
 * Immutable pair of a ContentCaptureWrapper and a FlowState. Both fields are final and are set
 * once by the constructor, which does not check them for null.
 */
package app.di;

import app.flow.FlowState;

import hz.ContentCaptureWrapper;

public final class LocationPair {
    public final ContentCaptureWrapper first;
    public final FlowState second;

    public LocationPair(ContentCaptureWrapper contentCaptureWrapper, FlowState flowState) {
        this.first = contentCaptureWrapper;
        this.second = flowState;
    }
}
