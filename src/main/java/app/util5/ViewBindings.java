package app.util5;

import android.view.View;

/**
 * Finds the views of an inflated layout for the generated view bindings.
 */
public final class ViewBindings {
    private ViewBindings() {}

    /** The view with the given id among root's descendants, or null. */
    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
