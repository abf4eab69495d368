/*
 * Drives a runtime request for one permission type, using intro sheets and the system app settings
 * screen. The constructor registers a launcher with the host. showPermissionDialog chooses between
 * a request sheet, a second sheet, the settings screen or nothing, based on the host's
 * hasPermission answer and two flag bits. onPermissionResult rechecks the permission: on a grant
 * it calls the stored callback, and on a denial it re-enters showPermissionDialog with the result
 * bit set. The sheet texts come from pendingRequest or lastRequest, and both checks use the name
 * from getPermissionName.
 */
package permission;

import androidx.activity.result.ActivityResultLauncher;

import app.barcode.LambdaDispatcher;

import app.subscription.ui.CollectionUtils2;

import androidx.core.content.ContextCompat;

import app.coroutines.DispatchingAction;

import app.util6.DialogShower;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import app.imaging.IntroSheetFactory;

import app.ui.input.ButtonType;

import app.ui.intro.IntroDialogFragment;
import app.ui.intro.IntroType;

import model.PagoIntroModel;

import fragment.PermissionHostFragment;

import app.pago.locale.LocalizedResources;

import app.intro.model.PermissionIntroDetails;

import token.RcaTokenStore;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.Collections;

import androidx.activity.result.contract.ActivityResultContracts;

import com.upromania.galdenor.R;

public final class PermissionRequester {
   public final RcaTokenStore tokenStore;
   public final ActivityResultLauncher launcher;
   /**
    * Called on a grant with the permission type and null; while it is null, a grant does nothing.
    */
   public Function2 callback;
   public String rationale;
   public final PermissionType permission;
   public final LocalizedResources strings;
   public IntroDialogFragment pendingDialog;
   /**
    * Supplies the request sheet's image, title and message, and the intro type for both sheets.
    */
   public PermissionIntroDetails pendingRequest;
   /**
    * Supplies the texts for the second sheet; while it is null, a call from a result can only open
    * the settings screen.
    */
   public PermissionIntroDetails lastRequest;

   public PermissionRequester(PermissionType permission, LocalizedResources strings, RcaTokenStore tokenStore, permissions.PermissionChecker activity, PermissionHost permissionHost) {
      this.permission = permission;
      this.strings = strings;
      this.tokenStore = tokenStore;
      this.rationale = "";
      // Registers once, at construction, with the single-permission request contract. Results go
      // to a LambdaDispatcher built with this requester, selector 19 and the host.
      this.launcher = permissionHost.registerForActivityResult2(new ActivityResultContracts.RequestPermission(), new LambdaDispatcher(this, 19, permissionHost));
   }

   // Bit 2 of flags suppresses opening the app settings, bit 4 marks a call made after a permission result.
   public static void showPermissionDialog(PermissionRequester requester, PermissionHost host, int flags) {
      // Example: flags 4 gives openSettings true and fromResult true; flags 6 keeps fromResult but
      // clears openSettings; flags 0 gives fromResult false, so the hasPermission branch below
      // shows nothing.
      boolean openSettings = (flags & 2) == 0;
      boolean fromResult = (flags & 4) != 0;
      LocalizedResources strings = requester.strings;

      if (host.hasPermission(requester.getPermissionName())) {
         PermissionIntroDetails last = requester.lastRequest;
         // Only a call from a result with lastRequest set shows this second sheet. Its texts come
         // from lastRequest with nulls turned into empty strings, while the intro type still comes
         // from pendingRequest.
         if (fromResult && last != null) {
            String image = last.getImage() != null ? last.getImage() : "";
            String title = last.getTitle() != null ? last.getTitle() : "";
            String message = last.getMessage() != null ? last.getMessage() : "";
            String okText = strings.getLocalizedString(R.string.pago_permission_denied_ok);
            ButtonType buttonType = ButtonType.Primary;
            PermissionIntroDetails pending = requester.pendingRequest;
            IntroType type = pending != null ? pending.getIntroType() : null;
            PagoIntroModel[] models = new PagoIntroModel[1];
            String cancelText = strings.getLocalizedString(R.string.pago_permission_denied_cancel);
            models[0] = new PagoIntroModel(type, null, image, null, null, title, message, null, false, okText, buttonType, cancelText, true, Collections.emptyList(), null, null);
            // This sheet's actions are a DispatchingAction over requester and host plus
            // LauncherAction selector 3, and its final flag is true, unlike the request sheet's.
            // The return keeps the settings intent below from also firing.
            DialogShower.show(IntroSheetFactory.newIntroSheet(CollectionUtils2.listOf(models), new DispatchingAction(requester, host), null, new LauncherAction(requester, 3), null, true), host.getFragmentManager());
            return;
         }

         // Without lastRequest, a call from a result with bit 2 clear opens this app's system
         // details screen, addressed by the host context's package name; a first call returns
         // without any UI.
         if (fromResult && openSettings) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", host.getContext().getPackageName(), null));
            host.launchIntent(intent);
         }
         return;
      }

      // Reached whenever hasPermission returns false, whatever the flags; a null pendingRequest
      // yields empty image, title and message and a null intro type.
      PermissionIntroDetails pending = requester.pendingRequest;
      String image = pending != null && pending.getImage() != null ? pending.getImage() : "";
      String title = pending != null && pending.getTitle() != null ? pending.getTitle() : "";
      String message = pending != null && pending.getMessage() != null ? pending.getMessage() : "";
      String okText = strings.getLocalizedString(R.string.pago_permission_ok);
      ButtonType buttonType = ButtonType.Primary;
      String cancelText = strings.getLocalizedString(R.string.pago_permission_cancel);
      PermissionIntroDetails current = requester.pendingRequest;
      IntroType type = current != null ? current.getIntroType() : null;
      // Selectors 0 and 1 fill the sheet's two action slots, and selector 2 is set as the continue
      // callback below; swapping them changes which LauncherAction branch each button runs.
      IntroDialogFragment dialog = IntroSheetFactory.newIntroSheet(CollectionUtils2.listOf(new PagoIntroModel[]{new PagoIntroModel(type, null, image, null, null, title, message, null, false, okText, buttonType, cancelText, true, Collections.emptyList(), null, null)}), new LauncherAction(requester, 0),
            new LauncherAction(requester, 1), null, null, false);
      dialog.setOnContinueCallback(new LauncherAction(requester, 2));
      // Stored before showing, replacing any earlier reference, so other code can reach the sheet
      // currently on screen.
      requester.pendingDialog = dialog;
      DialogShower.show(dialog, host.getFragmentManager());
   }

   public final void onPermissionResult(PermissionHostFragment result) {
      // The status is read fresh from the result fragment owner's context, using the same name
      // that showPermissionDialog checks.
      int status = ContextCompat.checkSelfPermission(result.owner.requireContext(), this.getPermissionName());
      // A denial reopens the dialog marked as coming from a result; a grant runs the callback with
      // the permission and null; any other value does nothing.
      if (status != PackageManager.PERMISSION_DENIED) {
         if (status == PackageManager.PERMISSION_GRANTED) {
            Function2 callback = this.callback;
            if (callback != null) {
               callback.invoke(this.permission, null);
            }
         }
         return;
      }
      // Flags 4 mean a call from a result with settings allowed: if hasPermission is true, this
      // shows the second sheet when lastRequest is set and otherwise opens app settings.
      showPermissionDialog(this, result, 4);
   }

   public final String getPermissionName() {
      // The mapping depends on the PermissionType constant order: ordinal 0 is camera, 1 images, 2
      // contacts. Any further constant throws NoWhenBranchMatchedException, so adding one needs a
      // case here.
      switch (this.permission.ordinal()) {
         case 0:
            return "android.permission.CAMERA";
         case 1:
            // From API 33 Android splits storage reads into media permissions, so image access
            // requests READ_MEDIA_IMAGES there and READ_EXTERNAL_STORAGE on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               return "android.permission.READ_MEDIA_IMAGES";
            }
            return "android.permission.READ_EXTERNAL_STORAGE";
         case 2:
            return "android.permission.READ_CONTACTS";
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
