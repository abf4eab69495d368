/*
 * Abstract binding that holds an included EmptyStateBinding, a NestedScrollView, a RecyclerView
 * and a toolbar, plus a mutable DashboardViewModel for subclasses to bind against.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.insurances.DashboardViewModel;

public     abstract class ToolbarScrollBinding extends ViewDataBinding {

	public       ToolbarScrollBinding(DataBindingComponent component, View root, EmptyStateBinding emptyStateBinding, NestedScrollView nestedScrollView, RecyclerView recyclerView, Toolbar toolbar) {
		super(2, root, component);
		// The EmptyStateBinding argument is exposed under the name includedHeader.
		this.includedHeader = emptyStateBinding;
		this.scrollView = nestedScrollView;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

	public final EmptyStateBinding includedHeader;
	public final NestedScrollView scrollView;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;


	/**
	 * Not final and not set here, so it stays null until assigned.
	 */
	public  DashboardViewModel viewModel;
}
