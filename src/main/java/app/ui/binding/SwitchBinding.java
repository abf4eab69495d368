/*
 * Abstract binding for a row with a SwitchCompat, a label and dividers above and below. It also
 * holds a nullable FinancialGeneralListItemWrapper and an Integer lastValue, and leaves
 * setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.financial.filter.FinancialGeneralListItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SwitchBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final KeysTextView labelText;

    /**
     * Plain View used as the upper divider; the constructor requires it to be non-null.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Starts as null; this class never assigns it.
     */
    @Nullable
    public FinancialGeneralListItemWrapper viewModel;

    /**
     * Boxed and nullable, and never written here.
     */
    @Nullable
    public Integer lastValue;

    /**
     * Takes the views in order switch, label, top divider, bottom divider after calling
     * ViewDataBinding with 0, the root and the component.
     */
    public SwitchBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final SwitchCompat toggleSwitch, @NonNull final KeysTextView labelText, @NonNull final View topDivider, @NonNull final View bottomDivider) {
        super(0, root, bindingComponent);
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setViewModel(@Nullable final FinancialGeneralListItemWrapper Viewmodel);

}
