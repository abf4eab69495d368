/*
 * Binds a benefit option row: the icon, container and two KeysTextView labels go to
 * BaseCardRowBinding, and viewIds lists the four resource ids involved. f binds no data and only
 * clears dirtyFlags, so after n sets the word to 1 and calls s, the pending pass just resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class BenefitOptionBinding2 extends BaseCardRowBinding {

    /**
     * Indices run from 1 to 4 in the order container, icon, name text, short description text.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.llBenefitOption, 1);
        viewIds.put(R.id.ivBenefitOption, 2);
        viewIds.put(R.id.tvBenefitOptionName, 3);
        viewIds.put(R.id.tvBenefitOptionShortDescription, 4);
    }

    public BenefitOptionBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        AppCompatImageView icon, LinearLayout container, KeysTextView title,
        KeysTextView subtitle) {
        super(dataBindingComponent, root, icon, container, title, subtitle);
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
    public final boolean w(int id, Object value) {
        // Accepts every id by returning true, and stores nothing.
        return true;
    }

    @Override
    public final boolean q(int index, int fieldId, Object object) {
        // False for any arguments.
        return false;
    }
}
