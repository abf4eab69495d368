/*
 * Zero-argument action bound to one Transition: kind 0 returns Transition.a of it, and any other
 * kind returns Transition.c of it.
 */
package androidx.compose.animation.core;

import functions.ClickAction;

public final class k implements ClickAction {
   public final int kind;
   public final Transition transition;

   public k(Transition transition, int kind) {
      this.kind = kind;
      this.transition = transition;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Transition.a(this.transition);
         default:
            return Transition.c(this.transition);
      }
   }
}
