/*
 * Zero-argument action over one AnimationState: kind 0 returns SuspendAnimationKt.d of it and any
 * other kind returns SuspendAnimationKt.i, so one class serves both calls.
 */
package androidx.compose.animation.core;

import functions.ClickAction;

public final class h_2 implements ClickAction {
   public final int kind;
   public final AnimationState animationState;

   public h_2(AnimationState animationState, int kind) {
      this.kind = kind;
      this.animationState = animationState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return SuspendAnimationKt.d(this.animationState);
         default:
            return SuspendAnimationKt.i(this.animationState);
      }
   }
}
