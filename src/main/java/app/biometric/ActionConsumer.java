/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each value a stream emits
 * reaches a callback. accept casts target to the callback type chosen by kind, calls invoke with
 * the value and drops the result. The cast happens on every call, so a kind that does not match
 * target shows up only when the first value arrives, as a ClassCastException. The class keeps no
 * other state.
 */
package app.biometric;

import app.benefit6.BenefitLoadCallback;
import app.benefit7.BenefitStateHandler;
import app.notifications.NotificationsStateCallback;
import app.pago.di2.ProviderDatabaseQuery;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The kind picks the type target is cast to: 0–1 AccountActionHandler, 2–10
 * NotificationsStateCallback, 11–13 BenefitLoadCallback, 14–16 pririno.summary ResourceObserver,
 * 17–18 ProviderDatabaseQuery, 19–24 app.viewmodel2 ResourceObserver, 25 and above
 * BenefitStateHandler.
 */
public final class ActionConsumer implements Consumer<Object> {
   /**
    * Fixed at construction; it decides only which cast accept applies.
    */
   public final int kind;
   /**
    * Typed as Function1, but every kind except 14 to 16 needs it to also be a specific callback
    * class.
    */
   public final Function1 target;

   /**
    * The kind must match the real type of target, or each accept throws ClassCastException at the
    * cast.
    */
   public ActionConsumer(Function1 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Forwards the value to the callback type selected by kind.
   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      // Cases that share a callback type have identical bodies; only the kind value that reaches
      // them differs.
      case 0:
         ((AccountActionHandler)this.target).invoke(value);
         return;
      case 1:
         ((AccountActionHandler)this.target).invoke(value);
         return;
      case 2:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 3:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 4:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 5:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 6:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 7:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 8:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 9:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 10:
         ((NotificationsStateCallback)this.target).invoke(value);
         return;
      case 11:
         ((BenefitLoadCallback)this.target).invoke(value);
         return;
      case 12:
         ((BenefitLoadCallback)this.target).invoke(value);
         return;
      case 13:
         ((BenefitLoadCallback)this.target).invoke(value);
         return;
      case 14:
      case 15:
      case 16:
         // These kinds call target through Function1 with no cast, so any one-argument function
         // works here.
         this.target.invoke(value);
         return;
      case 17:
         ((ProviderDatabaseQuery)this.target).invoke(value);
         return;
      case 18:
         ((ProviderDatabaseQuery)this.target).invoke(value);
         return;
      case 19:
         ((app.viewmodel2.ResourceObserver)this.target).invoke(value);
         return;
      case 20:
         ((app.viewmodel2.ResourceObserver)this.target).invoke(value);
         return;
      case 21:
         ((app.viewmodel2.ResourceObserver)this.target).invoke(value);
         return;
      case 22:
         ((app.viewmodel2.ResourceObserver)this.target).invoke(value);
         return;
      case 23:
         ((app.viewmodel2.ResourceObserver)this.target).invoke(value);
         return;
      case 24:
         ((app.viewmodel2.ResourceObserver)this.target).invoke(value);
         return;
      case 25:
         ((BenefitStateHandler)this.target).invoke(value);
         return;
      case 26:
         ((BenefitStateHandler)this.target).invoke(value);
         return;
      case 27:
         ((BenefitStateHandler)this.target).invoke(value);
         return;
      case 28:
         ((BenefitStateHandler)this.target).invoke(value);
         return;
      // Kinds from 29 up, and any negative kind, land here.
      default:
         ((BenefitStateHandler)this.target).invoke(value);
      }
   }
}
