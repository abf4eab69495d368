/*
 * Zero-argument action: kind 0 calls InfiniteTransition$run$1$1.f with the owner as a TaskScope,
 * and any other kind calls SeekableTransitionState.b with it as a SeekableTransitionState.
 */
package androidx.compose.animation.core;

import functions.ClickAction;
import scopes.TaskScope;

public final class d_2 implements ClickAction {
   public final int kind;
   public final Object owner;

   public d_2(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return InfiniteTransition$run$1$1.f((TaskScope)this.owner);
         default:
            return SeekableTransitionState.b((SeekableTransitionState)this.owner);
      }
   }
}
