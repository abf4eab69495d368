/*
 * Binds a header layout whose root is a ConstraintLayout holding a close button, an image and five
 * text views, and keeps no data of its own. The constructor maps the layout's views into an array
 * by ID, checks their types, then calls n() to set the single dirty bit. f() later clears that bit
 * and l() reports whether it is still set. Every read and write of the flag happens under a lock
 * on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.upromania.galdenor.R;

public final class AccountHeaderBinding extends GaldeNorBaseBinding {
    /**
     * Maps each child view ID to its slot in the array the constructor builds. Slot 0 is left for
     * the root, which is read below as bindings[0].
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.buttonClose, 1);
        sparseIntArray.put(R.id.imageView, 2);
        sparseIntArray.put(R.id.textViewTitle, 3);
        sparseIntArray.put(R.id.textViewSubtitle, 4);
        sparseIntArray.put(R.id.textViewValue, 5);
        sparseIntArray.put(R.id.textViewSubValue, 6);
        sparseIntArray.put(R.id.textViewDate, 7);
    }

    public AccountHeaderBinding(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        // The 8 slots cover the root at index 0 and the seven IDs mapped at 1 to 7.
        Object[] bindings = ViewDataBinding.p(view, 8, null, viewIdIndexes);
        // Type-checks the mapped views; none of them is kept in a field
        AppCompatImageView buttonClose = (AppCompatImageView) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        AppCompatTextView textViewDate = (AppCompatTextView) bindings[7];
        AppCompatTextView textViewSubValue = (AppCompatTextView) bindings[6];
        AppCompatTextView textViewSubtitle = (AppCompatTextView) bindings[4];
        AppCompatTextView textViewTitle = (AppCompatTextView) bindings[3];
        AppCompatTextView textViewValue = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(view);
        n();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            // Setting bit 1 makes l() return true until the next f() call clears it.
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int i, Object obj) {
        return true;
    }
}
