/*
 * Binds the app review prompt screen. The public constructor collects its views into a nine-slot
 * array using the id table, the private one passes three of them to the superclass, and then the
 * binding is marked dirty. No variables or observed fields exist, so the remaining methods only
 * mark and clear the mask.
 */
package app.ui.binding;

public final class AppReviewPromptBinding extends ThrottleButtonBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.upromania.galdenor.R.id.flTopBar, 1);
        sViewsWithIds.put(com.upromania.galdenor.R.id.cvClose, 2);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnClose, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.nsvContent, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.ivAppReviewPrompt, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvAppReviewPromptTitle, 6);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvAppReviewPromptMessage, 7);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnAppReviewPromptGoToStore, 8);
    }

    public AppReviewPromptBinding(android.view.View root) {
        // Nine slots: slot 0 plus the eight mapped ids; null means no included layouts.
        this(root, androidx.databinding.ViewDataBinding.p(root, 9, null, sViewsWithIds));
    }
    private AppReviewPromptBinding(android.view.View root, Object[] bindings) {
        // Slots 8, 3 and 6 are the store button, the close button and the title, found by id
        // through the table above.
        super(null, root
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysButton) bindings[8]
            , (com.jalvedex.ro.solde.ui.views.ThrottleImageButton) bindings[3]
            , (com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        v(root);
        // Runs last, after the views are wired, and overwrites the all-ones initial mask with 0x1.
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
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
