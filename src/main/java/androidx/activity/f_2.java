/*
 * A single Runnable type whose int kind picks one of seven deferred actions, each using the
 * payload, target and argument captured at construction. The actions are: delivering a stored
 * activity result, reporting an intent-sender failure, forwarding an intent, recording one
 * dependency of a combined future, posting a notification, setting a typeface, or updating a
 * bottom sheet. The fields are only read in run, so an instance can be handed to any executor or
 * handler. Kinds 0 to 5 have their own cases, while 6 (set by the bottom-sheet constructor) and
 * any other value fall to the default.
 */
package androidx.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import activityresult.CallbackInfo;
import activityresult.ListenerRegistry;
import activityresult.ResultListener;
import common.Preconditions;
import concurrency.ObservableFuture;
import futures.CombinedFuture;
import futures.FutureUtils;
import intents.IntentReceiver;
import app.listeners.ObjectWrapper;

public final class f_2 implements Runnable {
   /**
    * Selects the branch in run; the runtime types of payload and target must match that branch's
    * casts or run throws ClassCastException.
    */
   public final int kind;
   public final Object payload;
   public final Object target;
   public final int argument;

   public f_2(Object payload, int argument, Object target, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Differs from the first constructor only in parameter order, with target given before payload.
    */
   public f_2(Object target, Object payload, int argument, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
      this.argument = argument;
   }

   /**
    * Fixes kind 6, which reaches the default branch of run.
    */
   public f_2(BottomSheetBehavior behavior, View view, int state) {
      this.kind = 6;
      this.payload = behavior;
      this.target = view;
      this.argument = state;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            ListenerRegistry registry = (g_2)this.payload;
            Serializable result = (Serializable)((ObjectWrapper)this.target).value;
            // The argument is the request code; a code with no key leaves the registry unchanged.
            String key = (String)registry.keysByRequestCode.get(this.argument);
            if (key != null) {
               CallbackInfo info = (CallbackInfo)registry.callbacksByKey.get(key);
               if (info != null) {
                  ResultListener listener = info.callback;
                  if (listener != null) {
                     // Delivers only if the key was still marked launched, and removes it so the
                     // same key is not delivered twice; either way the break skips the storage
                     // below.
                     if (registry.launchedKeys.remove(key)) {
                        listener.onResult(result);
                     }
                     break;
                  }
               }
               // no registered callback yet: keep the result until one is registered
               registry.pendingResults.remove(key);
               registry.parsedResults.put(key, result);
            }
            break;
         }
         case 1: {
            ListenerRegistry registry = (g_2)this.payload;
            Intent intent = new Intent()
               .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
               .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                  (IntentSender.SendIntentException)this.target);
            // Dispatches result code 0, with the exception under the extra key, for the request
            // code held in argument.
            registry.dispatchResult(this.argument, 0, intent);
            break;
         }
         case 2:
            ((IntentReceiver)this.target)
               .receive((Intent)this.payload, this.argument);
            break;
         case 3: {
            CombinedFuture combined = (CombinedFuture)this.payload;
            int index = this.argument;
            Future future = (ObservableFuture)this.target;
            boolean allMustSucceed = combined.allMustSucceed;
            AtomicInteger remaining = combined.remaining;
            ArrayList values = combined.values;
            // A finished combined future or a null list means the outcome is already settled, so
            // no value is recorded.
            if (!combined.isDone() && values != null) {
               try {
                  Preconditions.checkState("Tried to set value from future which is not done", future.isDone());
                  values.set(index, FutureUtils.getDone(future));
               } catch (CancellationException e) {
                  if (allMustSucceed) {
                     combined.cancel(false);
                  }
               } catch (ExecutionException e) {
                  if (allMustSucceed) {
                     // Unwraps the ExecutionException so the combined future fails with the
                     // dependency's own cause.
                     combined.completer.fail(e.getCause());
                  }
               } catch (RuntimeException e) {
                  if (allMustSucceed) {
                     combined.completer.fail(e);
                  }
               } catch (Error e) {
                  combined.completer.fail(e);
               } finally {
                  // the last finished dependency completes the combined future
                  int left = remaining.decrementAndGet();
                  Preconditions.checkState("Less than 0 remaining futures", left >= 0);
                  // Example: with remaining at 1, this call drops it to 0 and completes with a
                  // copy of the list, so later writes to values do not change the result.
                  if (left == 0) {
                     ArrayList current = combined.values;
                     if (current != null) {
                        combined.completer.complete(new ArrayList<>(current));
                     } else {
                        // A null list at this point is accepted only if the combined future has
                        // already finished.
                        Preconditions.checkState(null, combined.isDone());
                     }
                  }
               }
            } else {
               // Reaching here is allowed only in all-must-succeed mode, where one failed
               // dependency may finish the combined future early.
               Preconditions.checkState("Future was done before all dependencies completed", allMustSucceed);
            }
            break;
         }
         case 4: {
            NotificationManager manager = ((SystemForegroundService)this.payload).e;
            Notification notification = (Notification)this.target;
            // Posts with the argument as notification id, so a later call with the same id
            // replaces this notification.
            manager.notify(this.argument, notification);
            break;
         }
         case 5:
            ((TextView)this.target).setTypeface((Typeface)this.payload, this.argument);
            break;
         // Calls L on the behavior with the view, the stored state and false.
         default:
            ((BottomSheetBehavior)this.payload)
               .L((View)this.target, this.argument, false);
      }
   }
}
