/*
 * Binds the subscriptions list screen: an included empty-state layout that gets an animation file
 * and two string resources, and a view whose state follows the subscriptionsLiveData of a
 * SubscriptionsViewModel. mDirtyFlags collects bits under the lock. q() sets 1 and 2 for observed
 * fields 0 and 1, w() sets 4 for a new view model, and n() sets 8. f() takes and clears the bits,
 * rebinds on mask 14 and on bit 8, and then calls i() on the empty-state binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.subscriptions.SubscriptionsViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class SubscriptionsBinding2 extends ConsentListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Layout index 1 includes the empty state layout in slot 3, between the id slots 2 and 4.
        includes.E(1,
                new String[]{"galdenor_layout_empty_state"}, new int[]{3},
                new int[]{R.layout.galdenor_layout_empty_state});
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading, 2);
        viewIds.put(R.id.cvSearch, 4);
        viewIds.put(R.id.llSearchBar, 5);
        viewIds.put(R.id.etSearchInput, 6);
        viewIds.put(R.id.tvSubscriptionsSectionTitle, 7);
        viewIds.put(R.id.tvFilters, 8);
        viewIds.put(R.id.rvSubscriptions, 9);
    }

    /**
     * Starts at 0: the constructor only passes its arguments to the superclass, so bits appear
     * only after n(), w() or q() runs.
     */
    public long mDirtyFlags;

    public SubscriptionsBinding2(DataBindingComponent bindingComponent, View root,
                                 LottieEmptyStateBinding emptyStateBinding, ConstraintLayout divider,
                                 KeysEditTextView tvComingSoon, View vUpCoinsIcon,
                                 RecyclerView searchInput, KeysTextView rvSubscriptions) {
        super(bindingComponent, root, emptyStateBinding, divider, tvComingSoon, vUpCoinsIcon,
                searchInput, rvSubscriptions);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so later changes mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionsViewModel contentState = this.mContentState;
        // 14 is 8 | 4 | 2. For example, after w() the flags are 4, and 4 & 14 = 4, so the LiveData
        // is read again and the state is rebound, while the block on 8 is skipped.
        final long onUpdateRedeemResult = dirtyFlags & 14;
        LiveData subscriptionsLiveData = null;
        if (onUpdateRedeemResult != 0) {
            if (contentState != null) {
                subscriptionsLiveData = contentState.subscriptionsLiveData;
            }
            // Index 1 matches case 1 in q(), which sets bit 2 of the mask above.
            x(1, subscriptionsLiveData);

            if (subscriptionsLiveData != null) {
                final ResourceWrapper subscriptionsLiveDataGetValue = (ResourceWrapper) subscriptionsLiveData.getValue();
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // Runs only after n(), the one place bit 8 is set.
            this.emptyStateBinding.setAnimationFile("anim_empty_state_generic.json");
            b2_2.o(this.d,
                    R.string.galdenor_subscriptions_section_empty_state_message, this.emptyStateBinding);
            b2_2.t(this.d,
                    R.string.galdenor_subscriptions_section_empty_state_title, this.emptyStateBinding);
        }
        if ((onUpdateRedeemResult) != 0) {
            // subscriptionsLiveData is null here when mContentState is null.
            BindingAdapters.bindResourceState(this.divider, subscriptionsLiveData);
        }
        emptyStateBinding.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (emptyStateBinding.l())
            return true;
        return false;
    }

    /**
     * Replaces any earlier bits with 8, resets the empty-state binding, then calls s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        this.emptyStateBinding.n();
        s();
    }

    /**
     * variableId is not checked; value must be a SubscriptionsViewModel or null, or the cast
     * throws ClassCastException.
     */
    @Override
    public final boolean w(int variableId, Object value) {
        this.mContentState = (SubscriptionsViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        c(18);
        this.s();
        return true;
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // A fieldId other than 0 falls through the later case and reaches default, which returns
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    /**
     * The owner goes to the superclass and then to the empty-state binding.
     */
    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.emptyStateBinding.u(lifecycleOwner);
    }
}
