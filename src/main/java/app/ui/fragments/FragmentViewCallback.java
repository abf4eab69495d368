package app.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.m0;
import androidx.fragment.app.u0_2;

import app.dispatch.LifecycleCallbacks;
import app.gratuity.MainScreenPagerAdapter;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Moves one fragment's view into a container once that view exists, then stops listening.
 */
public final class FragmentViewCallback extends u0_2 {
    public final b0_2 fragment;
    public final FrameLayout container;

    public FragmentViewCallback(MainScreenPagerAdapter gratuityCardPagerAdapter, b0_2 fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewCreated(b1_2 fragmentManager, b0_2 createdFragment, View view, Bundle bundle) {
        // The manager reports the views of every fragment, so only ours is handled.
        if (createdFragment == this.fragment) {
            // Unregister this callback, then attach the created view to the container.
            LifecycleCallbacks fragmentManagerViewModel = fragmentManager.p;

            // Lock the list while searching by index so another thread cannot shift entries. Stop
            // at the first entry that wraps this callback.
            synchronized ((CopyOnWriteArrayList) fragmentManagerViewModel.callbacks) {
                int size = ((CopyOnWriteArrayList) fragmentManagerViewModel.callbacks).size();

                for (int i = 0; i < size; ++i) {
                    if (((m0) ((CopyOnWriteArrayList) fragmentManagerViewModel.callbacks).get(i)).a == this) {
                        ((CopyOnWriteArrayList) fragmentManagerViewModel.callbacks).remove(i);
                        break;
                    }
                }
            }

            MainScreenPagerAdapter.addViewToContainer(view, this.container);
        }
    }
}
