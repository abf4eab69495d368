/*
 * Wraps a layout holding a single image view, passed to the superclass, and binds no values to it.
 * n() sets dirty bit 4 and calls s(). f() clears every bit, and l() reports whether any bit is
 * set. All three do this under a lock on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.upromania.galdenor.R;

public final class ImageItemBinding extends GaldeNorImageBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.iv_image, 1);
    }

    public ImageItemBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, appCompatImageView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Any nonzero value makes l() return true. f() sets the flags back to 0 without
            // touching the image.
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean w(int i, Object obj) {
        return false;
    }
}
