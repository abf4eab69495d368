/*
 * Holds start and end icons and six labels as final fields, with a public
 * FinancialsTransactionsItem field and an abstract setItem that subclasses implement. The
 * constructor stores the views only, and mItem starts null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.pagination.FinancialsTransactionsItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class OptionSelectorBinding2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView ivStart;
    public final AppCompatImageView ivEnd;
    public final KeysTextView tvLabel1;
    public final KeysTextView tvLabel2;
    public final KeysTextView tvLabel3;
    public final KeysTextView tvLabel4;
    public final KeysTextView tvLabel5;
    public final KeysTextView tvLabel6;
    public FinancialsTransactionsItem mItem;

    public OptionSelectorBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final AppCompatImageView ivStart, final AppCompatImageView ivEnd, final KeysTextView tvLabel1, final KeysTextView tvLabel2, final KeysTextView tvLabel3, final KeysTextView tvLabel4, final KeysTextView tvLabel5, final KeysTextView tvLabel6) {
        super(0, root_, bindingComponent);
        this.ivStart = ivStart;
        this.ivEnd = ivEnd;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
    }

    /**
     * Nothing in this class calls it or assigns mItem.
     */
    public abstract void setItem(final FinancialsTransactionsItem item);
}
