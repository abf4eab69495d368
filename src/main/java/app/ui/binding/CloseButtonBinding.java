/*
 * Abstract data binding base that holds one close button view and tracks no observable fields, as
 * the zero local field count passed to ViewDataBinding shows.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class CloseButtonBinding extends ViewDataBinding {
    @NonNull
    public final ThrottleImageButton closeButton;

    public CloseButtonBinding(DataBindingComponent _bindingComponent, View _root
        , ThrottleImageButton closeButton
    ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
    }

}
