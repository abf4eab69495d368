/*
 * Holds final references to the buttons, input fields, rows, country code picker and title texts
 * of a form, so that a concrete subclass can pass each view in once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.hbb20.CountryCodePicker;

public abstract class CountryCodeFormBinding extends ViewDataBinding {

    public final ThrottleImageButton throttleButton;
    public final KeysButton submitButton;
    public final KeysEditTextView phoneInput;
    public final KeysEditTextView codeInput;
    public final LinearLayout countryRow;
    public final LinearLayout phoneRow;
    public final CountryCodePicker countryCodePicker;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;

    /**
     * Stores each view exactly as given, with no null check. The first super argument is 0, where
     * ToolbarRecyclerBinding2, which also keeps a view model field, passes 1.
     */
    public CountryCodeFormBinding(
            DataBindingComponent bindingComponent,
            View view,
            ThrottleImageButton throttleButton,
            KeysButton submitButton,
            KeysEditTextView phoneInput,
            KeysEditTextView codeInput,
            LinearLayout countryRow,
            LinearLayout phoneRow,
            CountryCodePicker countryCodePicker,
            KeysTextView titleText,
            KeysTextView subtitleText
    ) {
        super(0, view, bindingComponent);
        this.throttleButton = throttleButton;
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.countryRow = countryRow;
        this.phoneRow = phoneRow;
        this.countryCodePicker = countryCodePicker;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
