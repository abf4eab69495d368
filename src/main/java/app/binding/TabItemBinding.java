/*
 * Binds a tab item view and its label, and layoutKind records which of two root types the binding
 * was built from. bind is the factory for the RelativeLayout form, kind 1, and the other
 * constructor builds kind 0 around a switch view. getRoot casts root back to the class that
 * matches the kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pago.ui.components.PagoSwitchM3View;
import app.pago.ui.components.PagoSwitchM3WithConfirmView;
import app.pago.ui.components.PagoTextView;

import com.upromania.galdenor.R;

import app.util5.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabItemBinding implements ViewBinding {

    public final TextView tabLabel;
    public final ViewGroup root;
    public final int layoutKind;

    public TabItemBinding(PagoSwitchM3View view, PagoTextView label, PagoSwitchM3WithConfirmView confirmView) {
        this.layoutKind = 0;
        this.root = (ViewGroup) view;
        this.tabLabel = (TextView) confirmView;
    }

    public TabItemBinding(RelativeLayout relativeLayout, PagoTextView tabLabel) {
        this.layoutKind = 1;
        this.root = (ViewGroup) relativeLayout;
        this.tabLabel = tabLabel;
    }

    /**
     * The view must be a RelativeLayout that holds a PagoTextView with ID tabLabel; if the label
     * is absent, the NullPointerException names the tabLabel resource.
     */
    public static TabItemBinding bind(View view) {
        int i = R.id.tabLabel;
        PagoTextView pagoTV = (PagoTextView) ViewBindings.findChildViewById(R.id.tabLabel, view);
        if (pagoTV != null) {
            return new TabItemBinding((RelativeLayout) view, pagoTV);
        }
        String str = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(str.concat(resourceName));
    }

    @Override
    public View getRoot() {
        // A root whose class does not match layoutKind throws ClassCastException here.
        switch (layoutKind) {
            case 0:
                return (PagoSwitchM3View) root;
            default:
                return (RelativeLayout) root;
        }
    }
}
