/*
 * Abstract base binding that holds the views of one item: two constraint layouts, two icon views
 * and two KeysTextView texts. It also has a nullable cached id and a HomeAdOfferSliderWidgetItem
 * view model for subclasses to fill, and it adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.HomeAdOfferSliderWidgetItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class FieldsBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mBodyLayout;

    @NonNull
    public final ConstraintLayout mHeaderLayout;

    @NonNull
    public final AppCompatImageView mIconView;

    @NonNull
    public final KeysTextView mPrimaryText;

    @NonNull
    public final AppCompatImageView mSecondIconView;

    @NonNull
    public final KeysTextView mSecondaryText;

    /**
     * This field and mViewModel both start null, and nothing in this class assigns them, so any
     * code that reads them must handle null.
     */
    @Nullable
    public Integer mCachedId;

    @Nullable
    public HomeAdOfferSliderWidgetItem mViewModel;

    /**
     * Passes 0 and the root view to the superclass, then stores each of the six layout views once
     * in a final field.
     */
    public FieldsBaseBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout bodyLayout, ConstraintLayout headerLayout, AppCompatImageView iconView, AppCompatImageView secondIconView, KeysTextView primaryText, KeysTextView secondaryText) {
        super(0, view, dataBindingComponent);
        this.mHeaderLayout = bodyLayout;
        this.mBodyLayout = headerLayout;
        this.mIconView = iconView;
        this.mSecondIconView = secondIconView;
        this.mPrimaryText = primaryText;
        this.mSecondaryText = secondaryText;
    }
}
