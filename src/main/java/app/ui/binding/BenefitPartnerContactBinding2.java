/*
 * Abstract binding for a row of two text views and one account-activity item model. Subclasses
 * supply the views and implement setModel, and zero observed local fields are passed to the
 * parent.
 */
package app.ui.binding;

import android.view.View;

import app.listeners3.GaldeNorAccountActivityItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BenefitPartnerContactBinding2 extends ViewDataBinding {


    // views
    public final KeysTextView firstTextView;
    public final KeysTextView secondTextView;
    // variables
    public GaldeNorAccountActivityItem model;

    public BenefitPartnerContactBinding2(final DataBindingComponent _bindingComponent, final View _root, final KeysTextView firstTextView, final KeysTextView secondTextView) {
        super(0, _root, _bindingComponent);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }


    /**
     * Left to subclasses. The public model field is not assigned by this class.
     */
    public abstract void setModel(GaldeNorAccountActivityItem model);
}
