/*
 * Same shape as ComposeBinding but with no bind method, so callers supply both views; getRoot
 * returns the LinearLayout.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ComposeView composeView;

    public ComposeLayoutBinding(LinearLayout linearLayout, ComposeView composeView) {
        this.rootLayout = linearLayout;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
