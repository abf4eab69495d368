/*
 * Handles clicks on a FinancialsTransactionsFragment by kind. Kinds 0 and 1 both open a filter
 * sheet built from the view model's current FiltersEvent, and every other kind opens an
 * AccountStatementFragment. Each is shown in the fragment's child fragment manager under an empty
 * tag.
 */
package app.financials.transactions;

import android.os.Bundle;
import android.view.View;

import filters.FiltersEvent;

import app.util.AppUtils;

import app.statement.AccountStatementFragment;

public final class ActionClickListener implements View.OnClickListener
{

	public final FinancialsTransactionsFragment owner;

	public final int kind;

	public ActionClickListener(FinancialsTransactionsFragment owner, int kind)
	{
		super();
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		switch (this.kind)
		{
			case 0:
			{
				FinancialsTransactionsFragment fragment0 = this.owner;
				FiltersEvent filtersEvent0 = fragment0.getViewModel().getPageLiveData().getValue();
				// While the page live data holds no FiltersEvent, the click does nothing.
				if (filtersEvent0 != null)
				{
					AppUtils.newFilterSheet(filtersEvent0, fragment0).show(fragment0.getChildFragmentManager(), "");
				}
				return;
			}
			case 1:
			{
				FinancialsTransactionsFragment fragment = this.owner;
				FiltersEvent filtersEvent = fragment.getViewModel().getPageLiveData().getValue();
				if (filtersEvent != null)
				{
					AppUtils.newFilterSheet(filtersEvent, fragment).show(fragment.getChildFragmentManager(), "");
				}
				return;
			}
			default:
			{
				FinancialsTransactionsFragment fragment1 = this.owner;
				AccountStatementFragment accountStatementFragment0 = new AccountStatementFragment();
				// An empty Bundle gives the new fragment non-null arguments with no entries.
				accountStatementFragment0.setArguments(new Bundle());
				accountStatementFragment0.show(fragment1.getChildFragmentManager(), "");
			}
		}
	}
}
