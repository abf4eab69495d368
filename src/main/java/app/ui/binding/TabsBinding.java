package app.ui.binding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.databinding.m_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for a tab strip and a pager view. Both are fixed at construction.
 */
public abstract class TabsBinding extends m_2 {
  public static final int DEFAULT_VALUE;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabsBinding(d_2 bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
    super(0, root, bindingComponent);
    this.tabLayout=tabLayout;
    this.viewPager=viewPager;
  }
}
