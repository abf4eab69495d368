/*
 * One-argument function over a Transition that takes a TransitionSnapshot and returns
 * TransitionKt.h of both for kind 0, or TransitionKt.c of both for any other kind.
 */
package androidx.compose.animation.core;

import composition.TransitionSnapshot;
import functions.OneArgFunction;

public final class n_2 implements OneArgFunction {
   public final int kind;
   public final Transition transition;

   public n_2(Transition transition, int kind) {
      this.kind = kind;
      this.transition = transition;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return TransitionKt.h(this.transition, (TransitionSnapshot)value);
         default:
            return TransitionKt.c(this.transition, (TransitionSnapshot)value);
      }
   }
}
