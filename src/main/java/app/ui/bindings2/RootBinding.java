/*
 * Wraps a single ConstraintLayout that is both the only bound view and the root returned by
 * getRoot.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
