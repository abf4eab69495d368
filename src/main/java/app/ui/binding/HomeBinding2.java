/*
 * Binds a home screen whose views are all found by id and none of which takes a bound value, so
 * the dirty mask only records that a rebind was asked for. executeBindings just clears the mask,
 * and q reports no change for any slot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.WidgetConfigViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.upromania.galdenor.R;

public final class HomeBinding2 extends ListRefreshBinding {

    /**
     * Ten views found by id fill slots 1 to 10; slot 0 is not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.srlHomeRefresh, 1);
        sViewsWithIds.put(R.id.rvHomeItems, 2);
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.ivTopBar, 4);
        sViewsWithIds.put(R.id.lottieAnimView, 5);
        sViewsWithIds.put(R.id.cvLogo, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
        sViewsWithIds.put(R.id.cvSearchBar, 8);
        sViewsWithIds.put(R.id.llSearchBar, 9);
        sViewsWithIds.put(R.id.etInput, 10);
    }

    // dirty flag
    public long mDirtyFlags;

    public HomeBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout header,
            CardView cardView, KeysEditTextView input, LottieAnimationView lottieAnimView, RecyclerView homeItems,
            SwipeRefreshLayout homeRefresh) {
        super(bindingComponent, root, header, cardView, input, lottieAnimView, homeItems, homeRefresh);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the only bit ever set, and any nonzero mask makes hasPendingBindings
                    // true.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        WidgetConfigViewModel viewModel = (WidgetConfigViewModel) variable;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask under the lock is the whole pass; hasPendingBindings stays false
        // afterward until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
