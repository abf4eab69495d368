/*
 * Binds the account support screen to a BiometricLoginViewModel and labels three included option
 * rows with an icon and a string each. w (view model set), q (result LiveData or an option row
 * changed) and n (full rebind) record work as bits in dirtyFlags. f clears the bits and does only
 * the selected work: rows are labelled on a full rebind, and the result LiveData is re-read and
 * bound to the container when it, the view model or a full rebind is flagged. Lifecycle owners and
 * pending-work checks are passed to all three rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.BindingAdapters;
import app.biometric.BiometricLoginViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountSupportBinding extends SectionsScreenBinding {
   /**
    * Layout slot 1 includes three copies of galdenor_item_account_settings at slots 3, 4 and 5.
    * The views array has ten entries, with sViewsWithIds filling slots 6 to 9.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 means the result LiveData changed; 2, 4 and 8 mean the first, second and third option
    * row changed; 16 means the view model was set; 32 means a full rebind.
    */
   public long dirtyFlags;
   public final FrameLayout container;

   static {
      includedLayouts.setIncludes(1, new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"}, new int[]{3, 4, 5}, new int[]{R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 6);
      sViewsWithIds.put(R.id.toolbar, 7);
      sViewsWithIds.put(R.id.textViewToolbarTitle, 8);
      sViewsWithIds.put(R.id.cvSupport, 9);
   }

   public AccountSupportBinding(View root) {
      this(root, ViewDataBinding.p(root, 10, includedLayouts, sViewsWithIds));
   }

   private AccountSupportBinding(View root, Object[] views) {
      // Slots 3, 4 and 5 become the first, second and third section in that order, matching the
      // include order in the static block.
      super(null, root, (AccountOptionBinding)views[3], (AccountOptionBinding)views[4], (AccountOptionBinding)views[5], (Toolbar)views[7]);
      // Overwritten by n() below with just bit 32.
      this.dirtyFlags = -1L;
      AppBarLayout appBarLayout = (AppBarLayout)views[6];
      FrameLayout supportCard = (FrameLayout)views[9];
      KeysTextView toolbarTitle = (KeysTextView)views[8];
      if (this.firstSection != null) {
         this.firstSection.i = this;
      }

      if (this.secondSection != null) {
         this.secondSection.i = this;
      }

      if (this.thirdSection != null) {
         this.thirdSection.i = this;
      }

      ((ConstraintLayout)views[0]).setTag(null);
      ((ConstraintLayout)views[1]).setTag(null);
      this.container = (FrameLayout)views[2];
      this.container.setTag(null);
      this.v(root);
      this.n();
   }

   @Override
   public final void f() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BiometricLoginViewModel viewModel = this.mViewModel;
      // 49 is bits 1, 16 and 32. After w, flags 16 gives 16 and the result is rebound. A change in
      // a row, such as flags 4, gives 0, so only the row calls at the end run.
      long resultFlags = 49L & flags;
      androidx.lifecycle.LiveData result;
      if (resultFlags != 0L) {
         if (viewModel != null) {
            result = viewModel.resultLiveData;
         } else {
            result = null;
         }

         this.x(0, result);
         if (result != null) {
            ResourceWrapper resource = (ResourceWrapper)result.getValue();
         }
      } else {
         result = null;
      }

      // Bit 32 is set only by n, so rows get their icons and labels on a full rebind and not after
      // w or q.
      if ((flags & 32L) != 0L) {
         com.google.android.gms.internal.measurement.b2_2.n(this.d, R.drawable.ic_account_contact_support, this.firstSection);
         com.google.android.gms.internal.measurement.b2_2.s(this.d, R.string.galdenor_account_option_contact_support, this.firstSection);
         com.google.android.gms.internal.measurement.b2_2.n(this.d, R.drawable.ic_account_help_center, this.secondSection);
         com.google.android.gms.internal.measurement.b2_2.s(this.d, R.string.galdenor_account_option_help_center, this.secondSection);
         com.google.android.gms.internal.measurement.b2_2.n(this.d, R.drawable.ic_account_virtual_assistant_old_ic, this.thirdSection);
         com.google.android.gms.internal.measurement.b2_2.s(this.d, R.string.galdenor_account_option_virtual_assistant, this.thirdSection);
      }

      if (resultFlags != 0L) {
         BindingAdapters.bindResource(this.container, result);
      }

      // Called for all three rows on every pass, whichever bits were set.
      this.firstSection.i();
      this.secondSection.i();
      this.thirdSection.i();
   }

   @Override
   public final boolean l() {
      // Checks its own bits first, then the rows in order, and stops at the first that reports
      // pending work.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.firstSection.l()) {
         return true;
      }

      if (this.secondSection.l()) {
         return true;
      }

      if (this.thirdSection.l()) {
         return true;
      }

      return false;
   }

   @Override
   public final void n() {
      synchronized (this) {
         // Replaces any pending bits rather than adding to them. The rows are then reset through
         // their own n() before this binding's s() call.
         this.dirtyFlags = 32L;
      }

      this.firstSection.n();
      this.secondSection.n();
      this.thirdSection.n();
      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId == 3) {
                  AccountOptionBinding third = (AccountOptionBinding)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  }
               }
            } else {
               AccountOptionBinding second = (AccountOptionBinding)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            AccountOptionBinding first = (AccountOptionBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         androidx.lifecycle.LiveData result = (androidx.lifecycle.LiveData)object;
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
   public final void u(androidx.lifecycle.LifecycleOwner owner) {
      super.u(owner);
      this.firstSection.u(owner);
      this.secondSection.u(owner);
      this.thirdSection.u(owner);
   }

   @Override
   public final boolean w(final int variableId, final Object value) {
      // variableId is ignored and the value is cast unchecked to BiometricLoginViewModel. Bit 16
      // is then added, which mask 49 in f picks up.
      this.mViewModel = (BiometricLoginViewModel)value;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      this.c(18);
      this.s();
      return true;
   }
}
