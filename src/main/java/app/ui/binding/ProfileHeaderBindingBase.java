/*
 * Holds a container, two images and four labels as final fields, and leaves the OfferPartner
 * viewModel to subclasses through the abstract setViewModel. The constructor stores the seven
 * views unchanged and passes 0 as the first ViewDataBinding constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.finance.OfferPartner;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {

    public final FrameLayout container;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final KeysTextView labelOne;

    public final KeysTextView labelTwo;

    public final KeysTextView labelThree;

    public final KeysTextView labelFour;

    /**
     * Nothing in this class assigns this field, so each subclass decides in its setViewModel how a
     * new value reaches it.
     */
    public OfferPartner viewModel;

    public ProfileHeaderBindingBase(final DataBindingComponent _bindingComponent,
        final View _root, final FrameLayout container,
        final AppCompatImageView iconOne, final AppCompatImageView iconTwo,
        final KeysTextView labelOne, final KeysTextView labelTwo,
        final KeysTextView labelThree, final KeysTextView labelFour) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
       * Sets the viewModel
       */
    public abstract void setViewModel(OfferPartner viewModel);
}
