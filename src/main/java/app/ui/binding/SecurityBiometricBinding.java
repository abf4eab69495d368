/*
 * Two-way binding between a biometric switch and a BiometricLoginViewModel, on top of
 * SwitchButtonBinding. Inbound, f() checks the switch from the model's biometricState when the
 * model is set (0x2), that LiveData changes (0x1) or n() invalidates (0x4). Outbound,
 * onCheckedChanged, the SwitchCallback method, forwards the new value to setFingerprintEnabled.
 * The constructor's n() call ensures the first pass has 0x4, which is the bit that attaches the
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.BiometricLoginViewModel;
import app.listeners.CheckedChangeListener;
import app.listeners.SwitchCallback;
import app.util6.CheckBindings;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class SecurityBiometricBinding extends SwitchButtonBinding implements SwitchCallback  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvInfoTextSheetName, 2);
        sViewsWithIds.put(R.id.clSecurityBiometric, 3);
        sViewsWithIds.put(R.id.ivFingerprintPushIc, 4);
        sViewsWithIds.put(R.id.tvFingerprintLabel, 5);
        sViewsWithIds.put(R.id.btnBottomClose, 6);
        sViewsWithIds.put(R.id.cvClose, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
    }

    /**
     * Built with this binding as its callback, after v(root), and attached to the switch in f()
     * only when bit 0x4 is set.
     */
    public final CheckedChangeListener mInternalSwitchStatusAttrChanged;

    public SecurityBiometricBinding(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 9, null, sViewsWithIds));
    }

    // The view bindings are mapped once and then shared by the super call and the body.
    private SecurityBiometricBinding(View root, Object[] bindings) {
        // Slot 1 (the switch) and slot 0 (the root) have no sViewsWithIds entry; the close buttons
        // come from slots 6 and 8.
        super(null, root, (KeysButton) bindings[6], (ThrottleImageButton) bindings[8], (SwitchCompat) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.switchView.setTag(null);
        v(root);
        mInternalSwitchStatusAttrChanged = new CheckedChangeListener(this);
        n();
    }

    @Override
    public void n() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        s();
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
    public boolean w(int variableId, @Nullable Object variable)  {
        // variableId is not checked; a non-null value that is not a BiometricLoginViewModel throws
        // ClassCastException, and true is returned otherwise.
        setModel((BiometricLoginViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable BiometricLoginViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // OR keeps the bits already pending, so setting the model before the first pass still
            // leaves 0x4 set.
            mDirtyFlags |= 0x2L;
        }
        c(18);
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStatus(androidx.lifecycle.MutableLiveData ModelStatus, int fieldId) {
        // Only field id 0 of the status LiveData marks bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricLoginViewModel model = this.model;
        Boolean modelStatusGet = null;
        boolean safeUnboxModelStatusGet = false;
        androidx.lifecycle.MutableLiveData modelStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelStatus = model.biometricState;
                }
                x(0, modelStatus);

                if (modelStatus != null) {
                    modelStatusGet = (Boolean) modelStatus.getValue();
                }

                // With a null model or an empty LiveData, modelStatusGet stays null and is passed
                // to t() as null.
                safeUnboxModelStatusGet = androidx.databinding.ViewDataBinding.t(modelStatusGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CheckBindings.setChecked(this.switchView, safeUnboxModelStatusGet);
        }
        // Only an n() pass attaches the listener, so setting the model or a status change does not
        // register it again.
        if ((dirtyFlags & 0x4L) != 0) {
                this.switchView.setOnCheckedChangeListener(mInternalSwitchStatusAttrChanged);
        }
    }

    @Override
    public final void onCheckedChanged(boolean callbackArg_1) {
        boolean modelJavaLangObjectNull = false;
        BiometricLoginViewModel model = this.model;

        // A null model drops the switch change, so toggling before setModel updates nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.setFingerprintEnabled(callbackArg_1);
        }
    }

    /**
     * Starts with all bits set; the constructor's n() replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
