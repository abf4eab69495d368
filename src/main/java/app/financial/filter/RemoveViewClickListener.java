/*
 * Each listener holds one row's item and one chip's option, so a click needs no lookup by
 * position.
 */
package app.financial.filter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ChipBinding;
import app.ui.binding.ChipGroupBinding;
import filters.FilterOptionItem;

/**
 * Removes the chip's view from its chip group, then passes the item and the chip's option to the
 * adapter's callback.
 */
public final class RemoveViewClickListener implements View.OnClickListener {

    public final ChipBinding itemView;
    public final ViewDataBinding binding;
    public final FinancialGeneralFilterAdapter presenter;
    public final FinancialGeneralListItemWrapper wrapper;
    public final FilterOptionItem callback;

    /**
     * The last argument is the chip's option and is stored in the callback field. The first
     * argument must be a ChipGroupBinding, or the click throws ClassCastException.
     */
    public RemoveViewClickListener(ViewDataBinding binding, ChipBinding chipBinding, FinancialGeneralFilterAdapter filterPresenter, FinancialGeneralListItemWrapper wrapper, FilterOptionItem functionId) {
        this.binding = binding;
        this.itemView = chipBinding;
        this.presenter = filterPresenter;
        this.wrapper = wrapper;
        this.callback = functionId;
    }

    @Override
    public final void onClick(View view) {
        ((ChipGroupBinding) binding).chipGroup.removeView(itemView.getRoot());
        // The chip view has already been removed from the group when this runs, so the callback
        // runs with the group no longer holding the chip.
        presenter.onOptionRemoved.invoke(wrapper, callback);
    }
}
