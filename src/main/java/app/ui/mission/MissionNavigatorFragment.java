package app.ui.mission;

import android.os.Bundle;

import androidx.fragment.app.b0_2;

import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionItemData;
import com.upromania.galdenor.R;

import app.upplay2.UpPlayDashboardFragment;
import navigation.BaseNavigationFragment;
import upplay2.UpPlayDetailsFragment;

public final class MissionNavigatorFragment extends BaseNavigationFragment implements MissionNavigator {
    @Override
    public final void showMission(final UpPlayMissionItemData upPlayMissionItemData) {
        final b0_2 fragment = new UpPlayDetailsFragment();
        final Bundle bundle = new Bundle();
        // The mission travels as a Serializable under "argMissionItem". Whatever reads it must use
        // the same key.
        bundle.putSerializable("argMissionItem", upPlayMissionItemData);
        fragment.A1(bundle);
        BaseNavigationFragment.modeOn(this, fragment, true);
    }

    @Override
    public final int getContainerId() {
        return R.id.navigation_play_container;
    }

    @Override
    public final b0_2 createRootFragment() {
        // The dashboard is the root fragment placed in the play container.
        return new UpPlayDashboardFragment();
    }

    @Override
    public final void d1(final Bundle bundle) {
        super.d1(bundle);
        n1 = null;
    }
}
