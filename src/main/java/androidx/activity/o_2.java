/*
 * Static platform helpers: one casts to OnBackInvokedCallback, one reads the Messenger extra named
 * ClientCallbackMessenger with the typed getParcelableExtra, and one registers a back callback at
 * priority 1000000, the value of PRIORITY_OVERLAY.
 */
package androidx.activity;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class o_2 {
   public static OnBackInvokedCallback toBackCallback(Object callback) {
      return (OnBackInvokedCallback)callback;
   }

   public static Object getClientMessenger(Intent intent) {
      return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
   }

   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
