/*
 * Holds a screen's root layout, an included empty-state binding, a scroll container, a list and a
 * toolbar, plus a voucher view model field that the constructor leaves unassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.voucher.VoucherViewModel;

public abstract class BaseRecyclerScreenBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * This is a nested binding, not a view, so its own views and variables are reached through it.
   */
  public final EmptyStateBinding headerLayout;

  public final NestedScrollView scrollContainer;

  public final RecyclerView itemList;

  public final Toolbar toolbar;

  public VoucherViewModel viewModel;

  public BaseRecyclerScreenBinding(final DataBindingComponent _bindingComponent,
      final View _root, final ConstraintLayout rootLayout,
      final EmptyStateBinding headerLayout, final NestedScrollView scrollContainer,
      final RecyclerView itemList, final Toolbar toolbar) {
    super(2, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.scrollContainer = scrollContainer;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }
}
