/*
 * Restart function for composable content: each kind stores the arguments of one composable call
 * and repeats that call when invoked with a Composer and a boxed changed int. Kind 0 delegates to
 * Transition.b. Kinds 1 to 10 and the default call payment, top bar, text, style, lazy list,
 * pager, dialog, card deletion and binding composables. Most kinds pass the stored flags with bit
 * 0 set through updateChangedFlags, but kinds 4, 5 and 6 build them differently, as noted at each
 * case.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.Composer;

import base.VoidResult;
import cardinfo.CardModel;
import cards.CardUiModel;
import app.util5.DeleteCardComposables;
import app.util5.DialogComposablesKt;
import app.util5.EmojiFontConfigKt;
import app.util5.PaymentErrorScreens;
import app.util5.PaymentScreens;
import app.util5.TopBarLayout;
import composition.ComposeBinding;
import composition.ComposeChangedFlags;
import dialogs.DialogModel;
import errors.PaymentErrorModel;
import functions.DefinitionFunction;
import app.compose.lazy.IntervalItemProvider;
import lazylayout.ItemProviderFactory;
import ui.pager2.PagerItemProvider;
import slots.ComposeSlot;
import styles.ComposeStyle;
import success.PaymentSuccessState;
import topbar.TopBarModel;
import viewmodel.ActivityViewModel;

public final class l_2 implements DefinitionFunction {
   /**
    * Selects the composable in invoke; the runtime types of first and second must match that
    * case's casts.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   /**
    * Holds flags for most kinds, but kinds 5 and 6 pass it as the first argument of Content
    * instead.
    */
   public final int changedFlags;

   public l_2(Object first, Object second, int changedFlags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   /**
    * Holds the same state as the main constructor, taken in another order: the factory goes to
    * first, the int to changedFlags and the object to second.
    */
   public l_2(ItemProviderFactory factory, int changedFlags, Object second, int unused, int kind) {
      this.kind = kind;
      this.first = factory;
      this.changedFlags = changedFlags;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0:
            // Passes the changed argument through boxed; the other cases only unbox or null-check
            // it and build flags from the field.
            return Transition.b((Transition)this.first, this.second, this.changedFlags, (Composer)composerArg, (Integer)changedArg);
         case 1: {
            PaymentSuccessState state = (PaymentSuccessState)this.first;
            ActivityViewModel viewModel = (ActivityViewModel)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            PaymentScreens.ShowPaymentSuccess(state, viewModel, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         case 2: {
            TopBarModel topBar = (TopBarModel)this.first;
            ActivityViewModel viewModel = (ActivityViewModel)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            TopBarLayout.ShownTopBar(topBar, viewModel, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         case 3: {
            CardModel card = (CardModel)this.first;
            ComposeSlot slot = (ComposeSlot)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            EmojiFontConfigKt.StyledTextBox(card, slot, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         case 4: {
            ComposeStyle style = (ComposeStyle)this.first;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Bit 0 is set after updateChangedFlags here, not before as in the other cases; e.g.
            // stored 4 is updated first and then or-ed with 1.
            int flags = ComposeChangedFlags.updateChangedFlags(this.changedFlags) | 1;
            style.Content(this.second, composer, flags);
            return VoidResult.INSTANCE;
         }
         case 5: {
            IntervalItemProvider provider = (IntervalItemProvider)this.first;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The flags come from 1 alone, since the stored int goes to Content as its first
            // argument.
            int flags = ComposeChangedFlags.updateChangedFlags(1);
            provider.Content(this.changedFlags, this.second, composer, flags);
            return VoidResult.INSTANCE;
         }
         case 6: {
            PagerItemProvider provider = (PagerItemProvider)this.first;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Follows the same pattern as kind 5 with a pager provider: the stored int goes first
            // and the flags come from updateChangedFlags(1).
            int flags = ComposeChangedFlags.updateChangedFlags(1);
            provider.Content(this.changedFlags, this.second, composer, flags);
            return VoidResult.INSTANCE;
         }
         case 7: {
            DialogModel dialog = (DialogModel)this.first;
            ActivityViewModel viewModel = (ActivityViewModel)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            DialogComposablesKt.DialogContent(dialog, viewModel, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         case 8: {
            CardUiModel card = (CardUiModel)this.first;
            ActivityViewModel viewModel = (ActivityViewModel)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            DeleteCardComposables.deleteCardConfirmation(card, viewModel, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         case 9: {
            ComposeBinding binding = (ComposeBinding)this.first;
            DefinitionFunction content = (DefinitionFunction)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Kind 10 below is the array form, calling bindAll with flags built the same way.
            ComposeChangedFlags.bind(binding, content, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         case 10: {
            ComposeBinding[] bindings = (ComposeBinding[])this.first;
            DefinitionFunction content = (DefinitionFunction)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            ComposeChangedFlags.bindAll(bindings, content, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
         // Kind 11 and any other value land here, with first cast to PaymentErrorModel.
         default: {
            PaymentErrorModel error = (PaymentErrorModel)this.first;
            ActivityViewModel viewModel = (ActivityViewModel)this.second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            PaymentErrorScreens.ErrorContent(error, viewModel, composer, ComposeChangedFlags.updateChangedFlags(this.changedFlags | 1));
            return VoidResult.INSTANCE;
         }
      }
   }
}
