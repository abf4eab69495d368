/*
 * Shows a search empty state by filling an included empty-state layout with an animation file and
 * two string resources. Two bits are tracked: 0x2 comes from n() and alone triggers the fill in
 * f(), while 0x1 is raised when q() reports a change of the included binding. l(), n() and u()
 * also call the same method on the included binding, and f() ends by calling the included
 * binding's i(), so both bindings move together.
 */
package app.ui.binding;

import android.view.View;

import com.upromania.galdenor.R;

public final class SearchEmptyStateBinding extends ViewHolderBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public SearchEmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, EmptyStateBinding mboundView1) {
        super(bindingComponent, root, mboundView1);
    }

    static {
        // the empty state layout is included at position 1 of the root
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The three arrays are parallel with one entry each, pairing the layout name with slot 1
        // and its layout resource.
        sIncludes.E(0
            , new String[] {"galdenor_layout_empty_state"}
            , new int[] {1}
            , new int[] {R.layout.galdenor_layout_empty_state});
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 is tested. After a change of the included binding alone the flags are 0x1,
        // and 0x1 & 0x2 = 0, so the animation and strings are not set again.
        if ((dirtyFlags & 0x2L) != 0) {

            ((EmptyStateBinding) this.mBoundObject).setAnimationFile("anim_empty_state_generic.json");
            com.google.android.gms.internal.measurement.b2_2.o(d, R.string.galdenor_home_search_empty_state_message, (EmptyStateBinding) this.mBoundObject);
            com.google.android.gms.internal.measurement.b2_2.t(d, R.string.galdenor_home_search_empty_state_title, (EmptyStateBinding) this.mBoundObject);
        }
        ((EmptyStateBinding) this.mBoundObject).i();
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (((EmptyStateBinding) mBoundObject).l()) {
            return true;
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
            // Set before the included binding's n(), so the next f() here reapplies the animation
            // file and both strings.
            mDirtyFlags = 0x2L;
        }
        ((EmptyStateBinding) mBoundObject).n();
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the included binding; any other id returns false without touching the
        // flags.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1(((EmptyStateBinding) object), fieldId);
        }
        return false;
    }
    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to the included binding, so both use the
        // same lifecycle owner.
        super.u(lifecycleOwner);
        ((EmptyStateBinding) mBoundObject).u(lifecycleOwner);
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Returns true for any variable but stores nothing; the content shown is fixed in f().
        boolean variableSet = true;
            return variableSet;
    }
    private boolean onChangeMboundView1(EmptyStateBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // 0 stands for any change of the included binding
            case 0: {
                synchronized(this) {
                    // 0x1 makes l() report pending work, but f() does not test this bit.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
