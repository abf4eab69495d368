/*
 * Holds a RecyclerView and a Toolbar, both fixed at construction, plus a PartnerWebViewModel slot
 * that stays null until other code assigns it. Writing that field does not request a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.partner.PartnerWebViewModel;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {

	public PartnerWebViewModel viewModel;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

	public RecyclerToolbarBinding2(DataBindingComponent bindingComponent, View root,
									  RecyclerView recyclerView, Toolbar toolbar) {
		super(1, root, bindingComponent);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}
}
