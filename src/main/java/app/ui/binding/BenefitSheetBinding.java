/*
 * Binds a sheet layout that holds a benefit image, title, validity date, activate and deactivate
 * buttons and two close controls. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated root and fill a twelve-slot array using the id-to-slot table. The private constructor
 * then casts the needed slots and hands them to the superclass. No data is bound, so the dirty
 * flags only serve invalidateAll, hasPendingBindings and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class BenefitSheetBinding extends ButtonsRowBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start at
     * 1, and the array size given to mapBindings (12) is one past the highest slot (11).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvInfoTextSheetName, 1);
        sViewsWithIds.put(R.id.cvBenefitImage, 2);
        sViewsWithIds.put(R.id.ivBenefitImage, 3);
        sViewsWithIds.put(R.id.tvBenefitTitle, 4);
        sViewsWithIds.put(R.id.tvBenefitValidDate, 5);
        sViewsWithIds.put(R.id.btnMarkAsActive, 6);
        sViewsWithIds.put(R.id.btnMarkAsInactive, 7);
        sViewsWithIds.put(R.id.underActions, 8);
        sViewsWithIds.put(R.id.btnBottomClose, 9);
        sViewsWithIds.put(R.id.cvClose, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
    }

    public BenefitSheetBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private BenefitSheetBinding(View root, Object[] bindings) {
        // Slots are picked through the table: btnBottomClose is slot 9, so bindings[9] goes first
        // as a KeysButton; a view whose real type differs from its cast throws ClassCastException
        // here.
        super(null, root, ((KeysButton) bindings[9])
            , ((ThrottleImageButton) bindings[11])
            , ((KeysButton) bindings[6])
            , ((KeysButton) bindings[7])
            , ((AppCompatImageView) bindings[3])
            , ((KeysTextView) bindings[4])
            , ((KeysTextView) bindings[5])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then marks everything
        // dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding defines; any non-zero value makes
            // hasPendingBindings report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Whatever the id or value, nothing is stored and the call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a rebind only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
