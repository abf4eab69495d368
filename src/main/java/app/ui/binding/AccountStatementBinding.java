/*
 * Binds an account statement screen to a ScreenViewModel. It tracks changes in a bit mask, watches
 * the model's LiveData, and on each pass sets the header prompt and feeds the LiveData to the
 * loading include. Two included layouts, a spinner-style header and a loading layout, are bound
 * alongside it, so invalidation, pending checks, the lifecycle owner and pending bindings are
 * forwarded to both. Callers set the model through setVariable, which marks bit 8 and requests a
 * rebind; executeBindings then reads and clears the flags under the lock and acts on whichever
 * bits were set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.statement.ScreenViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class AccountStatementBinding extends BenefitSelectorBinding {
   /**
    * Room for 16 bound slots: the static block registers the animation_progress_bar include at
    * slot 3 under parent index 0, and the spinner selector include at slot 2 under parent index 1.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(16);
   /**
    * Maps each plain view id to its fixed binding slot, 4 through 15; slots 0 to 3 are taken by
    * the parent layouts and includes registered above.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   // Bits: 1 loading include, 2 live data, 4 header include, 8 model, 16 full rebind
   public long mDirtyFlags;

   static {
      INCLUDES.setIncludes(0, new String[]{"animation_progress_bar"}, new int[]{3}, new int[]{R.layout.animation_progress_bar});
      INCLUDES.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{2}, new int[]{R.layout.galdenor_widget_pririno_benefit_spinner_selector});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.tvTransactionsDetailsTitle, 4);
      VIEWS_WITH_IDS.put(R.id.tvChooseIntervalLabel, 5);
      VIEWS_WITH_IDS.put(R.id.clChooseInterval, 6);
      VIEWS_WITH_IDS.put(R.id.chooseIntervalFlow, 7);
      VIEWS_WITH_IDS.put(R.id.etGeneralFilterDateIntervalStartDate, 8);
      VIEWS_WITH_IDS.put(R.id.tvDash, 9);
      VIEWS_WITH_IDS.put(R.id.etGeneralFilterDateIntervalEndDate, 10);
      VIEWS_WITH_IDS.put(R.id.tvChooseFormatLabel, 11);
      VIEWS_WITH_IDS.put(R.id.optionsAccountStatementTypeSelector, 12);
      VIEWS_WITH_IDS.put(R.id.btnGenerateAccountStatement, 13);
      VIEWS_WITH_IDS.put(R.id.cvClose, 14);
      VIEWS_WITH_IDS.put(R.id.btnClose, 15);
   }

   public AccountStatementBinding(DataBindingComponent bindingComponent, View root, ThrottleImageButton closeButton, KeysButton generateButton, SpinnerSelectorBinding header, KeysEditTextView startDate, KeysEditTextView endDate, LoadingBinding summaryLayout, GaldeNorPririnoBenefitOptionSelectorLayout typeSelector) {
      super(bindingComponent, root, closeButton, generateButton, header, startDate, endDate, summaryLayout, typeSelector);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags in one locked step means a change arriving while this pass
      // runs sets fresh bits and leads to another pass instead of being wiped.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ScreenViewModel viewModel = this.model;
      // Live data, model or full rebind changed
      long liveDataDirty = 0x1aL & dirtyFlags;
      LiveData liveData = null;
      if (liveDataDirty != 0L) {
         if (viewModel != null) {
            liveData = viewModel.liveData;
         }

         // This runs whenever the live data, the model or a full rebind is flagged. With a null
         // model it registers null, dropping any earlier observer in slot 1 so an old model's
         // LiveData stops triggering rebinds.
         this.updateLiveDataRegistration(1, liveData);
         if (liveData != null) {
            ResourceWrapper resource = (ResourceWrapper)liveData.getValue();
         }
      }

      // Only a full rebind (bit 16, set by invalidateAll) rewrites the header text. For example,
      // flags 8 from setVariable give 8 & 0x10 = 0, so a new model leaves the header alone.
      if ((dirtyFlags & 0x10L) != 0L) {
         SpinnerSelectorBinding header = this.header;
         com.google.android.gms.internal.measurement.b2_2.p(this.d, R.string.galdenor_transaction_account_statement_choose_product, header);
      }

      // This uses the same mask as above. For example, flags 4 from a header change give 4 & 0x1a
      // = 0, so the loading state is not rebound and only the includes below refresh.
      if (liveDataDirty != 0L) {
         BindingAdapters.bindLoadingState(this.summaryLayout.d, liveData);
      }

      // The includes are flushed last, after the steps above, and on every pass regardless of
      // which bits were set.
      this.header.executePendingBindings();
      this.summaryLayout.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Own flags are checked under the lock first. The includes are asked only when this binding
      // has nothing pending, so a change inside either include still counts as pending.
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.header.hasPendingBindings()) {
         return true;
      }

      if (this.summaryLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 16 instead of OR-ing replaces any pending bits, which loses nothing: the
         // full-rebind bit alone satisfies both checks in executeBindings, since 16 & 0x1a and 16
         // & 0x10 are both nonzero.
         this.mDirtyFlags = 16L;
      }

      this.header.invalidateAll();
      this.summaryLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Maps each observed local field to its dirty bit: field 0, the loading include, sets 1;
      // field 1, the LiveData, sets 2; field 2, the header include, sets 4. Only fieldId 0 counts;
      // any other pair returns false and marks nothing.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId == 2) {
               SpinnerSelectorBinding header = (SpinnerSelectorBinding)object;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.mDirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LoadingBinding loading = (LoadingBinding)object;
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
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Passing the owner to both includes lets their own LiveData observers follow the same
      // lifecycle as this screen.
      super.setLifecycleOwner(owner);
      this.header.setLifecycleOwner(owner);
      this.summaryLayout.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variableId is treated as the model: the value is cast to ScreenViewModel, so a value
      // of another type throws ClassCastException before any flag changes.
      this.model = (ScreenViewModel)value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
      return true;
   }
}
