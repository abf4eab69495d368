/*
 * Shows a navigation item as an icon and a text. setViewModel() stores a NavigationItemWrapper in
 * the inherited viewModelRef and sets dirty bit 1, and n() sets bit 4. f() takes and clears the
 * bits under a lock. It then resolves two strings from the wrapper, passing one to the image
 * loader and the other to the text adapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import app.valnemex.NavigationItemWrapper;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PririnoCategoryBinding extends ImageTextBinding {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Only the container is mapped, at slot 3.
        sparseIntArray.put(R.id.flPririnoCategory, 3);
    }

    public PririnoCategoryBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, KeysTextView keysTextView) {
        super(bindingComponent, view, appCompatImageView, keysTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void f() {
        long flags;
        String str;
        String str2;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NavigationItemWrapper navigationItemWrapper = this.viewModelRef;
        // Mask 5 reacts to bits 1 and 4. A fresh model gives 1 & 5 = 1, and a full refresh from
        // n() gives 4 & 5 = 4.
        long changedFlags = flags & 5;
        // The wrapper is queried only when a masked bit is set and the wrapper is non-null.
        // Otherwise both strings stay null, and they are still passed on whenever a masked bit is
        // set.
        if (changedFlags == 0 || navigationItemWrapper == null) {
            str = null;
            str2 = null;
        } else {
            str = navigationItemWrapper.resolveScreenName();
            str2 = navigationItemWrapper.resolveTitle();
        }
        if (changedFlags != 0) {
            BindingAdapters.loadImage(this.iconView, str2);
            TextBindingAdapter.setText(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean w(int i, Object obj) {
        return false;
    }

    @Override
    public final void setViewModel(NavigationItemWrapper navigationItemWrapper) {
        this.viewModelRef = navigationItemWrapper;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        c(9);
        s();
    }
}
