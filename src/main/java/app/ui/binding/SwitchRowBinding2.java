/*
 * Holds a switch row's switch and its label text view as final fields. The constructor stores both
 * and passes 0 with the root and binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SwitchRowBinding2 extends ViewDataBinding {
    public static final int visibleFlag = 0;

    public final SwitchCompat switchView;

    public final KeysTextView labelText;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View view, SwitchCompat switchCompat, KeysTextView keysTextView) {
        super(0, view, bindingComponent);
        this.switchView = switchCompat;
        this.labelText = keysTextView;
    }
}
