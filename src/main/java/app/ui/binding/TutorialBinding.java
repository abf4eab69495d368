/*
 * Binds the tutorial screen, handing its tabs, skip and next texts and pager to the superclass,
 * and sets no values itself: n() sets bit 2, l() reports it and f() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;
import app.tutorial.TutorialViewModel;

public final class TutorialBinding extends FinancialsTabsBinding {

    /**
     * Maps the logo card, logo image, pager, tab indicator, skip and next ids to slots 1 to 6.
     */
    public static final SparseIntArray sViewIdToIndex;
    public long mLongDirtyFlags;

    static {
        (sViewIdToIndex = new SparseIntArray()).put(R.id.cvLogo, 1);
        TutorialBinding.sViewIdToIndex.put(R.id.ivLogo, 2);
        TutorialBinding.sViewIdToIndex.put(R.id.viewPager, 3);
        TutorialBinding.sViewIdToIndex.put(R.id.tabIndicator, 4);
        TutorialBinding.sViewIdToIndex.put(R.id.tvTutorialSkip, 5);
        TutorialBinding.sViewIdToIndex.put(R.id.tvTutorialNext, 6);
    }

    public TutorialBinding(final DataBindingComponent dataBindingComponent, final View view, final TabLayout tabLayout, final KeysTextView keysTextView, final KeysTextView keysTextView2, final ViewPager viewPager) {
        super(dataBindingComponent, view, tabLayout, keysTextView, keysTextView2, viewPager);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mLongDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mLongDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mLongDirtyFlags = 2L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // The value must be a TutorialViewModel or null, since the cast runs for any id; it is
        // then dropped, and the method returns true.
        final TutorialViewModel viewModel = (TutorialViewModel) o;

        return true;
    }

}
