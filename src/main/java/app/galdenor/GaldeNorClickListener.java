/*
 * Click listener for the account summary sheet. Kind 0 only dismisses the sheet. Any other kind
 * dismisses it and then opens a fixed deep link through DeepLinkRouter, but only when the sheet's
 * host is the dashboard activity.
 */
package app.galdenor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity;

import deeplink.DeepLinkRouter;

public final class GaldeNorClickListener implements View.OnClickListener {

    public final int kind;
    public final UpPlayAccountSummarySheet owner;

    public GaldeNorClickListener(UpPlayAccountSummarySheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                owner.dismiss();
                break;
            }
            default: {
                owner.dismiss();
                FragmentActivity host = owner.getActivity();
                GaldeNorDashboardMainActivity activity;
                // A host of any other type, or null when the sheet is detached, leaves activity
                // null and skips the routing.
                if (host instanceof GaldeNorDashboardMainActivity) {
                    activity = (GaldeNorDashboardMainActivity) host;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    DeepLinkRouter.INSTANCE.routeUrl(activity, "com.example.app://play.example");
                }
                break;
            }
        }
    }
}
