/*
 * Binds a country selector screen from a root ConstraintLayout. It looks up slots for nine views
 * and passes only the continue button and the radio group to the superclass. The binding writes
 * nothing into views, and invalidateAll just flips a pending flag to 2 and requests a rebind.
 * setVariable checks that the value is a CountrySelectorViewModel but does not keep it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import callbacks2.CountrySelectorViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class CountrySelectorBinding extends RadioOptionsBinding2 {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at -1 and is replaced with 2 by the invalidateAll call in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.cvLogo, 1);
        viewIdToIndex.put(R.id.ivLogo, 2);
        viewIdToIndex.put(R.id.cvCountrySelectorContent, 3);
        viewIdToIndex.put(R.id.tvCountrySelectorTitle, 4);
        viewIdToIndex.put(R.id.tvCountrySelectorSubtitle, 5);
        viewIdToIndex.put(R.id.clCountrySelector, 6);
        viewIdToIndex.put(R.id.rgCountries, 7);
        viewIdToIndex.put(R.id.btnContinueWithSelectedCountry, 8);
    }

    public CountrySelectorBinding(View root) {
        // The slot count 9 covers the root at 0 plus ids 1 through 8.
        this(root, ViewDataBinding.p(root, 9, null, viewIdToIndex));
    }

    private CountrySelectorBinding(View root, Object[] bindings) {
        // Slot 8 is the continue button and slot 7 is the radio group, in the superclass's
        // parameter order.
        super((DataBindingComponent) null, root, (KeysButton) bindings[8], (RadioGroup) bindings[7]);
        // the remaining mapped views are only type-checked here
        ConstraintLayout clCountrySelector = (ConstraintLayout) bindings[6];
        CardView cvCountrySelectorContent = (CardView) bindings[3];
        CardView cvLogo = (CardView) bindings[1];
        AppCompatImageView ivLogo = (AppCompatImageView) bindings[2];
        KeysTextView tvCountrySelectorSubtitle = (KeysTextView) bindings[5];
        KeysTextView tvCountrySelectorTitle = (KeysTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for any other non-null type, while null passes. The
        // result is discarded, and true is returned for every variable id.
        CountrySelectorViewModel countrySelectorViewModel = (CountrySelectorViewModel) variable;
        return true;
    }
}
