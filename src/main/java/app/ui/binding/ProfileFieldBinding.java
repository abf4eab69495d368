/*
 * Binds a profile field made of a label and an edit text, using two string variables held in the
 * superclass. Bit 1 means the first string changed, bit 2 means the second changed, and bit 4
 * means a full invalidation. executeBindings copies and clears the bits, then updates only the
 * views whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ProfileFieldBinding extends EditTextBinding2 {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only one id is mapped, at slot 3. Slots below it are not assigned in this map.
        viewIdToIndex.put(R.id.icProfileFieldEdit, 3);
    }

    public ProfileFieldBinding(DataBindingComponent bindingComponent, View root, KeysTextView titleView2, KeysEditTextView editTextView) {
        super(bindingComponent, root, titleView2, editTextView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleKey2 = this.mHintText;
        String subtitleKey2 = this.mValueText;
        // Mask 5 is bits 1 and 4. For example, after setValueText the flags are 2, and 2 & 5 is 0,
        // so the label keeps its key. Meanwhile 2 & 6 is 2, so the input hint is updated.
        if ((5 & dirtyFlags2) != 0) {
            // mHintText becomes the label's text key, while mValueText below becomes the input's
            // hint key.
            this.tvLabel.setTextKey(titleKey2);
        }
        if ((6 & dirtyFlags2) != 0) {
            this.etInput.setHintKey(subtitleKey2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Both strings are set through their own setters, so the generic variable path rejects
        // every id.
        return false;
    }

    @Override
    public final void setHintText(String titleKey2) {
        this.mHintText = titleKey2;
        synchronized (this) {
            // The bit is ORed in, so a pending full invalidation (4) or a pending value change (2)
            // is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setValueText(String subtitleKey2) {
        this.mValueText = subtitleKey2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
