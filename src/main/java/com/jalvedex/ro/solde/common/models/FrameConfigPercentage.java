/*
 * Same rectangle layout as FrameConfig but with Float values, under the same four JSON keys and
 * with the same string format.
 */
package com.jalvedex.ro.solde.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FrameConfigPercentage implements Serializable {
    public static final int $stable = 8;
    /**
     * Boxed Float values, so any of the four may be null when it is absent from the JSON.
     */
    @SerializedName("height")
    private Float frameHeight;
    @SerializedName("left")
    private Float frameLeft;
    @SerializedName("top")
    private Float frameTop;
    @SerializedName("width")
    private Float frameWidth;

    /**
     * The arguments run top, left, width, height.
     */
    public FrameConfigPercentage(Float frameTop, Float frameLeft, Float frameWidth, Float frameHeight) {
        this.frameTop = frameTop;
        this.frameLeft = frameLeft;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public final Float getFrameHeight() {
        return this.frameHeight;
    }

    public final Float getFrameLeft() {
        return this.frameLeft;
    }

    public final Float getFrameTop() {
        return this.frameTop;
    }

    public final Float getFrameWidth() {
        return this.frameWidth;
    }

    public final void setFrameHeight(Float frameHeight) {
        this.frameHeight = frameHeight;
    }

    public final void setFrameLeft(Float frameLeft) {
        this.frameLeft = frameLeft;
    }

    public final void setFrameTop(Float frameTop) {
        this.frameTop = frameTop;
    }

    public final void setFrameWidth(Float frameWidth) {
        this.frameWidth = frameWidth;
    }

    @Override
    public String toString() {
        Float top = this.frameTop;
        Float left = this.frameLeft;
        Float width = this.frameWidth;
        Float height = this.frameHeight;
        // Floats print through Float.toString, so 0.1, 0.2, 0.5 and 0.3 give "Top: 0.1 Left: 0.2
        // Width: 0.5 Height: 0.3", and a null prints as "null".
        return "Top: " + top + " Left: " + left + " Width: " + width + " Height: " + height;
    }
}
