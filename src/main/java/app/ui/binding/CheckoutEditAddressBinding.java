/*
 * Concrete billing address binding that owns one nested binding for an included subscription
 * layout and keeps it in step with itself. Each lifecycle call is forwarded: f() clears its own
 * bits and then calls the nested i(). n() sets 4 and then calls the nested n() before s(). l() is
 * true if either level is dirty, and u() passes the lifecycle owner to both. A change reported for
 * field 0 on local field 0 sets the 0x1 bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

/**
 * Binding class for the checkout address card, which includes the active subscription widget.
 */
public final class CheckoutEditAddressBinding extends GaldeNorBillingAddressBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the include sits inside the view at index 0, its binding fills index 1, and
        // indices 2 to 6 come from sViewsWithIds below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
                0,
                new String[] {"galdenor_widget_pririno_benefit_subscription_active"},
                new int[] {1},
                new int[] {R.layout.galdenor_widget_pririno_benefit_subscription_active});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAddressContactName, 2);
        sViewsWithIds.put(R.id.tvAddressLine1, 3);
        sViewsWithIds.put(R.id.tvAddressLine2, 4);
        sViewsWithIds.put(R.id.tvAddressLocalityCounty, 5);
        sViewsWithIds.put(R.id.btnCheckoutEditAddress, 6);
    }

    // dirty flags
    public long mDirtyFlags;

    public CheckoutEditAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            KeysButton actionButton,
            TwoTextBinding3 subscriptionBinding,
            KeysTextView title,
            KeysTextView subtitle,
            KeysTextView value,
            KeysTextView caption) {
        super(bindingComponent, root,
                actionButton,
                subscriptionBinding,
                title,
                subtitle,
                value,
                caption);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.subscriptionBinding.i();
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.subscriptionBinding.n();
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the binding's own bits, so a dirty nested binding makes this one report
        // dirty even when mDirtyFlags is 0.
        if (this.subscriptionBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.subscriptionBinding.u(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested subscription binding; any other id returns false.
                return onChangeSubscriptionBinding((TwoTextBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubscriptionBinding(TwoTextBinding3 subscriptionBinding,
            int fieldId) {
        // Only field id 0 counts as a change. Example: after n() the bits are 4, and a field-0
        // change makes them 4 | 1 = 5.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
