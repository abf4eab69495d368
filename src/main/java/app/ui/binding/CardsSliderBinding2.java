/*
 * Binds a card slider layout, a TabLayout and a ViewPager handed to the superclass, with no
 * variables or observed data. Its one dirty bit only tracks whether a rebind requested by
 * invalidateAll has run yet. VIEWS_WITH_IDS puts vp_cards_slider at slot 1 and
 * indicator_cards_slider at slot 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;

public final class CardsSliderBinding2 extends TabsBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.vp_cards_slider, 1);
      VIEWS_WITH_IDS.put(R.id.indicator_cards_slider, 2);
   }

   public CardsSliderBinding2(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
      // The views are passed through unchanged; this class adds no configuration of the tabs or
      // pager.
      super(bindingComponent, root, tabLayout, viewPager);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // No local field is observed, so every change notification is ignored and returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any id and discards the value, always returning true.
      return true;
   }
}
