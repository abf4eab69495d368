/*
 * Navigation host fragment that picks its root screen from its arguments. It switches to
 * onboarding when an action is reported through ActionListener.
 */
package app.telveria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseNavigationFragment;
import app.onboarding2.OnboardingFragment2;

import callbacks2.ActionListener;
import callbacks2.CountrySelectorFragment;

public final class TelveRiaFragment extends BaseNavigationFragment
        implements TelveRiaView, ActionListener {

    public static final int DEFAULT_MODE;

    /**
     * Returns 0, so no title resource is supplied.
     */
    public final int getTitleResId() {
        return 0;
    }

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final Fragment createRootFragment() {
        // A missing bundle, or an argShowTelveRia flag that is missing or false, gives onboarding.
        // Only true gives the country selector.
        if (getArguments() != null && getArguments().getBoolean("argShowTelveRia")) {
            return new CountrySelectorFragment();
        } else {
            return new OnboardingFragment2();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenName(null);
    }

    @Override
    public final void onAction() {
        BaseNavigationFragment.navigateTo(this, new OnboardingFragment2(), true);
    }
}
