/*
 * Binds a FinancialGeneralListItemWrapper's filter type title to one text view through setTextKey.
 * The value is held in the public mTextKey field. executeBindings reads it when bit 0x1 or 0x2 is
 * set and passes the title to the label, or null when the wrapper is null.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.financial.filter.FinancialGeneralListItemWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class TextKeyBinding extends ViewDataBinding  {

    // views
    public final KeysTextView labelView;
    // variables
    public FinancialGeneralListItemWrapper mTextKey;

    public TextKeyBinding(DataBindingComponent bindingComponent, View root, KeysTextView labelView) {
        super(0, root, bindingComponent);
        this.labelView = labelView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because both checks in executeBindings test mask 0x3.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so mTextKey can only be changed by assigning the field
        // directly.
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textKeyFilterTypeTitle = null;
        FinancialGeneralListItemWrapper textKey = mTextKey;

        // Assigning mTextKey sets no flag. A new value appears only after a dirty bit is set, for
        // example invalidateAll giving 0x2, and then 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {


                if (textKey != null) {
                    // read textKey.filterTypeTitle
                    textKeyFilterTypeTitle = textKey.getFilterTypeTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTextKey receives the title string, or null when the wrapper or its title is null.
            this.labelView.setTextKey(textKeyFilterTypeTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): textKey
        flag 1 (0x2L): null
    flag mapping end*/
}
