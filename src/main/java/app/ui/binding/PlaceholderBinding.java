/*
 * Abstract binding base that only forwards its three constructor arguments to the parent and
 * exposes the constant defaultIndex of 0.
 */
package app.ui.binding;

import android.view.View;

public abstract class PlaceholderBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;

    public PlaceholderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
