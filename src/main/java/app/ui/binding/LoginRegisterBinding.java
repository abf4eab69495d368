/*
 * Binding that binds no data while recording twelve view ids, from ivLogo to btnLogin. n sets the
 * flag word to 2 and calls s, l reports a pending bit, f clears the word without touching any
 * view, and w only type-checks its value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.galdenor.base.GaldeNorBaseModel;

import com.upromania.galdenor.R;

public final class LoginRegisterBinding extends GaldeNorBaseBinding {
    /**
     * Filled once when the class loads, mapping each view id to an index from 1 to 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ivLogo, 1);
        viewIds.put(R.id.llInputEmail, 2);
        viewIds.put(R.id.textInputEmail, 3);
        viewIds.put(R.id.editTextEmail, 4);
        viewIds.put(R.id.btnRegisterWithEmail, 5);
        viewIds.put(R.id.llInputPhoneNumber, 6);
        viewIds.put(R.id.textInputPhoneNumber, 7);
        viewIds.put(R.id.editTextPhoneNumber, 8);
        viewIds.put(R.id.btnRegisterWithPhoneNumber, 9);
        viewIds.put(R.id.btnRegisterWithApple, 10);
        viewIds.put(R.id.btnRegisterWithGoogle, 11);
        viewIds.put(R.id.btnLogin, 12);
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w(int id, Object value) {
        // A non-null value that is not a GaldeNorBaseModel throws ClassCastException. Null passes
        // the cast.
        GaldeNorBaseModel model = (GaldeNorBaseModel) value;
        // Returns true for every id once the cast succeeds.
        return true;
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes its arguments through unchanged and does not call n, so dirtyFlags starts at 0 and l
     * returns false until n runs.
     */
    public LoginRegisterBinding(int id, View root, Object parent) {
        super(id, root, parent);
    }

    @Override
    public final boolean q(int resId, int value, Object object) {
        return false;
    }
}
