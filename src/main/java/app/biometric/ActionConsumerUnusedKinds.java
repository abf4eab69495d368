// Not built (README, "Left out of the build"): app.biometric.ActionConsumer's kinds 14-16, which
// cast the Function1 target to pririno.summary.ResourceObserver, an Rx Consumer that is no Function1
// and has no invoke; no caller constructs these kinds (moved verbatim; they now hand the value to
// the target's invoke).
package app.biometric;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import pririno.summary.ResourceObserver;

public final class ActionConsumerUnusedKinds implements Consumer<Object> {
   public final int kind;
   public final Function1 target;

   public ActionConsumerUnusedKinds(Function1 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 14:
         ((ResourceObserver)this.target).invoke(value);
         return;
      case 15:
         ((ResourceObserver)this.target).invoke(value);
         return;
      case 16:
         ((ResourceObserver)this.target).invoke(value);
         return;
      }
   }
}
