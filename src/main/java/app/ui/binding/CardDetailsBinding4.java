/*
 * Concrete binding for a card details layout with 22 mapped view ids. The public constructor asks
 * p() for an object array of 23 slots and hands it to a private constructor that casts each slot
 * to its view type. A second private constructor passes a subset of those views, plus four more
 * slots, to CardDetailsBindingBase. It then clears the root tag and calls v(root) and n(). After
 * construction the dirty bits hold 1 until f() clears them, and l() reports any nonzero bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.upromania.galdenor.R;

/**
 * Binding class for the card details view.
 */
public final class CardDetailsBinding4 extends CardDetailsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCardDetailsTitle, 1);
        sViewsWithIds.put(R.id.clCardDetails, 2);
        sViewsWithIds.put(R.id.flCardDetails, 3);
        sViewsWithIds.put(R.id.clCardLayout, 4);
        sViewsWithIds.put(R.id.cvLogo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvCardName, 7);
        sViewsWithIds.put(R.id.tvCompanyName, 8);
        sViewsWithIds.put(R.id.tvLabelPanNumber, 9);
        sViewsWithIds.put(R.id.tvValuePanNumber, 10);
        sViewsWithIds.put(R.id.ivCopyCardPanNumber, 11);
        sViewsWithIds.put(R.id.tvLabelExpiration, 12);
        sViewsWithIds.put(R.id.tvValueExpiration, 13);
        sViewsWithIds.put(R.id.tvLabelCvv, 14);
        sViewsWithIds.put(R.id.tvValueCvv, 15);
        sViewsWithIds.put(R.id.clCardDetailsVisibility, 16);
        sViewsWithIds.put(R.id.lpiCardDetailsVisibilityProgress, 17);
        sViewsWithIds.put(R.id.tvLabelVisibilityDuration, 18);
        sViewsWithIds.put(R.id.tvValueVisibilityDurationSeconds, 19);
        sViewsWithIds.put(R.id.btnShareCardDetails, 20);
        sViewsWithIds.put(R.id.cvClose, 21);
        sViewsWithIds.put(R.id.btnClose, 22);
    }

    // dirty flags
    public long mDirtyFlags = -1L;

    public CardDetailsBinding4(View root) {
        // 23 is one more than the highest index in sViewsWithIds (22, for btnClose), so indices 0
        // to 22 fit. Index 0 is left for the view cast to ConstraintLayout below. Adding an id at
        // index 23 means raising this count.
        this(root, androidx.databinding.ViewDataBinding.p(root, 23, null, sViewsWithIds));
    }

    private CardDetailsBinding4(View root, Object[] bindings) {
        // Each cast must match the view type behind that index in sViewsWithIds, for example 22 as
        // ThrottleImageButton and 17 as LinearProgressIndicator. A mismatch throws
        // ClassCastException while the binding is built.
        this(root, bindings,
                (ThrottleImageButton) bindings[22],
                (KeysButton) bindings[20],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[4],
                (CardView) bindings[21],
                (CardView) bindings[5],
                (FrameLayout) bindings[3],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[6],
                (LinearProgressIndicator) bindings[17],
                (KeysTextView) bindings[1],
                (KeysTextView) bindings[7],
                (KeysTextView) bindings[8],
                (KeysTextView) bindings[14],
                (KeysTextView) bindings[12],
                (KeysTextView) bindings[9],
                (KeysTextView) bindings[18]);
    }

    private CardDetailsBinding4(View root, Object[] bindings,
            ThrottleImageButton btnClose,
            KeysButton btnShareCardDetails,
            ConstraintLayout clCardDetails,
            ConstraintLayout clCardDetailsVisibility,
            ConstraintLayout clCardLayout,
            CardView cvClose,
            CardView cvLogo,
            FrameLayout flCardDetails,
            AppCompatImageView ivCopyCardPanNumber,
            AppCompatImageView ivLogo,
            LinearProgressIndicator lpiCardDetailsVisibilityProgress,
            KeysTextView tvCardDetailsTitle,
            KeysTextView tvCardName,
            KeysTextView tvCompanyName,
            KeysTextView tvLabelCvv,
            KeysTextView tvLabelExpiration,
            KeysTextView tvLabelPanNumber,
            KeysTextView tvLabelVisibilityDuration) {
        // Passes null as the binding component. Slots 15, 13, 10 and 19 (the CVV, expiration, PAN
        // and visibility-seconds values) are read directly from the array instead of from
        // parameters, so they bypass the first private constructor.
        super(null, root, btnClose,
                btnShareCardDetails,
                clCardLayout,
                flCardDetails,
                ivCopyCardPanNumber,
                ivLogo,
                lpiCardDetailsVisibilityProgress,
                tvCardName,
                tvCompanyName,
                tvLabelExpiration,
                (KeysTextView) bindings[15],
                (KeysTextView) bindings[13],
                (KeysTextView) bindings[10],
                (KeysTextView) bindings[19]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(root);
        n();
    }


    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the dirty bits to 1 before calling s(); the write takes the same lock that l() and f()
     * use.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field and leaves the dirty bits as they are.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
