/*
 * Binding for a missions card with a shimmer placeholder include, built over ShimmerListBinding2.
 * The constructor maps nine slots once, hands the list, shimmer, text views and view switcher to
 * the superclass, and takes the included ShimmerPlaceholderBinding from slot 2. After handling its
 * own flag, each of n(), l(), f() and u() also calls the placeholder, so invalidation, pending
 * checks and the lifecycle owner reach the include. There are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class MissionsBinding extends ShimmerListBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ShimmerPlaceholderBinding placeholderBinding;

    /**
     * Starts at -1 with all bits set; the constructor's n() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public MissionsBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 9, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and then shared by the super call and the body.
    private MissionsBinding(View root, Object[] bindings) {
        super(null, root,
                (RecyclerView) bindings[7],
                (ShimmerFrameLayout) bindings[3],
                (KeysTextView) bindings[8],
                (KeysTextView) bindings[6],
                (KeysTextView) bindings[5],
                (ViewSwitcher) bindings[0]);

        ((LinearLayout) bindings[1]).setTag(null);
        placeholderBinding = (ShimmerPlaceholderBinding) bindings[2];
        // Slot 2 is filled by the include declared in sIncludes, not by sViewsWithIds.
        if (placeholderBinding != null) {
            placeholderBinding.i = this;
        }
        // viewSwitcher is the superclass field that received slot 0.
        viewSwitcher.setTag(null);
        v(root);
        n();
    }

    static {
        sIncludes = new IncludedLayouts(9);
        // Declares on slot 1 a single include of the shimmer placeholder layout, placed at slot 2
        // and cast there to ShimmerPlaceholderBinding.
        sIncludes.setIncludes(1, new String[] {"galdenor_placeholder_item_shimmer_loading_home"}, new int[] {2}, new int[] {R.layout.galdenor_placeholder_item_shimmer_loading_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tv_up_play_missions_title, 5);
        sViewsWithIds.put(R.id.tv_up_play_missions_subtitle, 6);
        sViewsWithIds.put(R.id.rv_up_play_missions_items, 7);
        sViewsWithIds.put(R.id.tv_up_play_missions_footer, 8);
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        placeholderBinding.i();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the placeholder has any.
        return placeholderBinding.l();
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        placeholderBinding.n();
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean w(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void u(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        placeholderBinding.u(lifecycleOwner);
    }
}
