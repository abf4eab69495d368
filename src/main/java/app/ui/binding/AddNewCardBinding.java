/*
 * Binds a static add-new-card layout that has no variables or observed data. The public
 * constructor passes the root, a size of 25 and VIEWS_WITH_IDS to ViewDataBinding.p, hands the
 * resulting slots to the superclass, and requests one rebind. After that, executeBindings only
 * clears the single dirty bit. Because setVariable ignores its input and q reports no change, only
 * invalidateAll ever marks the binding dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class AddNewCardBinding extends DetailsCardBindingBase {
   /**
    * Slot numbers run from 1 to 24, and slot 0 is the root ConstraintLayout cast separately in the
    * private constructor, so the array needs 25 entries.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEWS_WITH_IDS.put(R.id.clAddNewCardLayout, 1);
      VIEWS_WITH_IDS.put(R.id.cvAddNewCard, 2);
      VIEWS_WITH_IDS.put(R.id.btnAddNewCardAction, 3);
      VIEWS_WITH_IDS.put(R.id.tvAddNewCard, 4);
      VIEWS_WITH_IDS.put(R.id.tvAddNewCardDisclaimer, 5);
      VIEWS_WITH_IDS.put(R.id.clCardLayout, 6);
      VIEWS_WITH_IDS.put(R.id.cvLogo, 7);
      VIEWS_WITH_IDS.put(R.id.ivLogo, 8);
      VIEWS_WITH_IDS.put(R.id.tvCardName, 9);
      VIEWS_WITH_IDS.put(R.id.tvCompanyName, 10);
      VIEWS_WITH_IDS.put(R.id.ivCompanyLogo, 11);
      VIEWS_WITH_IDS.put(R.id.tvValuePanNumber, 12);
      VIEWS_WITH_IDS.put(R.id.tvValueCvxNumber, 13);
      VIEWS_WITH_IDS.put(R.id.tvLabelBalance, 14);
      VIEWS_WITH_IDS.put(R.id.tvValueBalance, 15);
      VIEWS_WITH_IDS.put(R.id.tvValueBalanceConverted, 16);
      VIEWS_WITH_IDS.put(R.id.clExpiration, 17);
      VIEWS_WITH_IDS.put(R.id.tvLabelExpiration, 18);
      VIEWS_WITH_IDS.put(R.id.tvValueExpiration, 19);
      VIEWS_WITH_IDS.put(R.id.clExpirationOnTopOfBalance, 20);
      VIEWS_WITH_IDS.put(R.id.tvLabelExpirationOnTopOfBalance, 21);
      VIEWS_WITH_IDS.put(R.id.tvValueExpirationOnTopOfBalance, 22);
      VIEWS_WITH_IDS.put(R.id.tvCardVirtual, 23);
      VIEWS_WITH_IDS.put(R.id.tvCardBlocked, 24);
   }

   public AddNewCardBinding(View root) {
      this(root, ViewDataBinding.p(root, 25, null, VIEWS_WITH_IDS));
   }

   /**
    * Each slot is cast to the type the superclass expects at that argument position. For example,
    * bindings[6] (clCardLayout) and bindings[17] (clExpiration) go as ConstraintLayouts, while
    * bindings[7] (cvLogo) goes as the CardView. The bindingComponent is null.
    */
   private AddNewCardBinding(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[17], (ConstraintLayout)bindings[20], (CardView)bindings[7], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[8], (KeysTextView)bindings[4], (KeysTextView)bindings[5], (KeysTextView)bindings[24], (KeysTextView)bindings[9], (KeysTextView)bindings[23], (KeysTextView)bindings[10], (KeysTextView)bindings[14], (KeysTextView)bindings[18], (KeysTextView)bindings[21], (KeysTextView)bindings[15], (KeysTextView)bindings[16], (KeysTextView)bindings[13], (KeysTextView)bindings[19], (KeysTextView)bindings[22], (KeysTextView)bindings[12]);
      // Starting at -1 sets every bit; invalidateAll below then replaces it with 1 and schedules
      // the first binding pass.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // With no variables to read, a pass only resets the flags, after which hasPendingBindings
      // returns false.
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
      // Nothing is observed, so every change notification is ignored and reported as no change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id and ignores the value, so a caller cannot tell an unknown
      // variable from an accepted one.
      return true;
   }
}
