/*
 * Abstract ViewDataBinding holding a chip group with title and subtitle text views, plus a
 * FinancialGeneralListItemWrapper view model that subclasses receive through the abstract
 * setViewModel. The constructor passes a local field count of 0 and stores the three views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.financial.filter.FinancialGeneralListItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final KeysTextView subtitleView;

    @NonNull
    public final KeysTextView titleView;

    /**
     * Public and non-final; since setViewModel is abstract here, how this field is filled and when
     * views refresh is left to the subclass.
     */
    public FinancialGeneralListItemWrapper viewModel;

    public Integer keepDataBindingImports;

    public ChipGroupBinding(DataBindingComponent _bindingComponent, View _root, ChipGroup chipGroup, KeysTextView subtitleView, KeysTextView titleView) {
        super(0, _root, _bindingComponent);
        this.chipGroup = chipGroup;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable FinancialGeneralListItemWrapper viewModel);

}
