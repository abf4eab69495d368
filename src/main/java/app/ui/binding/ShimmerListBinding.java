/*
 * Holds the views of a list screen as final fields assigned once in the constructor: a
 * RecyclerView, a ShimmerFrameLayout, three KeysTextViews and a ViewSwitcher. It has no model
 * field and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ShimmerListBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block instead of at the declaration, so it is not a compile-time
   * constant; other classes read it at run time rather than having 0 copied into them.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final KeysTextView titleText;

  @NonNull
  public final KeysTextView subtitleText;

  @NonNull
  public final KeysTextView captionText;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  static {
    DEFAULT_VALUE = 0;
  }

  public ShimmerListBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      RecyclerView itemsList, ShimmerFrameLayout shimmerLayout, KeysTextView titleText,
      KeysTextView subtitleText, KeysTextView captionText, ViewSwitcher viewSwitcher) {
    // Each view is stored exactly as passed; the three KeysTextView parameters share a type, so
    // only their position decides which field each one fills.
    super(0, _root, _bindingComponent);
    this.itemsList = itemsList;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.viewSwitcher = viewSwitcher;
  }
}
