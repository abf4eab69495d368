/*
 * Handles clicks for two controls on the UpPlayDashboardFragment, chosen by caseId. Case 0 calls
 * onBackPressed on the ComponentActivity that L0() yields. Any other value opens the
 * remove-consent dialog through showRemoveConsentDialog.
 */
package app.upplay2;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackClickListener implements View.OnClickListener {
    public final UpPlayDashboardFragment fragment;
    public final int caseId;

    public BackClickListener(UpPlayDashboardFragment upPlayDashboardFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = upPlayDashboardFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                int initialFlag = UpPlayDashboardFragment.initialFlag;
                ComponentActivity activity = this.fragment.L0();
                // If L0() yields null, the back click does nothing and no exception is raised.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            default:
                int initialFlag2 = UpPlayDashboardFragment.initialFlag;
                this.fragment.showRemoveConsentDialog();
                return;
        }
    }
}
