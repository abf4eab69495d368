/*
 * A BaseNavigationFragment whose stack lives in R.id.navigation_play_container and starts at
 * UpPlayDashboardFragment. showMission builds an UpPlayDetailsFragment carrying the chosen mission
 * and passes it to BaseNavigationFragment.navigateTo.
 */
package app.ui.mission;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData;
import com.upromania.galdenor.R;

import app.upplay2.UpPlayDashboardFragment;
import base.BaseNavigationFragment;
import upplay2.UpPlayDetailsFragment;

public final class MissionNavigatorFragment extends BaseNavigationFragment implements MissionNavigator {
    @Override
    public final void showMission(final UpPlayMissionItemData upPlayMissionItemData) {
        final Fragment fragment = new UpPlayDetailsFragment();
        final Bundle bundle = new Bundle();
        // The mission is stored as a Serializable under argMissionItem, so whoever reads these
        // arguments must use that same key.
        bundle.putSerializable("argMissionItem", upPlayMissionItemData);
        fragment.setArguments(bundle);
        BaseNavigationFragment.navigateTo(this, fragment, true);
    }

    @Override
    public final int getContainerId() {
        return R.id.navigation_play_container;
    }

    @Override
    public final Fragment createRootFragment() {
        return new UpPlayDashboardFragment();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate and sets the screen name to null.
        setScreenName(null);
    }
}
