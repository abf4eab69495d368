/*
 * Function1 callback bound to a ProfileChangeResultSheet. Mode 0 reacts to a ResourceWrapper
 * result: success dismisses the sheet, and error installs a mode-1 TouchHandler on the pin view.
 * Any other mode takes a Boolean and starts the sheet's resend timer. Both paths return Unit.
 */
package app.profile.ui;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;

import app.ui.binding.ResultButtonsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import views.TouchHandler;

import android.view.View;

public final class ResourceStateHandler implements Function1 {
   public final int mode;
   public final ProfileChangeResultSheet fragment;

   public ResourceStateHandler(ProfileChangeResultSheet fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      ProfileChangeResultSheet fragment = this.fragment;
      switch(mode) {
         case 0:
            ResourceWrapper wrapper = (ResourceWrapper)value;
            ProfileChangeResultSheet.FACTORY factory = ProfileChangeResultSheet.FACTORY;
            // A null wrapper, or one that is neither success nor error, leaves the sheet as it is.
            if(wrapper != null && wrapper.isSuccess()) {
               fragment.dismiss();
            } else if (wrapper != null && wrapper.isError()) {
               ResultButtonsBinding binding = null;

               // Any exception from getBinding is swallowed and treated like a missing binding, so
               // the error path then does nothing.
               try {
                  binding = fragment.getBinding();
               } catch (Exception ignored) {
               }

               if (binding != null) {
                  View pinView = binding.pinView;
                  if (pinView != null) {
                     pinView.setOnTouchListener(new TouchHandler(fragment, 1));
                  }
               }
            }

            return result;
         default:
            ((Boolean)value).booleanValue();
            fragment.getResendTimer().start();
            return result;
      }
   }
}
