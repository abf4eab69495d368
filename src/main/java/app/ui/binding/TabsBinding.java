/*
 * Holds a tab layout and a view pager from a cards slider layout. inflate() creates the binding
 * for that layout through DataBindingUtil. The class is abstract and adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabsBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
    super(0, root, bindingComponent);
    this.tabLayout=tabLayout;
    this.viewPager=viewPager;
  }

  /** Inflates galdenor_widget_cards_slider and binds it. */
  public static TabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so the result is cast to TabsBinding and throws
    // ClassCastException if the layout's binding is not a TabsBinding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_widget_cards_slider, root, attachToRoot);
  }
}
