/*
 * Base binding for a row of two text views with an InsuranceListItem model variable. setModel is
 * left to a subclass, and the constructor observes no fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cashback.InsuranceListItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TextPairBinding2 extends ViewDataBinding {
    /**
     * The constructor does not assign mModel, so it stays null until set outside this class.
     */
    public InsuranceListItem mModel;
    public final KeysTextView textFirst;
    public final KeysTextView textSecond;

    public abstract void setModel(InsuranceListItem insuranceListItem);

    public TextPairBinding2(DataBindingComponent _bindingComponent, View _root, KeysTextView keysTextView, KeysTextView keysTextView2) {
        super(_bindingComponent, _root, 0);
        this.textFirst = keysTextView;
        this.textSecond = keysTextView2;
    }
}
