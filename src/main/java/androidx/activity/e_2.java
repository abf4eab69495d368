/*
 * Calls n_2.a with the object stored at construction on every fully-drawn event, ignoring the
 * source argument.
 */
package androidx.activity;

import callback.ActivityCallback;

public final class e_2 implements ActivityCallback {
   public final n_2 activity;

   public e_2(n_2 activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onFullyDrawn(n_2 source) {
      n_2.a(this.activity);
   }
}
