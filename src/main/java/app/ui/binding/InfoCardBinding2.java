/*
 * Binds an info card layout: six views go to FieldsBaseBinding, and viewIds lists eight resource
 * ids. No data is bound; n sets the flag word to 4 and calls s, l reports a pending bit, and f
 * clears the word without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class InfoCardBinding2 extends FieldsBaseBinding {

    /**
     * Filled once in the static block with indices 1 to 8; the partner section takes 4 to 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.cl_info, 1);
        viewIds.put(R.id.iv_info, 2);
        viewIds.put(R.id.tv_info, 3);
        viewIds.put(R.id.cl_partner_info, 4);
        viewIds.put(R.id.iv_partner_icon, 5);
        viewIds.put(R.id.tv_partner_info, 6);
        viewIds.put(R.id.iv_partner_info, 7);
        viewIds.put(R.id.iv_image, 8);
    }

    public InfoCardBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        ConstraintLayout root2, ConstraintLayout infoContainer, AppCompatImageView icon,
        AppCompatImageView avatar, KeysTextView title, KeysTextView subtitle) {
        // root is the inflated view. root2 is a separate ConstraintLayout, passed to the
        // superclass together with the other five views.
        super(dataBindingComponent, root, root2, infoContainer, icon, avatar, title, subtitle);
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

    // Clears the pending dirty flags; nothing is bound in this layout.
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w(int id, Object value) {
        // Rejects every id by returning false, so no variable is stored.
        return false;
    }

    @Override
    public final boolean q(int resId, int value, Object object) {
        return false;
    }
}
