/*
 * Opens a new search bottom sheet as a child of the home fragment each time it is invoked, and
 * returns Unit so it can serve as a Kotlin callback.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.rx.SearchBottomSheet;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowDialogAction implements Function0<Unit> {
    public final int kind;
    public final HomeFragment fragment;

    public ShowDialogAction(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Fragment fragment = this.fragment;
        // Both kinds run the same steps, so the kind code does not change what is shown.
        switch (kind) {
            case 0: {
                boolean animationPlaying = HomeFragment.animationPlaying;
                SearchBottomSheet searchBottomSheet = new SearchBottomSheet();
                // Shown through the child fragment manager with an empty tag, and each call builds
                // a separate sheet instance.
                searchBottomSheet.show(fragment.getChildFragmentManager(), "");
                return unit;
            }
            default: {
                boolean animationPlaying = HomeFragment.animationPlaying;
                SearchBottomSheet searchBottomSheet2 = new SearchBottomSheet();
                searchBottomSheet2.show(fragment.getChildFragmentManager(), "");
                return unit;
            }
        }
    }
}
