/*
 * One-argument function that unboxes its Long argument and passes it with the stored state to
 * SeekableTransitionState.c for kind 0, or to SeekableTransitionState.a otherwise; a null argument
 * throws NullPointerException on unboxing.
 */
package androidx.compose.animation.core;

import functions.OneArgFunction;

public final class f_2 implements OneArgFunction {
   public final int kind;
   public final SeekableTransitionState state;

   public f_2(SeekableTransitionState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      Long time = (Long)value;
      switch (this.kind) {
         case 0: {
            long millis = time;
            return SeekableTransitionState.c(this.state, millis);
         }
         default: {
            long millis = time;
            return SeekableTransitionState.a(this.state, millis);
         }
      }
   }
}
