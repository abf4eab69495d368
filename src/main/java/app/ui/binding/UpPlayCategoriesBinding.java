/*
 * Holds a play categories card made of an icon, a progress bar, three text views and an
 * UpPlayCategoriesView. The constructor stores each view in a public final field and adds no
 * binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class UpPlayCategoriesBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final UpPlayCategoriesView categoriesView;

  public final AppCompatImageView iconView;

  public final LinearProgressIndicator progressBar;

  public final KeysTextView footerView;

  public final KeysTextView titleView;

  public final KeysTextView subtitleView;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public UpPlayCategoriesBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View view, AppCompatImageView iconView,
      LinearProgressIndicator progressBar, KeysTextView titleView, KeysTextView subtitleView,
      KeysTextView footerView, UpPlayCategoriesView categoriesView) {
    // Passes 0 as the first super argument, as the other view-only bases here do.
    super(0, view, bindingComponent);
    this.iconView = iconView;
    this.progressBar = progressBar;
    // The three KeysTextView parameters arrive as title, subtitle, footer. A swap between them
    // still compiles, so keep that order at the call site.
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.categoriesView = categoriesView;
  }
}
