/*
 * Holds the two edit text views of a two-field form plus two bindable variables, a list item
 * wrapper and an input type; the constructor stores both views in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.financial.filter.FinancialGeneralListItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;

/**
 * Binding for two editable text fields.
 */
public abstract class EditFieldsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final KeysEditTextView etFirst;
    @NonNull
    public final KeysEditTextView etSecond;
    // variables
    public FinancialGeneralListItemWrapper mViewModel;
    /**
     * Boxed Integer, so it stays null until a value is assigned.
     */
    public Integer mInputType;

    public EditFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysEditTextView etFirst,
                             KeysEditTextView etSecond) {
        super(0, root, bindingComponent);
        this.etFirst = etFirst;
        this.etSecond = etSecond;
    }

}
