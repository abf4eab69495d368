/*
 * Holds a grid widget that switches between a shimmer placeholder and a RecyclerView. It stores
 * the views passed to its constructor and offers inflate() for creating it from
 * galdenor_widget_grid.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ShimmerSwitcherBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final ViewSwitcher contentSwitcher;

  public final KeysTextView footerView;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public final KeysTextView subtitleView;

  public final KeysTextView titleView;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public ShimmerSwitcherBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View view, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
      KeysTextView titleView, KeysTextView subtitleView, KeysTextView footerView,
      ViewSwitcher contentSwitcher) {
    super(0, view, bindingComponent);
    // Fields are set in parameter order, and the three KeysTextView parameters come as title,
    // subtitle, footer; a swap still compiles.
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.contentSwitcher = contentSwitcher;
  }

  /** Inflates galdenor_widget_grid and binds it. */
  public static ShimmerSwitcherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result is cast to this type and fails with
    // ClassCastException if the layout's binding is not this class or a subclass. With
    // attachToRoot false, root only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_widget_grid, root, attachToRoot);
  }
}
