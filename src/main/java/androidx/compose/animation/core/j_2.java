/*
 * One-argument function whose kind decides how both the stored source and the argument are cast:
 * kind 0 passes a DefinitionFunction and an AnimationScope to SuspendAnimationKt.j, and other
 * kinds pass a OneArgFunction and a Long to SuspendAnimationKt.g.
 */
package androidx.compose.animation.core;

import app.lazy.CallbackBase;
import functions.DefinitionFunction;
import functions.OneArgFunction;

public final class j_2 implements OneArgFunction {
   public final int kind;
   public final CallbackBase source;

   public j_2(CallbackBase source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            return SuspendAnimationKt.j((DefinitionFunction)this.source, (AnimationScope)value);
         default:
            return SuspendAnimationKt.g((OneArgFunction)this.source, (Long)value);
      }
   }
}
