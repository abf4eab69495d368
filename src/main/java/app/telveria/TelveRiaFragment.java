package app.telveria;

import android.os.Bundle;

import androidx.fragment.app.b0_2;

import app.navigation.BaseNavigationFragment;
import app.onboarding2.OnboardingFragment2;

import callbacks2.ActionListener;
import callbacks2.CountrySelectorFragment;

public final class TelveRiaFragment extends BaseNavigationFragment
        implements TelveRiaView, ActionListener {

    public static final int DEFAULT_MODE;

    @Override
    public final int getTitleResId() {
        return 0;
    }

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final b0_2 createRootFragment() {
        if (g != null && g.getBoolean("argShowTelveRia")) {
            return new CountrySelectorFragment();
        } else {
            return new OnboardingFragment2();
        }
    }

    @Override
    public final void d1(Bundle bundle) {
        super.d1(bundle);
        n1 = null;
    }

    @Override
    public final void onAction() {
        BaseNavigationFragment.navigateTo(this, new OnboardingFragment2(), true);
    }
}
