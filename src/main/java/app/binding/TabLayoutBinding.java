/*
 * Holds one root view with a caller-chosen layoutKind. getRoot returns the root unchanged for kind
 * 0 and casts it to PagoTabLayout for any other kind, so a root of another type throws
 * ClassCastException.
 */
package app.binding;

import android.view.View;

import app.pago.ui.components.PagoTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutBinding implements ViewBinding {

    public final View root;
    public final int layoutKind;

    public TabLayoutBinding(int layoutKind, View root) {
        this.layoutKind = layoutKind;
        this.root = root;
    }

    @Override
    public View getRoot() {
        switch (layoutKind) {
            case 0:
                return root;
            default:
                return (PagoTabLayout) root;
        }
    }
}
