/*
 * Binds a two-text partner info layout that has no variables. The dirty mask holds a single bit
 * that invalidateAll sets and executeBindings clears, and no observed field or variable ever sets
 * it. VIEWS_WITH_IDS gives tvBenefitPartnerInfoLabel slot 1 and tvBenefitPartnerInfo slot 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class BenefitPartnerInfoBinding2 extends TwoTextBinding2 {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.tvBenefitPartnerInfoLabel, 1);
      VIEWS_WITH_IDS.put(R.id.tvBenefitPartnerInfo, 2);
   }

   public BenefitPartnerInfoBinding2(DataBindingComponent bindingComponent, View root, KeysTextView firstText, KeysTextView secondText) {
      super(bindingComponent, root, firstText, secondText);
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
         // Pending only between an invalidateAll call and the next executeBindings pass.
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
      // No local field is observed, so every notification returns false.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Any id and value are accepted, ignored, and answered with true.
      return true;
   }
}
