/*
 * Wraps the views of one of two pager-style layouts behind one set of fields, and layoutKind
 * records which layout built the binding. One constructor takes a list-based layout and sets
 * layoutKind to 0, and the other takes a tab and ViewPager layout and sets it to 1. The fields are
 * typed as shared supertypes, so callers read layoutKind before casting a field to its concrete
 * class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoButtonsBackgroundView;
import app.pago.ui.components.PagoTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {

    public final View backgroundView;
    public final ImageView imageView;
    public final View auxView;
    public final ConstraintLayout container;
    public final View secondaryButton;
    public final ViewGroup contentView;
    public final View primaryButton;
    public final int layoutKind;
    public final ConstraintLayout root;

    /**
     * Layout kind 0: contentView is a RecyclerView, auxView a LottieAnimationView, and the
     * background and primary slots both hold PagoTextViews.
     */
    public PagerBinding(ConstraintLayout root, PagoTextView backgroundView, ImageView imageView, LottieAnimationView auxView, ConstraintLayout container, ImageView secondaryButton, RecyclerView contentView, PagoTextView primaryButton) {
        this.layoutKind = 0;
        this.root = root;
        this.backgroundView = backgroundView;
        this.imageView = imageView;
        this.auxView = auxView;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.contentView = contentView;
        this.primaryButton = primaryButton;
    }

    /**
     * Layout kind 1: auxView is a TabLayout, contentView a ViewPager, and both buttons are
     * PagoButtons.
     */
    public PagerBinding(ConstraintLayout root, PagoButtonsBackgroundView backgroundView, ImageView imageView, PagoButton primaryButton, ConstraintLayout container, PagoButton secondaryButton, TabLayout auxView, ViewPager contentView) {
        this.layoutKind = 1;
        this.root = root;
        this.backgroundView = backgroundView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.auxView = auxView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        // Both kinds return the same root field.
        switch (layoutKind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
