/*
 * Binds a loading placeholder for a chips section. The constructor fills nine slots from the root
 * view, passes the typed views to ShimmerListBinding4 and links the included shimmer placeholder
 * binding as a child. Dirty state is a single flag, and n, l, u and f each also act on that child.
 * This keeps invalidation, pending-change checks, the lifecycle owner and execution covering both
 * bindings. No variable or observed field carries data, so f only clears the flag and then calls
 * the child's i.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ChipsPlaceholderBinding extends ShimmerListBinding4 {

    /**
     * Declares one included layout whose binding sits in slot 2, nested in the view at slot 1, in
     * a table sized for nine slots.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set until the constructor's n call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public final ShimmerPlaceholderBinding placeholder;

    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[]{"galdenor_placeholder_item_shimmer_loading_home"}
            , new int[]{2}
            , new int[]{R.layout.galdenor_placeholder_item_shimmer_loading_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tv_chips_title, 5);
        sViewsWithIds.put(R.id.tv_chips_subtitle, 6);
        sViewsWithIds.put(R.id.rv_chips_items, 7);
        sViewsWithIds.put(R.id.tv_chips_footer, 8);
    }
    public ChipsPlaceholderBinding(View _root) {
        // The array length 9 must cover every slot index used below, 0 through 8, or the indexed
        // reads fail.
        this(_root, androidx.databinding.ViewDataBinding.p(_root, 9, sIncludes, sViewsWithIds));
    }

    // The mapped views are needed for the base binding's constructor.
    private ChipsPlaceholderBinding(View _root, Object[] bindings) {
        // Slot 0 must be the root ViewSwitcher, and slots 3, 5, 6, 7 and 8 must hold the shimmer
        // layout, the three text views and the RecyclerView, or these casts throw
        // ClassCastException.
        super(null, _root, (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[3], (KeysTextView) bindings[8],
                (KeysTextView) bindings[6], (KeysTextView) bindings[5], (ViewSwitcher) bindings[0]);
        FrameLayout cardView = (FrameLayout) bindings[4];
        ((LinearLayout) bindings[1]).setTag(null);
        // Slot 2 holds the included layout's binding rather than a view, and the child gets a
        // reference back to this binding in its i field.
        this.placeholder = (ShimmerPlaceholderBinding) bindings[2];
        if (this.placeholder != null) {
            this.placeholder.i = this;
        }
        this.viewSwitcher.setTag(null);
        v(_root);
        // Ending the constructor with n leaves a pending flag, so the first f pass has work to
        // run.
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        placeholder.n();

        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included placeholder counts as pending for this binding too.
        if (placeholder.l()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {

        // Every variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);

        // The included placeholder receives the same lifecycle owner as this binding.
        placeholder.u(lifecycleOwner);

    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {

        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // With no expressions of its own, the only work after clearing the flag is running the
        // child.
        placeholder.i();

    }
}
