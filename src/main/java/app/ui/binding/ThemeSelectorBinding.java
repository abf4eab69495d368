/*
 * Binds a theme selector layout with no variables: the static table places a title, three button
 * and radio-button pairs and a close control at indices 1 to 9, the constructor forwards seven
 * views to the superclass, and the flag methods only set and clear bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class ThemeSelectorBinding extends RadioGroupBinding2 {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        return true;
    }

    // Maps view ids to their binding indices
    static {
        // Each theme takes two consecutive indices, the button first and its radio button second:
        // system 2 and 3, dark 4 and 5, light 6 and 7.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvThemeSelectorTitle, 1);
        sViewIds.put(R.id.btnSystemTheme, 2);
        sViewIds.put(R.id.rbSystemTheme, 3);
        sViewIds.put(R.id.btnDarkTheme, 4);
        sViewIds.put(R.id.rbDarkTheme, 5);
        sViewIds.put(R.id.btnLightTheme, 6);
        sViewIds.put(R.id.rbLightTheme, 7);
        sViewIds.put(R.id.cvClose, 8);
        sViewIds.put(R.id.btnClose, 9);
    }

    public ThemeSelectorBinding(DataBindingComponent bindingComponent, View view, ThrottleImageButton throttleImageButton, KeysTextView keysTextView, KeysTextView keysTextView2, KeysTextView keysTextView3, AppCompatRadioButton appCompatRadioButton, AppCompatRadioButton appCompatRadioButton2, AppCompatRadioButton appCompatRadioButton3) {
        super(bindingComponent, view, throttleImageButton, keysTextView, keysTextView2, keysTextView3, appCompatRadioButton, appCompatRadioButton2, appCompatRadioButton3);
    }
}
