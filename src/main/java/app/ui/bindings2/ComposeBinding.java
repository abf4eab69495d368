/*
 * Binds a LinearLayout root to the ComposeView inside it, so Compose content can be hosted within
 * a view-based layout.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import app.util5.ViewBindings;

import com.upromania.galdenor.R;

import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ComposeView composeView;

    public ComposeBinding(LinearLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    /**
     * Looks up compose_view under rootView and throws a NullPointerException naming the ID when it
     * is absent. rootView must itself be a LinearLayout, or the cast throws.
     */
    public static ComposeBinding bind(View rootView) {
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(R.id.compose_view, rootView);
        if (composeView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ComposeBinding((LinearLayout) rootView, composeView);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
