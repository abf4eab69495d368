/*
 * Keeps the views of a chip layout, namely a root layout, start and end icons and six labels, and
 * declares setItem for a DordeLor2 value that subclasses must implement. The constructor stores
 * the views only.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cashback.DordeLor2;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ChipBinding2 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView ivIconStart;
    public final AppCompatImageView ivIconEnd;
    public final KeysTextView tvLabel1;
    public final KeysTextView tvLabel2;
    public final KeysTextView tvLabel3;
    public final KeysTextView tvLabel4;
    public final KeysTextView tvLabel5;
    public final KeysTextView tvLabel6;
    /**
     * Public and mutable; it starts null and is not assigned anywhere in this class.
     */
    public DordeLor2 item;

    public ChipBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final ConstraintLayout rootLayout, final AppCompatImageView ivIconStart, final AppCompatImageView ivIconEnd, final KeysTextView tvLabel1, final KeysTextView tvLabel2, final KeysTextView tvLabel3, final KeysTextView tvLabel4, final KeysTextView tvLabel5, final KeysTextView tvLabel6) {
        super(0, root_, bindingComponent);
        this.rootLayout = rootLayout;
        this.ivIconStart = ivIconStart;
        this.ivIconEnd = ivIconEnd;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
    }

    /**
     * Left to subclasses, and nothing in this class calls it.
     */
    public abstract void setItem(final DordeLor2 item);
}
