package app.home;

import r9.i_2;
import r9.j_2;

public final class ProgressListener implements j_2, i_2 {
    public final HomeFragment fragment;

    public ProgressListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void g() {
        boolean animationPlaying = HomeFragment.animationPlaying;
        ((WidgetConfigViewModel) fragment.getViewModel()).refresh(true);
    }
}
