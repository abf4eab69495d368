/*
 * Holds a language picker with two labelled radio options and a close button, all passed to
 * RadioOptionsBinding, and binds no variables or observed data. One dirty bit is the whole state:
 * n() sets it, l() reports it, and f() clears it without writing any view.
 */
package app.ui.binding;

public final class LanguageSelectorBinding extends RadioOptionsBinding  {

    /**
     * Has no initializer, so it is 0 and l() returns false until n() runs.
     */
    public long mDirtyFlags;
    /**
     * Seven ids in slots 1 to 7, running from the title to the close button.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static  {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.tvLanguageSelectorTitle, 1);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnRomania, 2);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.rbRomania, 3);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnEnglish, 4);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.rbEnglish, 5);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.cvClose, 6);
        VIEWS_WITH_IDS.put(com.upromania.galdenor.R.id.btnClose, 7);
    }


    public LanguageSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView firstLabel
            , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView secondLabel
            , androidx.appcompat.widget.AppCompatRadioButton firstRadio
            , androidx.appcompat.widget.AppCompatRadioButton secondRadio) {
            // The argument order must match RadioOptionsBinding's constructor. The two labels and
            // the two radios share a type, so a swap would still compile.
            super(bindingComponent, root, btnClose, firstLabel, secondLabel, firstRadio, secondRadio);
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
        // Nothing is observed, so every field change is refused.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Only clears the bit. No view is written during this pass.
            mDirtyFlags = 0;
        }
    }
}
