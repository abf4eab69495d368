/*
 * Abstract holder for a toolbar layout with a back button, separator, swipe-to-refresh container
 * and title text, plus a mutable UpPlayHeaderViewModel slot. The constructor only stores the views
 * it is handed and passes 1 as the first superclass argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.upplay2.UpPlayHeaderViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SwipeRefreshToolbarBinding extends androidx.databinding.ViewDataBinding {
  public final KeysButton backButton;

  public final View separator;

  public final SwipeRefreshLayout refreshLayout;

  public final KeysTextView titleText;

  public final Toolbar toolbar;

  /**
   * The constructor does not assign this, so it is null until set.
   */
  public UpPlayHeaderViewModel mViewModel;

  public SwipeRefreshToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      KeysButton backButton, View separator, SwipeRefreshLayout refreshLayout,
      KeysTextView titleText, Toolbar toolbar) {
    super(1, _root, _bindingComponent);
    this.backButton = backButton;
    this.separator = separator;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
