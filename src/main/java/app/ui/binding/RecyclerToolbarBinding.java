/*
 * Abstract base holding a RecyclerView and a Toolbar that are fixed at construction. It also has a
 * DashboardViewModel field that the constructor does not set, so it stays null until assigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.DashboardViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

	/**
	 * Public and non-final, so any holder of the binding can replace it; nothing here triggers a
	 * rebind when it changes.
	 */
	public DashboardViewModel viewModel;

	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	public final androidx.appcompat.widget.Toolbar toolbar;

	public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View root,
	                                 androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
		super(1, root, bindingComponent);

		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}

}
