/*
 * Holds final references to the views of a tabbed slider layout with a shimmer placeholder and a
 * ViewSwitcher, for a concrete subclass to bind, and offers a static inflate() for that layout. No
 * variables are declared; the constructor only stores each argument in the field of the same name,
 * with no null checks despite @NonNull.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ShimmerTabsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout primaryContainer;

  @NonNull
  public final LinearLayout secondaryContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AutoScrollableRecyclerView autoScrollList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final KeysTextView titleText;

  @NonNull
  public final KeysTextView subtitleText;

  @NonNull
  public final KeysTextView footerText;

  @NonNull
  public final KeysTextView hintText;

  @NonNull
  public final KeysTextView actionText;

  @NonNull
  public final ViewSwitcher contentSwitcher;

  public static final int INITIAL_VALUE = 0;

  public ShimmerTabsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayout primaryContainer, LinearLayout secondaryContainer, TabLayout tabLayout,
      AutoScrollableRecyclerView autoScrollList, ShimmerFrameLayout shimmerLayout,
      KeysTextView titleText, KeysTextView subtitleText, KeysTextView footerText,
      KeysTextView hintText, KeysTextView actionText, ViewSwitcher contentSwitcher) {
    super(0, _root, _bindingComponent);
    this.primaryContainer = primaryContainer;
    this.secondaryContainer = secondaryContainer;
    this.tabLayout = tabLayout;
    this.autoScrollList = autoScrollList;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.contentSwitcher = contentSwitcher;
  }

  /** Inflates galdenor_widget_ad_custom_slider and binds it. */
  public static ShimmerTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns whatever binding the layout produces, cast to this type on
    // return, so that layout must be bound by a subclass of this class. root may be null, and with
    // attachToRoot false the new view is not added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_widget_ad_custom_slider, root, attachToRoot);
  }
}
