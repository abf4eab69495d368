/*
 * Binds a search-and-filters panel that has no variables. The public constructor gets slot views
 * from ViewDataBinding.p and passes the typed views to the superclass, after which a single dirty
 * bit tracks whether the first rebind has run. The views handed up are the apply and clear
 * buttons, the close button, the search card and input, the filter list and the title. The
 * llSearchBar and cvClose slots are mapped but not passed on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class SearchFiltersBinding extends ListPanelBinding {
   /**
    * Ids map to slots 1 to 9, and the root takes slot 0, so the array built in the public
    * constructor has 10 entries.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.tvGeneralFiltersTitle, 1);
      VIEWS_WITH_IDS.put(R.id.cvSearchBar, 2);
      VIEWS_WITH_IDS.put(R.id.llSearchBar, 3);
      VIEWS_WITH_IDS.put(R.id.etSearchInput, 4);
      VIEWS_WITH_IDS.put(R.id.rvGeneralFilters, 5);
      VIEWS_WITH_IDS.put(R.id.btnApplyFilters, 6);
      VIEWS_WITH_IDS.put(R.id.btnClearFilters, 7);
      VIEWS_WITH_IDS.put(R.id.cvClose, 8);
      VIEWS_WITH_IDS.put(R.id.btnClose, 9);
   }

   public SearchFiltersBinding(View root) {
      this(root, ViewDataBinding.p(root, 10, null, VIEWS_WITH_IDS));
   }

   private SearchFiltersBinding(View root, Object[] bindings) {
      // Arguments follow the superclass order, not slot order. For example, slot 6
      // (btnApplyFilters) comes first, slot 9 (btnClose) third as a ThrottleImageButton, and slot
      // 1 (tvGeneralFiltersTitle) last. The bindingComponent is null.
      super(null, root, (KeysButton)bindings[6], (KeysButton)bindings[7], (ThrottleImageButton)bindings[9], (CardView)bindings[2], (KeysEditTextView)bindings[4], (RecyclerView)bindings[5], (KeysTextView)bindings[1]);
      // All bits stay set until invalidateAll below narrows the mask to 1 and requests the first
      // pass.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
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
      // There is no observed field, so any notification is reported as no change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
