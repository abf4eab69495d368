/*
 * Binds an in-app message layout made of an image, a video player and three card and button pairs,
 * which go to the superclass, and evaluates nothing. f() only clears the flags. n() sets them to
 * 0x1, so l() is true until the next f(). q() ignores every field change, and w() accepts any
 * variable without keeping it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class InAppMessageBinding extends MediaPlayerBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Slots 1 to 8 cover the image, the video player and the play, sound and close pairs; slot
        // 0 is not listed.
        sViewIds.put(R.id.ivInAppImage, 1);
        sViewIds.put(R.id.vvInAppVideo, 2);
        sViewIds.put(R.id.cvPlay, 3);
        sViewIds.put(R.id.btnPlay, 4);
        sViewIds.put(R.id.cvToggleSound, 5);
        sViewIds.put(R.id.btnToggleSound, 6);
        sViewIds.put(R.id.cvClose, 7);
        sViewIds.put(R.id.btnClose, 8);
    }

    public InAppMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ThrottleImageButton btnClose, ThrottleImageButton btnPlay, ThrottleImageButton btnToggleSound, CardView cvClose, AppCompatImageView ivInAppImage, PlayerView vvInAppVideo) {
        super(bindingComponent, root, btnClose, btnPlay, btnToggleSound, cvClose, ivInAppImage, vvInAppVideo);
    }
    @Override
    public final void f() {
        // No view is written here; clearing the flags makes l() return false until n() runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Reports success for any id and value but stores nothing, so no variable affects this
        // layout.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    public long mDirtyFlags;
}
