/*
 * Binds the card details sheet. The public constructor gathers 23 view slots from the root using
 * the 22-entry id table, and the private one casts fourteen of them to their widget types and
 * hands them to the superclass in its parameter order. The binding has no variables or observers,
 * so after construction its methods only set, report and clear a one-bit dirty mask.
 */
package app.ui.binding;

public final class CardDetailsBinding extends CardDetailsBindingBase  {

    /**
     * Shared static table; the value stored for an id is that view's position in the array below,
     * so ids map to slots 1 to 22.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvCardDetailsTitle, 1);
        sViewsWithIds.put(com.upromania.galdenor.R.id.clCardDetails, 2);
        sViewsWithIds.put(com.upromania.galdenor.R.id.flCardDetails, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.clCardLayout, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.cvLogo, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.ivLogo, 6);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvCardName, 7);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvCompanyName, 8);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvLabelPanNumber, 9);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvValuePanNumber, 10);
        sViewsWithIds.put(com.upromania.galdenor.R.id.ivCopyCardPanNumber, 11);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvLabelExpiration, 12);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvValueExpiration, 13);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvLabelCvv, 14);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvValueCvv, 15);
        sViewsWithIds.put(com.upromania.galdenor.R.id.clCardDetailsVisibility, 16);
        sViewsWithIds.put(com.upromania.galdenor.R.id.lpiCardDetailsVisibilityProgress, 17);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvLabelVisibilityDuration, 18);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvValueVisibilityDurationSeconds, 19);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnShareCardDetails, 20);
        sViewsWithIds.put(com.upromania.galdenor.R.id.cvClose, 21);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnClose, 22);
    }

    public CardDetailsBinding(android.view.View root) {
        // 23 slots cover slot 0 plus the 22 mapped ids; passing null means the layout has no
        // includes.
        this(root, androidx.databinding.ViewDataBinding.p(root, 23, null, sViewsWithIds));
    }
    private CardDetailsBinding(android.view.View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers. For example, tvValueCvv
        // maps to slot 15 above, so bindings[15] is cast to KeysTextView and passed as the
        // eleventh view argument, ahead of the expiration value at slot 13. Changing the table or
        // these casts without the other sends views to the wrong fields or throws
        // ClassCastException.
        super(null, root
            , (com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[22]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[7]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[8]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[12]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[15]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[13]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[10]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[19]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        v(root);
        // Called only after every view is assigned, replacing the all-ones initial mask with 0x1.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean w(int variableId, Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        // Clears the mask only; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
