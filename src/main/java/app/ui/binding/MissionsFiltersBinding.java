/*
 * Binds the missions filter sheet around an apply button, a close button and a category
 * RadioGroup, all supplied by the caller. With no variables or observers, its methods only keep a
 * dirty mask: n replaces it with 0x1, l reports it and f clears it without touching a view.
 */
package app.ui.binding;

public final class MissionsFiltersBinding extends AbstractRadioGroupBinding  {

    /**
     * Ids map to slots 1 to 6 in one static table shared by every instance.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvMissionsFiltersTitle, 1);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvMissionsTypeTitleHeader, 2);
        sViewsWithIds.put(com.upromania.galdenor.R.id.rbSimpleCategories, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnApplyFilters, 4);
        sViewsWithIds.put(com.upromania.galdenor.R.id.cvClose, 5);
        sViewsWithIds.put(com.upromania.galdenor.R.id.btnClose, 6);
    }

    public MissionsFiltersBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysButton applyFiltersButton
            , com.jalvedex.ro.solde.ui.views.ThrottleImageButton closeButton
            , android.widget.RadioGroup categoriesGroup) {
        // Passed straight to the superclass in the same order.
        super(bindingComponent, root, applyFiltersButton, closeButton, categoriesGroup);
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
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Never reports a change, since no fields are observed.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
