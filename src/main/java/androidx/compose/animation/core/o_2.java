/*
 * Restart function holding five arguments and flags for one of two composable calls. Kind 0 hands
 * the Transition, its animation state, two untyped values and a finite spec to TransitionKt.i,
 * along with the stored flags, the composer and the boxed changed argument. Any other kind treats
 * the five as three strings, a one-argument callback and a click action, and calls
 * AuthScreens.AuthWebView. Casts fail with ClassCastException if the stored objects do not match
 * the chosen kind.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;

import base.VoidResult;
import app.util5.AuthScreens;
import composition.ComposeChangedFlags;
import functions.ClickAction;
import functions.DefinitionFunction;
import functions.OneArgFunction;

public final class o_2 implements DefinitionFunction {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int changedFlags;

   public o_2(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            return TransitionKt.i((Transition)this.first, (Transition.TransitionAnimationState)this.second, this.third, this.fourth, (FiniteAnimationSpec)this.fifth, this.changedFlags, (Composer)composerArg, (Integer)changedArg);
         default:
            String firstText = (String)this.first;
            String secondText = (String)this.second;
            String thirdText = (String)this.third;
            OneArgFunction callback = (OneArgFunction)this.fourth;
            ClickAction action = (ClickAction)this.fifth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            AuthScreens.AuthWebView(firstText, secondText, thirdText, callback, action, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
      }
   }
}
