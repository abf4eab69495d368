/*
 * Handles clicks on the appearance screen with one listener class. The integer given at
 * construction picks the action: 0 goes back through the host's activity, 1 opens the language
 * sheet, and any other value opens the theme selector sheet. Both sheets attach to the activity's
 * support fragment manager.
 */
package account;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.language.LanguageSheet;

import app.theme.ThemeSelectorSheet;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final AppAppearanceFragment host;

    public DialogClickListener(AppAppearanceFragment appAppearanceFragment, int index) {
        type = index;
        this.host = appAppearanceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int defaultIndex = AppAppearanceFragment.defaultIndex;
                FragmentActivity dispatcher = this.host.getActivity();
                // getActivity returns null once the fragment is detached, so the back press is
                // skipped then rather than failing.
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                break;
            case 1:
                defaultIndex = AppAppearanceFragment.defaultIndex;
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // unlike the null check in case 0.
                new LanguageSheet().show(this.host.requireActivity().getSupportFragmentManager(), "");
                break;
            default:
                defaultIndex = AppAppearanceFragment.defaultIndex;
                new ThemeSelectorSheet().show(this.host.requireActivity().getSupportFragmentManager(), "");
        }
    }
}
