/*
 * Abstracts what a permission flow needs from its screen: a permission check by name, intent
 * launching, a fragment manager for showing sheets, a context, and registration of an activity
 * result launcher.
 */
package permission;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.ActivityResultLauncher;

import app.barcode.LambdaDispatcher;

public interface PermissionHost {
   boolean hasPermission(String permission);

   void launchIntent(Intent intent);

   FragmentManager getFragmentManager();

   Context getContext();

   ActivityResultLauncher registerForActivityResult2(ActivityResultContract contract, LambdaDispatcher callback);
}
