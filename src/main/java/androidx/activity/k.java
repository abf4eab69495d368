/*
 * Mutable holder pairing a ViewModelStore with an arbitrary value; both start null.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public final class k {
   public ViewModelStore lifecycleOwner;
   public Object value;

   public k() {
      super();
   }
}
