/*
 * Shows a filter group's title and subtitle beside a chip group of selected items. setViewModel()
 * stores a FinancialGeneralListItemWrapper and sets dirty bit 1, and n() sets bit 4. f() snapshots
 * and clears the bits under a lock, looks up the wrapper's filter group item, and writes its title
 * and subtitle to the inherited text views. This class does not fill the chip group.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.ChipGroup;

import app.financial.filter.FinancialGeneralListItemWrapper;
import filters.FilterGroupItem;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class FilterMultiselectBinding extends ChipGroupBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Only the chip group is mapped, at slot 3.
        sparseIntArray.put(R.id.chipGroupFilterMultiselectSelectedItems, 3);
    }

    public FilterMultiselectBinding(DataBindingComponent bindingComponent, View view, ChipGroup chipGroup, KeysTextView titleView, KeysTextView subTitleTextView) {
        super(bindingComponent, view, chipGroup, titleView, subTitleTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        long flags;
        FilterGroupItem filterGroupItem;
        String str;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinancialGeneralListItemWrapper financialGeneralListItemWrapper = this.viewModel;
        // Mask 5 keeps bits 1 and 4 only. Flags of 1 from setViewModel() give 1 & 5 = 1, and flags
        // of 4 from n() give 4 & 5 = 4. A lone bit 2 would give 0 and skip the update.
        long changedFlags = flags & 5;
        String title = null;
        if (changedFlags != 0) {
            // If the wrapper is null or has no filter item, both texts stay null and are still
            // passed to setText().
            filterGroupItem = financialGeneralListItemWrapper != null ? financialGeneralListItemWrapper.getFilterMultiselectItem() : null;
            if (filterGroupItem != null) {
                String subtitle = filterGroupItem.getSubtitle();
                title = filterGroupItem.getTitle();
                str = subtitle;
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        if (changedFlags != 0) {
            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.subtitleView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int i, Object obj) {
        return false;
    }

    @Override
    public final void setViewModel(FinancialGeneralListItemWrapper financialGeneralListItemWrapper) {
        this.viewModel = financialGeneralListItemWrapper;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(9);
        s();
    }
}
