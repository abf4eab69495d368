/*
 * Holds three text views of a summary header, which go to SummaryTextsBinding, and binds no
 * variables or observed data. One dirty bit is its whole state: n() sets it, l() reports it, and
 * f() clears it without writing any view.
 */
package app.ui.binding;

public final class PlaySummaryBinding extends SummaryTextsBinding  {

    /**
     * Has no initializer, so it stays 0 until n() is called.
     */
    public long mDirtyFlags;
    /**
     * Six ids in slots 1 to 6. The constructor takes only three text views.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.clNew, 1);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.ivPlaySummary, 2);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvSummaryHeaderCoinsNumber, 3);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvSummaryHeaderCoinsLabel, 4);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvSummaryHeaderConversionRate, 5);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvSummaryHeaderExpirationInfo, 6);
    }


    public PlaySummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView firstText
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView secondText
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView thirdText) {
            // The three texts go to the superclass in this order. They share a type, so the order
            // is not checked.
            super(bindingComponent, root, firstText, secondText, thirdText);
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
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observed fields, so the result is false for every id.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Clearing makes l() return false until the next n().
            mDirtyFlags = 0;
        }
    }
}
