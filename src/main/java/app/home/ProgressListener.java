/*
 * Forwards every swipe-to-refresh gesture to the fragment's view model as refresh(true).
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProgressListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public ProgressListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.getViewModel().refresh(true);
    }
}
