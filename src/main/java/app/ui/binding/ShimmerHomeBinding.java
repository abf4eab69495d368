/*
 * Concrete binding for a home-screen loading state: a view switcher whose layout includes one
 * shimmer placeholder layout as a nested binding. The public constructor resolves every slot from
 * the root using the static tables, hands the typed views to the superclass and links the nested
 * binding back to this one. It binds no values of its own, so each pass only clears flags and
 * forwards to the placeholder. Pending-work checks, resets and lifecycle owners cascade to the
 * placeholder the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.AutoScrollableRecyclerView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;

public final class ShimmerHomeBinding extends ShimmerTabsBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags;
   public final ShimmerPlaceholderBinding placeholderBinding;

   static {
      // 19 is one more than the highest slot index, 18, used below.
      androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
      INCLUDES = includedLayouts;
      // Slot 1 includes the placeholder layout at slot 2, which the constructor reads as
      // placeholderBinding.
      includedLayouts.E(1, new String[] {"galdenor_placeholder_item_shimmer_loading_home"}, new int[] {2}, new int[] {R.layout.galdenor_placeholder_item_shimmer_loading_home});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.shimmerLayout, 3);
      VIEW_IDS.put(R.id.cardView, 4);
      VIEW_IDS.put(R.id.relativeLayout, 5);
      VIEW_IDS.put(R.id.tv_title, 6);
      VIEW_IDS.put(R.id.ll_top_actions, 7);
      VIEW_IDS.put(R.id.cl_info, 8);
      VIEW_IDS.put(R.id.tv_info, 9);
      VIEW_IDS.put(R.id.iv_info, 10);
      VIEW_IDS.put(R.id.cl_action, 11);
      VIEW_IDS.put(R.id.iv_action, 12);
      VIEW_IDS.put(R.id.tv_action, 13);
      VIEW_IDS.put(R.id.topSection, 14);
      VIEW_IDS.put(R.id.tv_subtitle, 15);
      VIEW_IDS.put(R.id.rv_ad_slider, 16);
      VIEW_IDS.put(R.id.tv_footer, 17);
      VIEW_IDS.put(R.id.indicator_slider, 18);
   }

   public ShimmerHomeBinding(View _root) {
      // Passes a null binding component and the 19-slot array built from the root with the two
      // static tables.
      this(null, _root, ViewDataBinding.p(_root, 19, INCLUDES, VIEW_IDS));
   }
   private ShimmerHomeBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      // Index 0 is the root view switcher; the other indexes match the ids in VIEW_IDS, for
      // example 16 for the ad slider list and 18 for the tab indicator.
      super(_bindingComponent, _root, ((LinearLayout) _bindings[11]), ((LinearLayout) _bindings[8]), ((TabLayout) _bindings[18]), ((AutoScrollableRecyclerView) _bindings[16]), ((ShimmerFrameLayout) _bindings[3]), ((KeysTextView) _bindings[13]), ((KeysTextView) _bindings[17]), ((KeysTextView) _bindings[9]), ((KeysTextView) _bindings[15]), ((KeysTextView) _bindings[6]), ((ViewSwitcher) _bindings[0]));
      // -1L sets every bit, so the binding starts fully dirty until n() below narrows the flags to
      // 0x1.
      this.mDirtyFlags = -1L;
      ((LinearLayout) _bindings[1]).setTag(null);
      this.placeholderBinding = (ShimmerPlaceholderBinding) _bindings[2];
      // Guarded because the slot may be empty; when present, the nested binding's i field is set
      // to this binding.
      if (this.placeholderBinding != null) {
          this.placeholderBinding.i = this;
      }
      this.contentSwitcher.setTag(null);
      v(_root);
      n();
   }

   @Override
   public final void f() {
      // There are no local values to apply, so the flags are cleared without being read.
      synchronized(this) {
         this.mDirtyFlags = 0;
      }
      // Forwarded on every pass, whatever this binding's flags were.
      this.placeholderBinding.i();
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         // Reports pending work for its own dirty bits, or else whatever the placeholder reports.
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      if (placeholderBinding.l()) {
            return true;
      }
      return false;
   }

   @Override
   public final void n() {
      synchronized(this) {
         // Flags become exactly 0x1, and the reset cascades to the placeholder before s() is
         // called.
         mDirtyFlags = 0x1L;
      }
      placeholderBinding.n();
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.u(lifecycleOwner);
      // The placeholder is given the same lifecycle owner as this binding.
      placeholderBinding.u(lifecycleOwner);
   }
   @Override
   public final boolean w(int variableId, Object variable) {
      // Reports every variable as handled while storing nothing.
      return true;
   }

}
