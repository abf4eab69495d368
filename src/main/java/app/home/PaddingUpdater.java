/*
 * Adjusts the results list as a Runnable that reads the fragment's binding only when it runs. Kind
 * 0 uses the root layout's height as the list's top padding and then syncs the refresh offset with
 * the layout's vertical translation. Any other kind only syncs the offset.
 */
package app.home;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ListRefreshBinding;

public final class PaddingUpdater implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public PaddingUpdater(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HomeFragment fragment = this.fragment;
        ViewDataBinding binding;
        switch (kind) {
            case 0:
                binding = null;
                // An exception here leaves binding null, and the null check below then turns the
                // whole run into a no-op.
                try {
                    binding = fragment.getBinding();
                } catch (Exception e) {
                }
                ListRefreshBinding listRefreshBinding = (ListRefreshBinding) binding;
                if (listRefreshBinding != null) {
                    View recyclerView = listRefreshBinding.resultsList;
                    View coordinatorLayout = listRefreshBinding.rootLayout;
                    if (coordinatorLayout != null) {
                        int height = coordinatorLayout.getHeight();
                        // The height is stored even when it is 0, but padding changes only for a
                        // positive height. For example, a height of 180 sets top padding 180 and
                        // keeps the left, right and bottom padding.
                        fragment.scrollOffset = height;
                        if (height > 0) {
                            recyclerView.setPadding(recyclerView.getPaddingLeft(), fragment.scrollOffset, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                            float translationY = coordinatorLayout.getTranslationY();
                            fragment.updateRefreshOffset(translationY);
                        }
                    }
                }
                return;
            default:
                // Update refresh offset
                binding = null;
                try {
                    binding = fragment.getBinding();
                } catch (Exception e) {
                }
                ListRefreshBinding listRefreshBinding2 = (ListRefreshBinding) binding;
                if (listRefreshBinding2 != null) {
                    View coordinatorLayout2 = listRefreshBinding2.rootLayout;
                    if (coordinatorLayout2 != null) {
                        float translationY2 = coordinatorLayout2.getTranslationY();
                        fragment.updateRefreshOffset(translationY2);
                    }
                }
                return;
        }
    }
}
