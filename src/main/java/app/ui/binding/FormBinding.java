/*
 * Abstract holder for a form layout's views: four KeysEditTextView inputs, two included
 * spinner-selector bindings, a ThrottleImageButton, a submit KeysButton and two FrameLayout
 * containers, each stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final ThrottleImageButton buttonPrvs;
    public final KeysButton buttonSubmit;
    public final SpinnerSelectorBinding customSpinner;
    public final SpinnerSelectorBinding customSpinnerState;
    public final FrameLayout fieldsContainer;
    public final KeysEditTextView ioAddress;
    public final KeysEditTextView ioFirstName;
    public final KeysEditTextView ioLastName;
    public final KeysEditTextView ioPhone;
    public final FrameLayout submitNavFl;

    /**
     * Arguments map by position: the first SpinnerSelectorBinding is customSpinner and the second
     * customSpinnerState, the four edit texts go to ioAddress, ioFirstName, ioLastName and ioPhone
     * in that order, and the first FrameLayout is fieldsContainer while the last is submitNavFl.
     */
    public FormBinding(DataBindingComponent bindingComponent, View view, ThrottleImageButton throttleImageButton, KeysButton keysButton, SpinnerSelectorBinding customSpinnerBinding, SpinnerSelectorBinding customSpinnerBinding2, FrameLayout frameLayout, KeysEditTextView keysEditTextView, KeysEditTextView keysEditTextView2, KeysEditTextView keysEditTextView3, KeysEditTextView keysEditTextView4, FrameLayout frameLayout2) {
        super(2, view, bindingComponent);
        this.buttonPrvs = throttleImageButton;
        this.buttonSubmit = keysButton;
        this.customSpinner = customSpinnerBinding;
        this.customSpinnerState = customSpinnerBinding2;
        this.fieldsContainer = frameLayout;
        this.ioAddress = keysEditTextView;
        this.ioFirstName = keysEditTextView2;
        this.ioLastName = keysEditTextView3;
        this.ioPhone = keysEditTextView4;
        this.submitNavFl = frameLayout2;
    }
}
