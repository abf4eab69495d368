package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

/**
 * The biometrics incentive sheet (bottom_sheet_incentives_ask_biometrics): binds no data. The
 * mapper hands over the animation; the action and close buttons are read from the layout's tagged
 * views (binding_4 and binding_7) for the base class.
 */
public final class ActionEmptyStateBindingImpl extends ActionEmptyStateBinding {

    /** The layout's views are all tagged binding_N, so no view is looked up by id. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public ActionEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView animView) {
        this(bindingComponent, root, animView, p(root, 8, null, sViewsWithIds));
    }

    private ActionEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView animView, Object[] views) {
        super(bindingComponent, root, (KeysButton) views[4], (ThrottleImageButton) views[7], animView);
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
