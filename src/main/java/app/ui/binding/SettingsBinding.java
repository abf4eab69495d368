/*
 * Abstract base holding an included LottieEmptyStateBinding header, a NestedScrollView, a
 * RecyclerView and a Toolbar. All four are fixed when a subclass calls the constructor. A
 * VoucherViewModel field starts null and can be assigned later.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.voucher.VoucherViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

	public VoucherViewModel viewModel;

	/**
	 * A nested binding object rather than a view, so the header's own views are reached through
	 * it.
	 */
	public final LottieEmptyStateBinding header;

	public final androidx.core.widget.NestedScrollView scrollView;

	public final androidx.recyclerview.widget.RecyclerView listView;

	public final androidx.appcompat.widget.Toolbar toolbar;

	public SettingsBinding(DataBindingComponent bindingComponent, View root,
	                          LottieEmptyStateBinding header,
	                          androidx.core.widget.NestedScrollView scrollView,
	                          androidx.recyclerview.widget.RecyclerView listView,
	                          androidx.appcompat.widget.Toolbar toolbar) {
		super(2, root, bindingComponent);

		this.header = header;
		this.scrollView = scrollView;
		this.listView = listView;
		this.toolbar = toolbar;
	}

}
