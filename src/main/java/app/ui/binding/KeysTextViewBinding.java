/*
 * Serves several layouts through one binding class, choosing its behaviour by variant. Variants 0
 * and 1 bind nothing and only keep dirtyFlags in step. Any other variant clears the text key of
 * its view when n has requested a full rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class KeysTextViewBinding extends ViewDataBinding {
   /**
    * Set only by n: to 1 for variants 0 and 1, and to 2 for any other value; q never adds bits.
    */
   public long dirtyFlags;
   public final View textView;
   // Selects which of the layouts sharing this binding class is bound.
   public final int variant;

   public KeysTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View textView, int variant) {
      super(0, root, bindingComponent);
      this.variant = variant;
      this.textView = textView;
   }

   @Override
   public final void f() {
      // Variants 0 and 1 just clear the flags, so a pass on them changes no view.
      switch (variant) {
         case 0:
            synchronized (this) {
               this.dirtyFlags = 0L;
               return;
            }
         case 1:
            synchronized (this) {
               this.dirtyFlags = 0L;
               return;
            }
         default:
            long flags;
            synchronized (this) {
               flags = this.dirtyFlags;
               this.dirtyFlags = 0L;
            }
             // Mask 3 covers bits 1 and 2, and in this branch n sets 2, so a full rebind clears
             // the text key. textView must be a KeysTextView here, or the cast throws.
             if ((flags & 3L) != 0L) {
                 ((KeysTextView) this.textView).setTextKey(null);
             }
      }
   }

   @Override
   public final boolean l() {
      // The three branches behave the same: pending work means any nonzero flag.
      switch (variant) {
         case 0:
              synchronized (this) {
                  if (this.dirtyFlags != 0L) {
                      return true;
                  } else {
                      return false;
                  }
              }
         case 1:
              synchronized (this) {
                  if (this.dirtyFlags != 0L) {
                      return true;
                  } else {
                      return false;
                  }
              }
         default:
              synchronized (this) {
                  if (this.dirtyFlags != 0L) {
                      return true;
                  } else {
                      return false;
                  }
              }
      }
   }

   @Override
   public final void n() {
      switch (variant) {
         case 0:
            synchronized (this) {
               this.dirtyFlags = 1L;
            }

            this.s();
            return;
         case 1:
            synchronized (this) {
               this.dirtyFlags = 1L;
            }

            this.s();
            return;
         default:
            synchronized (this) {
               this.dirtyFlags = 2L;
            }

             this.s();
      }
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // No observed fields exist in any variant, so change notices are never accepted.
      switch (variant) {
         case 0:
            return false;
         case 1:
            return false;
         default:
            return false;
      }
   }

   @Override
   public final boolean w(int variableId, Object value) {
       // Variants 0 and 1 accept any variable and store nothing. Other variants return false for
       // every variable.
       switch (variant) {
           case 0:
               return true;
           case 1:
               return true;
           default:
               return false;
       }
   }
}
