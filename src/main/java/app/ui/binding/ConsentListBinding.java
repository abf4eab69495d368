/*
 * Holds a searchable list layout with a header, a divider and an embedded empty-state binding. The
 * constructor stores these references, while the SubscriptionsViewModel field mContentState is
 * left for later assignment.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.subscriptions.SubscriptionsViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ConsentListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the binding object of the empty-state layout, not a view.
   */
  public final LottieEmptyStateBinding emptyStateBinding;

  public final ConstraintLayout rootLayout;

  public final KeysEditTextView searchInput;

  public final View divider;

  /**
   * The only field that is neither final nor set by the constructor, so it stays null until
   * something assigns it.
   */
  public SubscriptionsViewModel mContentState;

  public final RecyclerView listView;

  public final KeysTextView headerView;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public ConsentListBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View view, LottieEmptyStateBinding emptyStateBinding,
      ConstraintLayout rootLayout, KeysEditTextView searchInput, View divider,
      RecyclerView listView, KeysTextView headerView) {
    super(2, view, bindingComponent);
    this.emptyStateBinding = emptyStateBinding;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.divider = divider;
    // listView and headerView are the last two parameters; the other fields are set in parameter
    // order before them.
    this.listView = listView;
    this.headerView = headerView;
  }

}
