/*
 * Holds a layout with a RecyclerView and a description view, which go to RecyclerTextBinding, and
 * binds no variables or observed data. n() sets the single dirty bit, l() reports it, and f() only
 * clears it, so a pass writes no view.
 */
package app.ui.binding;

public final class BenefitOptionsBinding extends RecyclerTextBinding  {

    public long mDirtyFlags;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.rvOptions, 1);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvBenefitOptionDescription, 2);
    }


    public BenefitOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView descriptionView) {
        super(bindingComponent, root, recyclerView, descriptionView);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole state of this binding.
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
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No field is observed, so every change is refused.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Clearing is the whole pass. l() then returns false until n() runs again.
            mDirtyFlags = 0;
        }
    }
}
