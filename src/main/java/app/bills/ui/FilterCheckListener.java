/*
 * Forwards each check change on a location row to the binder's second listener, passing the row id
 * and the new checked state.
 */
package app.bills.ui;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

import app.pago.bills.domain.models.filter.FilterLocationListItem;

import app.pago.coroutines.AccountListItemBinder;

import app.list.items.BaseListItem;

// Location checkbox listener
public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountListItemBinder handler;
    public final BaseListItem item;

    public FilterCheckListener(AccountListItemBinder handler, BaseListItem item) {
        this.handler = handler;
        this.item = item;
    }

    /**
     * The item must be a FilterLocationListItem and the listener a Function2, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ((Function2) this.handler.getSecondListener()).invoke(((FilterLocationListItem) this.item).getId(), isChecked);
    }
}
