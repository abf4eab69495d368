/*
 * Binds a settings list screen to a PlayBudgetsViewModel held in the inherited dataItem field,
 * pushing that model's LiveData into tvDescription through BindingAdapters.bindResource. w, q and
 * n record work as bits in dirtyFlags, and f clears them and rebinds. There are no included
 * layouts, so pending-work checks look only at this binding's own flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.adapters.BindingAdapters;
import app.playbudgets.PlayBudgetsViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class SettingsListBinding extends DialogTextBinding {
   /**
    * Maps view ids to slots 1 to 5; no included layouts are registered for this class.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 means the LiveData changed, 2 the view model was set, and 4 a full rebind from n.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.loading, 1);
      sViewsWithIds.put(R.id.appBarLayout, 2);
      sViewsWithIds.put(R.id.settingsToolbar, 3);
      sViewsWithIds.put(R.id.textViewToolbarTitle, 4);
      sViewsWithIds.put(R.id.recycleView, 5);
   }

   public SettingsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View secondaryView) {
      super(bindingComponent, root, secondaryView);
   }

   @Override
   public final void f() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PlayBudgetsViewModel viewModel = (PlayBudgetsViewModel)this.dataItem;
      // Mask 7 covers all three bits, so any pending bit re-reads the LiveData. With a null
      // dataItem, tvDescription is bound with null.
      long resourceFlags = flags & 7L;
      androidx.lifecycle.LiveData resourceLiveData;
      if (resourceFlags != 0L) {
         if (viewModel != null) {
            resourceLiveData = viewModel.getLiveData();
         } else {
            resourceLiveData = null;
         }

         this.x(0, resourceLiveData);
         if (resourceLiveData != null) {
            ResourceWrapper resource = (ResourceWrapper)resourceLiveData.getValue();
         }
      } else {
         resourceLiveData = null;
      }

      if (resourceFlags != 0L) {
         BindingAdapters.bindResource(this.tvDescription, resourceLiveData);
      }

   }

   @Override
   public final boolean l() {
      synchronized (this) {
         // Returns false only when no bit is pending.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }

      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Only local field 0 with field id 0 sets bit 1; every other pair returns false.
      if (localFieldId == 0) {
         androidx.lifecycle.LiveData resourceLiveData = (androidx.lifecycle.LiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean w(int variableId, Object value) {
      // variableId is ignored, and a value that is not a PlayBudgetsViewModel throws
      // ClassCastException before any flag is set.
      this.dataItem = (PlayBudgetsViewModel)value;
      synchronized (this) {
         this.dirtyFlags |= 0x2L;
      }
      this.c(18);
      this.s();
      return true;
   }
}
