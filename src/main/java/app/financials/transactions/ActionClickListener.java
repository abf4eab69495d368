package app.financials.transactions;

import android.os.Bundle;
import android.view.View;

import filtering.FiltersEvent;

import filters.FilterSheetFactory;

import app.statement.AccountStatementFragment;

/**
 * Kinds 0 and 1 open the same filter sheet. Any other kind shows a new AccountStatementFragment
 * with an empty argument bundle.
 */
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
				FiltersEvent filtersEvent0 = (FiltersEvent) ((SearchViewModel)fragment0.getBaseViewModel()).pageLiveData.d();
				// Until pageLiveData holds a value, the click does nothing.
				if (filtersEvent0 != null)
				{
					FilterSheetFactory.newFilterSheet(filtersEvent0, fragment0).R1(fragment0.M0(), "");
				}
				return;
			}
			case 1:
			{
				FinancialsTransactionsFragment fragment = this.owner;
				FiltersEvent filtersEvent = (FiltersEvent) ((SearchViewModel)fragment.getBaseViewModel()).pageLiveData.d();
				if (filtersEvent != null)
				{
					FilterSheetFactory.newFilterSheet(filtersEvent, fragment).R1(fragment.M0(), "");
				}
				return;
			}
			default:
			{
				FinancialsTransactionsFragment fragment1 = this.owner;
				AccountStatementFragment accountStatementFragment0 = new AccountStatementFragment();
				accountStatementFragment0.A1(new Bundle());
				accountStatementFragment0.R1(fragment1.M0(), "");
			}
		}
	}
}
