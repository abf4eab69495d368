/*
 * Mutable serializable rectangle in whole numbers, which Gson maps to the keys top, left, width
 * and height, with a readable string form.
 */
package com.jalvedex.ro.solde.common.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class FrameConfig implements Serializable {
    public static final int $stable = 8;
    /**
     * Each value is a boxed Integer and may be null when its key is absent.
     */
    @SerializedName("height")
    private Integer frameHeight;
    @SerializedName("left")
    private Integer frameLeft;
    @SerializedName("top")
    private Integer frameTop;
    @SerializedName("width")
    private Integer frameWidth;

    /**
     * The arguments run top, left, width, height, unlike the order the fields are declared in.
     */
    public FrameConfig(Integer frameTop, Integer frameLeft, Integer frameWidth, Integer frameHeight) {
        this.frameTop = frameTop;
        this.frameLeft = frameLeft;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public final Integer getFrameHeight() {
        return this.frameHeight;
    }

    public final Integer getFrameLeft() {
        return this.frameLeft;
    }

    public final Integer getFrameTop() {
        return this.frameTop;
    }

    public final Integer getFrameWidth() {
        return this.frameWidth;
    }

    public final void setFrameHeight(Integer frameHeight) {
        this.frameHeight = frameHeight;
    }

    public final void setFrameLeft(Integer frameLeft) {
        this.frameLeft = frameLeft;
    }

    public final void setFrameTop(Integer frameTop) {
        this.frameTop = frameTop;
    }

    public final void setFrameWidth(Integer frameWidth) {
        this.frameWidth = frameWidth;
    }

    @Override
    public String toString() {
        Integer top = this.frameTop;
        Integer left = this.frameLeft;
        Integer width = this.frameWidth;
        Integer height = this.frameHeight;
        // String concatenation prints null boxes as "null", so top 10, left 20, width 100 and no
        // height give "Top: 10 Left: 20 Width: 100 Height: null".
        return "Top: " + top + " Left: " + left + " Width: " + width + " Height: " + height;
    }
}
