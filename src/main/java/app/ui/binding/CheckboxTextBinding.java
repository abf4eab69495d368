/*
 * Binds a selectable filter row, made of a check box and a KeysTextView, to a
 * FinancialGeneralListItemWrapper. setState stores the wrapper and sets bit 1, and n sets the word
 * to 4. f snapshots and clears the word under the lock, then pushes the wrapped FilterOptionItem's
 * title and selection to both views when bit 1 or 4 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import filters.FilterOptionItem;
import app.financial.filter.FinancialGeneralListItemWrapper;
import app.util6.CheckBindings;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public final class CheckboxTextBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    public final KeysTextView text;

    public FinancialGeneralListItemWrapper state;

    public Integer badgeCount;

    public long dirtyFlags;

    public CheckboxTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 3, null, null));
    }

    private CheckboxTextBinding(View root, Object[] bindings) {
        super(0, root, null);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
        KeysTextView text = (KeysTextView) bindings[2];
        this.checkBox = checkBox;
        this.text = text;
        // Set to -1 here, then replaced by 4 when n runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        v(root);
        n();
    }

    // Invalidates every flag so the binding re-evaluates after inflation.
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Pushes the selectable item's title and selection state to the views.
    @Override
    public final void f() {
        long flags;
        FinancialGeneralListItemWrapper wrapper;
        FilterOptionItem option;
        boolean isChecked;
        String label;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        wrapper = state;
        isChecked = false;
        label = null;
        // The mask 5 covers bit 1 from setState and bit 4 from n. After construction the word is
        // 4, and 4 & 5 is 4, so the views are bound.
        if ((flags & 5L) != 0L) {
            if (wrapper != null) {
                option = wrapper.getFilterSelectableItem();
            } else {
                option = null;
            }
            // A null wrapper or a null option leaves label null and isChecked false, so the box is
            // unchecked and the text key is set to null.
            if (option != null) {
                label = option.getTitle();
                isChecked = option.getSelected();
            }
        }
        if ((flags & 5L) != 0L) {
            CheckBindings.setChecked(checkBox, isChecked);
            text.setTextKey(label);
        }
    }

    /** The row's option: its box and word are drawn again on the next pass. */
    public final void setState(FinancialGeneralListItemWrapper State) {
        this.state = State;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        s();
    }

    @Override
    public final boolean w(int id, Object value) {
        // Returns false for every id. state changes through setState or through direct assignment,
        // and direct assignment sets no bit.
        return false;
    }

    @Override
    public final boolean q(int index, int fieldId, Object object) {
        return false;
    }
}
