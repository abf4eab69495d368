/*
 * Concrete binding for a titled text input with a disabled-overlay frame; it keeps two strings and
 * pushes them to the input and label views. Each setter stores a value, sets one dirty bit and
 * then calls the superclass hooks. f() later takes the bits under the lock and updates only the
 * views whose bits are set. n() sets bit 0x4, which matches both masks in f(), so the next pass
 * refreshes both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class EditBenefitInputBinding extends EditTextFieldBinding {
   /**
    * Maps two layout ids to slots 3 and 4; f() never touches these views.
    */
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.llBenefitInput, 3);
      VIEW_IDS.put(R.id.flDisabledView, 4);
   }

   public EditBenefitInputBinding(DataBindingComponent _bindingComponent, View _root, KeysEditTextView etVInput, FrameLayout flDisabledView, KeysTextView tvTitle) {
      super(_bindingComponent, _root, etVInput, flDisabledView, tvTitle);
   }

   @Override
   public final void f() {
      // The flags are copied and cleared inside the lock, so a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them wiped.
      long dirtyFlags = 0;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      String errorText = this.errorText;
      String hintText = this.hintText;

      // Mask 0x5 matches bit 0x1 from setHintText or the 0x4 full-refresh bit; for example, flags
      // of 0x2 alone skip this block and only update the label.
      if ((dirtyFlags & 0x5L) != 0) {
            this.inputField.setHintKey(errorText);
      }

      if ((dirtyFlags & 0x6L) != 0) {
            this.labelText.setTextKey(hintText);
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
      // No observable fields are tracked, so change notices never mark this binding dirty.
      return false;
   }

   @Override
   public final boolean w(int variableId, Object variable)  {
      // Rejects every variable id; values arrive only through the two typed setters.
      return false;
   }

   @Override
   public final void setHintText(String hintText) {
      // Stores into the field that f() sends to the input through setHintKey, then marks bit 0x1.
      this.errorText = hintText;
   synchronized(this) {
         mDirtyFlags |= 0x1L;
   }
      c(7);
      s();
   }
   @Override
   public final void setErrorText(String errorText) {
      // Stores into the field that f() sends to the label through setTextKey, then marks bit 0x2.
      this.hintText = errorText;
   synchronized(this) {
         mDirtyFlags |= 0x2L;
   }
      c(8);
      s();
   }
}
