package app.home;

import androidx.fragment.app.b0_2;

import app.rx.SearchBottomSheet;

import n90.a_2;

import app.lazy.t_2;

public final class ShowDialogAction implements a_2 {
    public final int kind;
    public final HomeFragment fragment;

    public ShowDialogAction(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        t_2 unit = t_2.a;
        b0_2 fragment = this.fragment;
        switch (kind) {
            case 0: {
                boolean animationPlaying = HomeFragment.animationPlaying;
                SearchBottomSheet searchBottomSheet = new SearchBottomSheet();
                searchBottomSheet.R1(fragment.M0(), "");
                return unit;
            }
            default: {
                boolean animationPlaying = HomeFragment.animationPlaying;
                SearchBottomSheet searchBottomSheet2 = new SearchBottomSheet();
                searchBottomSheet2.R1(fragment.M0(), "");
                return unit;
            }
        }
    }
}
