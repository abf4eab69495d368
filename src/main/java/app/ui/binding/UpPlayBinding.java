/*
 * Binds a GaldeNorDashboardViewModel to tvDescription. setVariable stores the model, and
 * executeBindings observes the model's LiveData and passes it to BindingAdapters.bindLoadingState.
 * q marks the binding dirty whenever that LiveData reports a change. Every dirty bit leads to the
 * same work, since the mask in executeBindings covers all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.galdenor.GaldeNorDashboardViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class UpPlayBinding extends DialogTextBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Bits: 1 live data, 2 data item, 4 full rebind
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.loading, 1);
      VIEWS_WITH_IDS.put(R.id.appBarLayout, 2);
      VIEWS_WITH_IDS.put(R.id.toolbar, 3);
      VIEWS_WITH_IDS.put(R.id.textViewToolbarTitle, 4);
      VIEWS_WITH_IDS.put(R.id.upPlayHeaderView, 5);
      VIEWS_WITH_IDS.put(R.id.rvUpPlaySummary, 6);
   }

   public UpPlayBinding(DataBindingComponent bindingComponent, View root, View secondaryView) {
      super(bindingComponent, root, secondaryView);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and zeroing the flags together under the lock keeps a change that arrives mid-pass
      // for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      GaldeNorDashboardViewModel viewModel = (GaldeNorDashboardViewModel)this.dataItem;
      // The mask 7 covers bits 1, 2 and 4, so a LiveData change, a new model or invalidateAll each
      // re-register the observer and rebind tvDescription, while flags of 0 skip both steps.
      long liveDataDirty = dirtyFlags & 7L;
      LiveData liveData = null;
      if (liveDataDirty != 0L) {
         if (viewModel != null) {
            liveData = viewModel.liveData;
         }

         // Registering null when there is no model drops the observer on the previous LiveData, so
         // a replaced model no longer triggers rebinds.
         this.updateLiveDataRegistration(0, liveData);
         if (liveData != null) {
            ResourceWrapper resource = (ResourceWrapper)liveData.getValue();
         }
      }

      if (liveDataDirty != 0L) {
         BindingAdapters.bindLoadingState(this.tvDescription, liveData);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Only this binding's own flags are consulted; there are no includes to ask.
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
         this.mDirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the registration made in executeBindings. With fieldId 0 it sets bit 1
      // and returns true; anything else returns false.
      if (localFieldId == 0) {
         LiveData liveData = (LiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // The cast applies to every variableId, so a value that is not a GaldeNorDashboardViewModel
      // throws ClassCastException before bit 2 is set.
      this.dataItem = (GaldeNorDashboardViewModel)value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
      return true;
   }
}
