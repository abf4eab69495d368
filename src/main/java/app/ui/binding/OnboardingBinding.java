/*
 * Binds an onboarding screen made of a ViewPager, a TabLayout indicator, and skip and next texts,
 * all passed in and forwarded to TabsPagerBindingBase; sViewsWithIds gives their ids positions 1
 * to 6. The dirty flag holds no data: n sets it to 2 and f clears it without updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;
import com.upromania.galdenor.R;
import firstlogin.FirstLoginViewModel;

public final class OnboardingBinding extends TabsPagerBindingBase {
    // Position of each view with an id in the array of bound views.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero at construction, because the constructor here does not call n; l turns true only after
     * n.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cvLogo, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabIndicator, 4);
        sViewsWithIds.put(R.id.tvTutorialSkip, 5);
        sViewsWithIds.put(R.id.tvTutorialNext, 6);
    }

    public OnboardingBinding(DataBindingComponent component, View root, TabLayout tabIndicator, KeysTextView tutorialNext, KeysTextView tutorialSkip, ViewPager viewPager) {
        super(component, root, tabIndicator, tutorialNext, tutorialSkip, viewPager);
    }

    @Override
    public final void f() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // The cast throws ClassCastException for a value that is not a FirstLoginViewModel, even
        // though the result is dropped and true is returned for any id.
        FirstLoginViewModel model = (FirstLoginViewModel) variable;
        return true;
    }
}
