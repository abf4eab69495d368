/*
 * Binds a partner consent request layout that has no variables or observed fields, so its work
 * reduces to one dirty bit. invalidateAll sets the bit and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether that pass is still due. VIEWS_WITH_IDS assigns
 * its eleven view ids to slots 1 through 11.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class PartnerConsentBinding extends GaldeNorBaseBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.tvWebviewPartnerRequestConsentTitle, 1);
      VIEWS_WITH_IDS.put(R.id.nsvContent, 2);
      VIEWS_WITH_IDS.put(R.id.ivWebviewPartnerRequestConsent, 3);
      VIEWS_WITH_IDS.put(R.id.tvWebviewPartnerConsentTitle, 4);
      VIEWS_WITH_IDS.put(R.id.tvWebviewPartnerConsentSubtitle, 5);
      VIEWS_WITH_IDS.put(R.id.llTermsAndConditions, 6);
      VIEWS_WITH_IDS.put(R.id.llPrivacyPolicy, 7);
      VIEWS_WITH_IDS.put(R.id.btnConfirm, 8);
      VIEWS_WITH_IDS.put(R.id.btnCancel, 9);
      VIEWS_WITH_IDS.put(R.id.cvClose, 10);
      VIEWS_WITH_IDS.put(R.id.btnClose, 11);
   }

   public PartnerConsentBinding(int localFieldCount, View root, Object bindingComponent) {
      // All three arguments are forwarded unchanged to the superclass.
      super(localFieldCount, root, bindingComponent);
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
         // Assigning instead of OR-ing is enough because 1 is the only bit this class uses.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // With nothing observed, any notification is reported as no change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id without storing the value.
      return true;
   }
}
