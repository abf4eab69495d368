/*
 * Concrete binding for a labelled toggle row between two divider views, driven by a list item
 * wrapper. setViewModel stores the wrapper, sets bit 0x1 and notifies the superclass. The next f()
 * pass reads the wrapper's filter switch item and pushes its checked state and title to the switch
 * and label through binding adapters. n() sets bit 0x4, so the first pass applies both values even
 * before a model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util6.CheckBindings;
import app.util6.TextBindingAdapter;
import app.financial.filter.FinancialGeneralListItemWrapper;
import filters.FilterGroupItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class SwitchDividerBinding extends SwitchBinding {
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      // The divider views take slots 3 and 4 and receive no bound values.
      VIEW_IDS.put(R.id.vDividerTop, 3);
      VIEW_IDS.put(R.id.vDividerBottom, 4);
   }

   public SwitchDividerBinding(DataBindingComponent _bindingComponent, View _root, SwitchCompat toggleSwitch, KeysTextView labelText, View vDividerTop, View vDividerBottom) {
      super(_bindingComponent, _root, toggleSwitch, labelText, vDividerTop, vDividerBottom);
   }

   @Override
   public final void f() {
      long dirtyFlags = 0;
      // The flags are copied and cleared under the lock, so a setViewModel call during the pass
      // sets bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      // Default values for a pass that skips the lookup.
      boolean booleanUnboxViewModelFilterSwitchItemIsChecked = false;
      String viewModelFilterSwitchItemLabel = null;
      FinancialGeneralListItemWrapper viewModel = this.viewModel;
      FilterGroupItem viewModelFilterSwitchItem = null;
      Boolean viewModelFilterSwitchItemIsChecked = null;
      // Mask 0x5 matches bit 0x1 from setViewModel or bit 0x4 from n(); a pass with only bit 0x2
      // set would skip both blocks.
      if ((dirtyFlags & 0x5L) != 0) {
            // With a null viewModel or a null filterSwitchItem, the label stays null and ViewDataBinding.t
            // receives a null Boolean.
            if (viewModel != null) {
                viewModelFilterSwitchItem = viewModel.getFilterSwitchItem();
            }
            if (viewModelFilterSwitchItem != null) {
                viewModelFilterSwitchItemIsChecked = viewModelFilterSwitchItem.getSwitchValue();
                viewModelFilterSwitchItemLabel = viewModelFilterSwitchItem.getTitle();
            }
            booleanUnboxViewModelFilterSwitchItemIsChecked = ViewDataBinding.t(viewModelFilterSwitchItemIsChecked);
      }
      // Uses the same mask as the lookup, so the adapters only ever receive values computed in
      // this pass.
      if ((dirtyFlags & 0x5L) != 0) {
            CheckBindings.setChecked(this.toggleSwitch, booleanUnboxViewModelFilterSwitchItemIsChecked);
            TextBindingAdapter.setText(this.labelText, viewModelFilterSwitchItemLabel);
      }
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void n() {
      synchronized(this) {
         mDirtyFlags = 0x4L;
      }
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so change notices never mark this binding dirty.
      return false;
   }

   @Override
   public final boolean w(int variableId, Object variable)  {
      // Rejects every variable id; the wrapper arrives only through setViewModel.
      return false;
   }

   @Override
   public final void setViewModel(FinancialGeneralListItemWrapper viewModel) {
      // Assigned before the flag is set, so a pass triggered by that flag sees the new wrapper.
      this.viewModel = viewModel;
   synchronized(this) {
         mDirtyFlags |= 0x1L;
   }
      c(9);
      s();
   }
}
