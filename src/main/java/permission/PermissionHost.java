package permission;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.t0_2;

import activityresult.ResultLauncher;

import app.pago.background.LambdaDispatcher;

public interface PermissionHost {
   boolean hasPermission(String permission);

   void launchIntent(Intent intent);

   b1_2 getFragmentManager();

   Context getContext();

   /**
    * PermissionRequester calls this once, in its constructor, and keeps the returned launcher for
    * all later requests.
    */
   ResultLauncher registerForActivityResult2(t0_2 contract, LambdaDispatcher callback);
}
