/*
 * Abstract ViewDataBinding base holding a cancel KeysButton, a ThrottleImageButton close button
 * and a RadioGroup of options. The constructor stores each unchanged in a public final field and
 * passes zero local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * Binding class with a button, a close button and a radio group.
 */
public abstract class AbstractRadioGroupBinding extends androidx.databinding.ViewDataBinding  {

    public final KeysButton cancelButton;
    public final ThrottleImageButton closeButton;
    public final RadioGroup optionsGroup;
    /**
     * cancelButton and closeButton have different types, so the compiler rejects them if they are
     * passed in the wrong order.
     */
    public AbstractRadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            KeysButton cancelButton,
            ThrottleImageButton closeButton,
            RadioGroup optionsGroup) {
        super(/* localFieldsCount */ 0, view, bindingComponent);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.optionsGroup = optionsGroup;
    }

}
