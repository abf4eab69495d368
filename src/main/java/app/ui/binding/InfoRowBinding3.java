/*
 * Concrete row binding on a two-text base that adds no variables and no observed fields. Its only
 * state is one dirty bit, which n() sets and f() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

final public class InfoRowBinding3 extends TwoTextBinding3 {

/**
 * Maps four view resource ids to binding slots 1 through 4.
 */
public static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.ivInfo, 1);
sViewsWithIds.put(R.id.flow, 2);
sViewsWithIds.put(R.id.tvTitle, 3);
sViewsWithIds.put(R.id.tvDate, 4);
}

    /**
     * Zero at construction, so l() reports no pending work until n() sets 0x1.
     */
    public long mDirtyFlags;

    public InfoRowBinding3(final DataBindingComponent component, final View root,
            final KeysTextView firstTextView, final KeysTextView secondTextView) {
   super(component, root, firstTextView, secondTextView);
    }

    @Override
    public boolean l() {
        synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

            @Override
            public void f() {
                synchronized(this) {
                    mDirtyFlags = 0;
                }
    }

    /**
     * Returns true for any variable id and ignores the value.
     */
    @Override
    public boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
