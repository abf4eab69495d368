/*
 * Binding for a home screen with a search bar, an animation and a refreshable list; it binds no
 * data itself. Every view comes in through the constructor and goes to the ListRefreshBinding
 * parent. n() sets dirty bit 0x2, l() reports any pending bit, f() clears the flags without
 * applying anything, and q() never reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.WidgetConfigViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.upromania.galdenor.R;

public final class HomeBinding extends ListRefreshBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Java's default of 0 applies, so l() is false until n() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBar, 1);
        sViewsWithIds.put(R.id.lottieAnimView, 2);
        sViewsWithIds.put(R.id.cvLogo, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.cvSearchBar, 5);
        sViewsWithIds.put(R.id.llSearchBar, 6);
        sViewsWithIds.put(R.id.etInput, 7);
        sViewsWithIds.put(R.id.srlHomeRefresh, 8);
        sViewsWithIds.put(R.id.rvHomeItems, 9);
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout, CardView cardView, KeysEditTextView etInput, LottieAnimationView lottieAnimView, RecyclerView rvHomeItems, SwipeRefreshLayout srlHomeRefresh) {
        super(bindingComponent, root, layout, cardView, etInput, lottieAnimView, rvHomeItems, srlHomeRefresh);
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        WidgetConfigViewModel homeViewModel = (WidgetConfigViewModel) variable;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
