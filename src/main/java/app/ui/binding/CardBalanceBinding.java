/*
 * Binds a card balance item whose views the caller supplies through the constructor. The static
 * map lists six ids, but the constructor forwards only five views, and no llBalance is among them.
 * The lifecycle methods only move a single dirty value between 0 and 2, and the binding has no
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class CardBalanceBinding extends ItemHeaderBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Defaults to 0, and the constructor never invalidates. hasPendingBindings therefore reports
     * false until invalidateAll first sets the value to 2.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.clCardLayout, 1);
        viewIdToIndex.put(R.id.ivLogo, 2);
        viewIdToIndex.put(R.id.tvCardName, 3);
        viewIdToIndex.put(R.id.llBalance, 4);
        viewIdToIndex.put(R.id.tvLabelBalance, 5);
        viewIdToIndex.put(R.id.tvValueBalance, 6);
    }

    public CardBalanceBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clCardLayout, AppCompatImageView ivLogo, KeysTextView tvCardName, KeysTextView tvLabelBalance, KeysTextView tvValueBalance) {
        super(bindingComponent, root, clCardLayout, ivLogo, tvCardName, tvLabelBalance, tvValueBalance);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only marks the binding clean.
            this.dirtyFlags = 0;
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
            // Any nonzero value makes hasPendingBindings return true; 2 is the value this class
            // uses.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
