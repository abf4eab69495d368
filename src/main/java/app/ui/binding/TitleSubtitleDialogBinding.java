/*
 * Binds a two-text dialog layout from one inflated view. The private constructor reads slots 0 to
 * 4 of the array p returns, sets slot 0's ConstraintLayout tag to null and hands four views to
 * TextPairBinding. No data is bound: n sets the flag word to 1, and f only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.upromania.galdenor.R;

public final class TitleSubtitleDialogBinding extends TextPairBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Initialized after the super call returns, so the word is -1 until n sets it to 1 at the end
     * of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.textViewTitle, 1);
        viewIds.put(R.id.textViewSubtitle, 2);
        viewIds.put(R.id.view2, 3);
        viewIds.put(R.id.buttonYes, 4);
    }

    public TitleSubtitleDialogBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 5, null, viewIds));
    }

    private TitleSubtitleDialogBinding(View view, Object[] bindings) {
        // Passed in the superclass's order: slot 4 as a TextView, then slots 2, 1 and 3.
        super(null, view,
            (TextView) bindings[4],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1],
            (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        v(view);
        n();
    }

    // Invalidates every flag so the binding re-evaluates after inflation.
    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Clears the pending dirty flags; nothing is bound in this layout.
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean q(int index, int fieldId, Object object) {
        return false;
    }
}
