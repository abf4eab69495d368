/*
 * Binds a full-screen loading layout. The constructor gathers two slots, a frame at 0 and a Lottie
 * view at 1, and marks the binding dirty, so the first f after that loads the long loading circle
 * animation. Nothing is observed and no variables exist, so the animation is set again only after
 * another n.
 */
package app.ui.binding;

public final class LoadingBinding extends androidx.databinding.ViewDataBinding  {

    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

    public LoadingBinding(android.view.View root) {
        // Two slots, with neither an include list nor an id table.
        this(root, androidx.databinding.ViewDataBinding.p(root, 2, null, null));
    }
    private LoadingBinding(android.view.View root, Object[] bindings) {
        super(0, root, null);
        this.loadingAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        // Overwritten by the n call below, so the all-ones value only holds during the v call.
        mDirtyFlags = 0xffffffffffffffffL;
        this.loadingAnimation.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by n, so this runs once per n call; a pass with no bits skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            app.adapters.BindingAdapters.setLottieAnimation(this.loadingAnimation, "anim_long_loading_circle.json");
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
