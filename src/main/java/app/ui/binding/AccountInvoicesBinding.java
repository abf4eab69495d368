/*
 * Binds the account invoices screen to a PaymentViewModel. w, q and n record pending work as bits
 * in dirtyFlags, and f clears them and redoes only the work those bits select. That work pushes
 * the view model's state LiveData into the container through BindingAdapters.bindResource. On a
 * full rebind it also fills the empty-state include with its animation, title and message.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.account.invoices.PaymentViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class AccountInvoicesBinding extends ListScreenBinding {
   /**
    * Layout slot 0 includes galdenor_layout_empty_state at slot 2 of the seven-entry views array,
    * and sViewsWithIds maps the remaining ids to slots 3 to 6.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(7);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 means the empty-state include changed, 2 the state LiveData changed, 4 the view model
    * was set, and 8 a full rebind was requested by n.
    */
   public long dirtyFlags;
   public final FrameLayout container;

   static {
      includedLayouts.setIncludes(0, new String[]{"galdenor_layout_empty_state"}, new int[]{2}, new int[]{R.layout.galdenor_layout_empty_state});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 3);
      sViewsWithIds.put(R.id.toolbar, 4);
      sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
      sViewsWithIds.put(R.id.rvAccountInvoices, 6);
   }

   public AccountInvoicesBinding(View root) {
      this(root, ViewDataBinding.p(root, 7, includedLayouts, sViewsWithIds));
   }

   private AccountInvoicesBinding(View root, Object[] views) {
      super(null, root, (LottieEmptyStateBinding)views[2], null, (RecyclerView)views[6], (Toolbar)views[4]);
      // Starts fully dirty, but the n() call below overwrites this with just bit 8.
      this.dirtyFlags = -1L;
      AppBarLayout appBarLayout = (AppBarLayout)views[3];
      KeysTextView toolbarTitle = (KeysTextView)views[5];
      if (this.includedHeader != null) {
         this.includedHeader.i = this;
      }

      ((ConstraintLayout)views[0]).setTag(null);
      this.container = (FrameLayout)views[1];
      this.container.setTag(null);
      this.v(root);
      this.n();
   }

   @Override
   public final void f() {
      long flags;
      synchronized (this) {
         // Reading and clearing happen under the same lock that q, n and w take, so a change
         // arriving during a pass sets fresh bits for the next pass instead of being wiped.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PaymentViewModel viewModel = this.viewModel;
      // 14 is bits 2, 4 and 8. Flags 4 after w gives 4, so state is re-read and rebound. Flags 1
      // from the include gives 0, so state stays null and the container is not touched.
      long stateFlags = 14L & flags;
      androidx.lifecycle.MutableLiveData state;
      if (stateFlags != 0L) {
         if (viewModel != null) {
            state = viewModel.state;
         } else {
            state = null;
         }

         this.x(1, state);
         if (state != null) {
            ResourceWrapper resource = (ResourceWrapper)state.getValue();
         }
      } else {
         state = null;
      }

      // Only a full rebind reaches this block, since w sets bit 4 and q sets bit 1 or 2.
      if ((flags & 8L) != 0L) {
         this.includedHeader.setAnimationFile("anim_empty_state_vouchers.json");
         com.google.android.gms.internal.measurement.b2_2.o(this.d, R.string.galdenor_account_invoices_empty_state_message, this.includedHeader);
         com.google.android.gms.internal.measurement.b2_2.t(this.d, R.string.galdenor_account_invoices_empty_state_title, this.includedHeader);
      }

      if (stateFlags != 0L) {
         BindingAdapters.bindResource(this.container, state);
      }

      // Called on every pass, whichever bits were set.
      this.includedHeader.i();
   }

   @Override
   public final boolean l() {
      synchronized (this) {
         // True while any own bit is pending; otherwise the answer comes from includedHeader.l().
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedHeader.l()) {
         return true;
      }

      return false;
   }

   @Override
   public final void n() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }

      this.includedHeader.n();
      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            androidx.lifecycle.MutableLiveData state = (androidx.lifecycle.MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         EmptyStateBinding emptyState = (EmptyStateBinding)object;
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
      this.includedHeader.u(owner);
   }

   @Override
   public final boolean w(final int variableId, final Object value) {
      // variableId is ignored and the cast is unchecked, so a value that is not a PaymentViewModel
      // throws ClassCastException; otherwise the method returns true.
      this.viewModel = (PaymentViewModel)value;
      synchronized (this) {
         this.dirtyFlags |= 0x4L;
      }
      this.c(18);
      this.s();
      return true;
   }
}
