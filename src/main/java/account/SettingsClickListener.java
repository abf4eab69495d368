/*
 * Routes clicks from the accessibility settings screen by the index given at construction. Index 0
 * launches the system accessibility settings through an intent started from the fragment. Any
 * other value performs a back press on the host activity, but only while the fragment still has
 * one.
 */
package account;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final AccessibilitySettingsFragment fragment;

    public SettingsClickListener(AccessibilitySettingsFragment fragment, int index) {
        type = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int defaultIndex = AccessibilitySettingsFragment.defaultIndex;
                this.fragment.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                break;
            default:
                defaultIndex = AccessibilitySettingsFragment.defaultIndex;
                FragmentActivity dispatcher = this.fragment.getActivity();
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
        }
    }
}
