/*
 * Handles clicks on a result row by passing the bound widget sub-item and a number to the
 * adapter's callback. caseId picks the binding type. Case 0 reads mItem and mCachedPosition from
 * an ImageTextBinding4. Any other value reads viewModel and resourceId from a
 * BenefitImageBindingBase. The binding must be of the matching type, and the callback must be a
 * DispatchLambda, or the cast fails on click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.pago.dispatch.DispatchLambda;

import app.home.widget.WidgetSubItemListItemWrapper;

import app.rx.SearchResultsAdapter;

import app.ui.binding.BenefitImageBindingBase;
import app.ui.binding.ImageTextBinding4;

public final class ActionClickListener implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final SearchResultsAdapter handler;
    public final int caseId;

    public ActionClickListener(ViewDataBinding viewDataBinding, SearchResultsAdapter searchResultsAdapter, int caseId) {
        this.caseId = caseId;
        this.handler = searchResultsAdapter;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                ImageTextBinding4 binding = (ImageTextBinding4) this.binding;
                WidgetSubItemListItemWrapper item = binding.mItem;
                // A click before an item is bound does nothing, so the callback never receives a
                // null item.
                if (item != null) {
                    DispatchLambda callback = (DispatchLambda) this.handler.getCallback();
                    Integer position = binding.mCachedPosition;
                    // An unset position becomes -1. For example, a null mCachedPosition gives
                    // invoke(item, -1), and a position of 3 gives invoke(item, 3).
                    callback.invoke(item, position != null ? position.intValue() : -1);
                    return;
                }
                return;
            default:
                BenefitImageBindingBase binding2 = (BenefitImageBindingBase) this.binding;
                WidgetSubItemListItemWrapper viewModel = binding2.viewModel;
                if (viewModel != null) {
                    DispatchLambda callback2 = (DispatchLambda) this.handler.getCallback();
                    Integer resId = binding2.resourceId;
                    // resourceId takes the slot the position fills in case 0, with the same -1
                    // fallback when it is null.
                    callback2.invoke(viewModel, resId != null ? resId.intValue() : -1);
                    return;
                }
                return;
        }
    }
}
