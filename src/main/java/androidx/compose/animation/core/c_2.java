/*
 * Two-argument function invoked with a Composer and a boxed changed int. Kind 0 forwards
 * everything to InfiniteTransition.a together with the stored target and flags. Any other kind
 * renders the stored slot through SlotContent.render.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;

import base.VoidResult;
import composition.ComposeChangedFlags;
import content.SlotContent;
import functions.DefinitionFunction;
import slots.ComposeSlot;

public final class c_2 implements DefinitionFunction {
   public final int kind;
   public final Object target;
   public final int changedFlags;

   public c_2(int changedFlags, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            return InfiniteTransition.a((InfiniteTransition)this.target, this.changedFlags, (Composer)composerArg, (Integer)changedArg);
         default:
            ComposeSlot slot = (ComposeSlot)this.target;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            SlotContent.render(slot, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
      }
   }
}
