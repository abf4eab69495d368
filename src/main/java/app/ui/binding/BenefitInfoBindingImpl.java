/*
 * Binds a close-button header whose views all arrive as constructor arguments; with no variables
 * or observed data, its flag cycle only sets and clears one initial bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class BenefitInfoBindingImpl extends CloseHeaderBinding {

    /**
     * Maps six view ids to slots 1 to 6. The constructor here takes its views as arguments and
     * does not read this map.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvFixedBenefitsTitle, 1);
        VIEW_IDS.put(R.id.ivSelleMex, 2);
        VIEW_IDS.put(R.id.tvSelleMexName, 3);
        VIEW_IDS.put(R.id.tvBenefitDescription, 4);
        VIEW_IDS.put(R.id.cvClose, 5);
        VIEW_IDS.put(R.id.btnClose, 6);
    }

    public long dirtyFlags;

    public BenefitInfoBindingImpl(DataBindingComponent bindingComponent, View root, ThrottleImageButton close,
                           AppCompatImageView icon, AppCompatTextView title, KeysTextView subtitle) {
        super(bindingComponent, root, close, icon, title, subtitle);
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
