package androidx.activity;

import androidx.lifecycle.n1_2;

/**
 * Both fields start null and are public, so any holder can reassign them.
 */
public final class k {
   public n1_2 lifecycleOwner;
   public Object value;

   public k() {
      super();
   }
}
