/*
 * Bounds transform whose kind picks the animation spec: kind 0 returns AnimateBoundsModifierKt.a,
 * any other kind returns SharedTransitionScopeKt.a, each given the initial and target bounds
 * unchanged.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;

import geometry.Bounds;

public final class a_2 implements BoundsTransform {
   public final int kind;

   public a_2(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final FiniteAnimationSpec transform(Bounds initialBounds, Bounds targetBounds) {
      switch (this.kind) {
         case 0:
            return AnimateBoundsModifierKt.a(initialBounds, targetBounds);
         default:
            return SharedTransitionScopeKt.a(initialBounds, targetBounds);
      }
   }
}
