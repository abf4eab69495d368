/*
 * Waits for one given fragment's view to be created, then passes that view and a FrameLayout to
 * MainScreenPagerAdapter.addViewToContainer. It acts only once per registration.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.gratuity.MainScreenPagerAdapter;

public final class FragmentViewCallback extends FragmentManager.FragmentLifecycleCallbacks {
    public final Fragment fragment;
    public final FrameLayout container;

    public FragmentViewCallback(MainScreenPagerAdapter gratuityCardPagerAdapter, Fragment fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment createdFragment, View view, Bundle bundle) {
        // Views created for other fragments pass through untouched, since only the exact instance
        // given to the constructor matches.
        if (createdFragment == this.fragment) {
            // Unregister this callback, then attach the created view to the container.
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);

            MainScreenPagerAdapter.addViewToContainer(view, this.container);
        }
    }
}
