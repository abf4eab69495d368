/*
 * A FrameLayout that clips its children to a rounded rectangle with separate radii per corner and
 * can outline it with a one-dp stroke. Radii come from styled attributes at construction or from
 * the setters, which clear autoRadius. When autoRadius is set, dispatchDraw instead derives one
 * radius from the view size and applies it to the corners whose round flags are true.
 */
package com.jalvedex.ro.solde.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.upromania.galdenor.R;

import app.di.StyleAttributes;

public class RoundedView extends FrameLayout {
    public Paint strokePaint;

    public float radiusRatio;
    public float cornerRadius;

    public float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public boolean autoRadius;

    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);

        // The indexes below are positions in StyleAttributes.resourceIdsF, so reordering that
        // array changes which attribute feeds which corner; absent radii default to 0.
        TypedArray a = context.obtainStyledAttributes(attributeSet, StyleAttributes.resourceIdsF, 0, 0);

        topLeftRadius = a.getDimension(3, 0f);
        topRightRadius = a.getDimension(4, 0f);
        bottomLeftRadius = a.getDimension(0, 0f);
        bottomRightRadius = a.getDimension(1, 0f);

        // Without a stroke colour strokePaint stays null and no outline is drawn. Only the default
        // colour is used, so state changes never recolour the stroke.
        ColorStateList strokeColorScl = a.getColorStateList(2);
        if (strokeColorScl != null) {
            strokePaint = new Paint();
            strokePaint.setColor(strokeColorScl.getDefaultColor());
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.one_dp));
        }

        // Recycling returns the array to the pool, so it must come after every read.
        a.recycle();
    }

    /**
     * Redraws only when at least one radius actually changes. Clearing autoRadius stops the next
     * draw from overwriting these values.
     */
    public final void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        autoRadius = false;
        boolean shouldInvalidate = false;
        if (topLeftRadius != topLeft) {
            topLeftRadius = topLeft;
            shouldInvalidate = true;
        }
        if (topRightRadius != topRight) {
            topRightRadius = topRight;
            shouldInvalidate = true;
        }
        if (bottomLeftRadius != bottomLeft) {
            bottomLeftRadius = bottomLeft;
            shouldInvalidate = true;
        }
        if (bottomRightRadius != bottomRight) {
            bottomRightRadius = bottomRight;
            shouldInvalidate = true;
        }
        if (shouldInvalidate) {
            invalidate();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Derive the radius from the view size once, when automatic radius is enabled
        if (autoRadius && cornerRadius == 0f) {
            float radius = Math.min(getWidth(), getHeight()) * radiusRatio;

            cornerRadius = radius;

            if (roundTopLeft) {
                topLeftRadius = radius;
            } else {
                topLeftRadius = 0f;
            }
            if (roundTopRight) {
                topRightRadius = radius;
            } else {
                topRightRadius = 0f;
            }
            if (roundBottomRight) {
                bottomRightRadius = radius;
            } else {
                bottomRightRadius = 0f;
            }
            if (roundBottomLeft) {
                bottomLeftRadius = radius;
            } else {
                bottomLeftRadius = 0f;
            }
        }

        // Saving and restoring keeps the clip from affecting whatever the parent draws after this
        // view.
        int saveCount = canvas.save();
        Path path = new Path();
        // The radii go as x,y pairs clockwise from top-left, so every corner is a circular arc.
        path.addRoundRect(
                new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight()),
                new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius},
                Path.Direction.CW);
        canvas.clipPath(path);
        // The stroke is centred on the clip path, so its outer half is clipped away, and children
        // drawn afterwards can cover it.
        if (strokePaint != null) {
            canvas.drawPath(path, strokePaint);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Unlike setCornerRadii, the single-corner setters redraw even when the value is unchanged.
     */
    public void setBottomLeftCornerRadius(float v) {
        autoRadius = false;
        bottomLeftRadius = v;
        invalidate();
    }

    public void setBottomRightCornerRadius(float v) {
        autoRadius = false;
        bottomRightRadius = v;
        invalidate();
    }

    /**
     * This builds a new paint on every call, so it enables the outline even when none was
     * configured at construction.
     */
    public void setStrokeColor(int effectLayerStrokeColor) {
        strokePaint = new Paint();
        strokePaint.setColor(effectLayerStrokeColor);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.one_dp));
        invalidate();
    }

    public void setTopLeftCornerRadius(float v) {
        autoRadius = false;
        topLeftRadius = v;
        invalidate();
    }

    public void setTopRightCornerRadius(float v) {
        autoRadius = false;
        topRightRadius = v;
        invalidate();
    }
}
