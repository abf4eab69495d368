package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Row with a leading view and a label and no variables: the filter's selectable item (a check box,
 * variant 1) and the benefit label (an image, variant 2). f() only clears the flags.
 */
public final class LabelRowBinding extends ViewDataBinding {

    public final View leadingView;
    public final KeysTextView label;
    /** 1 for the selectable filter item, 2 for the benefit label. */
    public final int variant;
    public long dirtyFlags;

    public LabelRowBinding(DataBindingComponent bindingComponent, View root, View leadingView, KeysTextView label, int variant) {
        super(bindingComponent, root, 0);
        this.leadingView = leadingView;
        this.label = label;
        this.variant = variant;
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
