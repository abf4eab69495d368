/*
 * Abstract binding base that keeps a KeysButton action button, a ThrottleImageButton close button
 * and a KeysTextView title in final fields, passing 0 as the first superclass constructor
 * argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class ThrottleButtonBinding2 extends ViewDataBinding {

    public final KeysButton actionButton;
    public final ThrottleImageButton closeButton;
    public final KeysTextView titleView;

    public ThrottleButtonBinding2(DataBindingComponent _bindingComponent, View _root,
                                  KeysButton actionButton, ThrottleImageButton closeButton,
                                  KeysTextView titleView) {
        super(0, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }
}
