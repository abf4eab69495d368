/*
 * Concrete binding for a partner contact screen, built from a root view. p() fills a seven-slot
 * array, and the private constructors cast the slots and pass the close button, a CardView, the
 * map view and the partner RecyclerView to CardListBinding. They then clear two tags and run
 * v(root) and n(). Dirty state is one long: n() sets 1 and calls s(), l() tests for nonzero, and
 * f() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

/**
 * Binding class for the partner contact map.
 */
public final class PartnerContactBinding extends CardListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mapBenefitPartnerContactMap, 2);
        sViewsWithIds.put(R.id.tvGaldeNorAffiliatesTitle, 3);
        sViewsWithIds.put(R.id.rvPartners, 4);
        sViewsWithIds.put(R.id.cvClose, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    public PartnerContactBinding(View root) {
        // Seven slots cover index 0, the ConstraintLayout root, through index 6, btnClose, the
        // highest id in the table.
        this(root, androidx.databinding.ViewDataBinding.p(root, 7, null, sViewsWithIds));
    }

    private PartnerContactBinding(View root, Object[] bindings) {
        // The map is cast only to View, so whatever view class the layout uses for that id is
        // accepted.
        this(root, bindings,
                (ThrottleImageButton) bindings[6],
                (CardView) bindings[5],
                (CardView) bindings[1],
                (View) bindings[2],
                (RecyclerView) bindings[4],
                (KeysTextView) bindings[3]);
    }

    private PartnerContactBinding(View root, Object[] bindings,
            ThrottleImageButton btnClose,
            CardView closeCard,
            CardView cardView,
            View mapView,
            RecyclerView partnersRecycler,
            KeysTextView title) {
        super(null, root, btnClose,
                cardView,
                mapView,
                partnersRecycler);
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        v(root);
        n();
    }

    @Override
    public final void f() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
