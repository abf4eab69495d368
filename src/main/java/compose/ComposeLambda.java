/*
 * A Function2 that takes a Composer and a changed mask; its kind field selects a branch, but both
 * branches do the same thing.
 */
package compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposeLambda implements Function2 {
   public static final ComposeLambda noopComposable = new ComposeLambda(0);

   public static final ComposeLambda noopComposableAlt = new ComposeLambda(1);

   public final int kind;

   public ComposeLambda(int kind) {
      this.kind = kind;
   }

   // Both variants only skip the group when nothing changed.
   @Override
   public final Object invoke(Object composer, Object changed) {
      // Example: changed 6 gives 6 & 3 = 2, so a composer that is skipping jumps to the group end;
      // changed 1 gives 1, so nothing happens. Either way Unit is returned.
      switch (kind) {
         case 0: {
            Composer current = (Composer) composer;
            if ((((Number) changed).intValue() & 3) == 2 && current.getSkipping()) {
               current.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer current = (Composer) composer;
            if ((((Number) changed).intValue() & 3) == 2 && current.getSkipping()) {
               current.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
