/*
 * Binds a category row to a NavigationItemWrapper held in the inherited viewModel field.
 * setViewModel stores the wrapper, sets bit 1, then calls c(9) and s; n sets the word to 4. f
 * snapshots and clears the word under the lock and, when bit 1 or 4 is set, loads an image into
 * firstIcon and sets actionText's text from the wrapper.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.valnemex.NavigationItemWrapper;
import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class PririnoCategoryBinding2 extends BaseOptionListBinding {
    /**
     * Its indices start at 3 and run to 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.flPririnoLabelBenefit, 3);
        viewIds.put(R.id.ivPririnoCategoryStamp1, 4);
        viewIds.put(R.id.ivPririnoCategoryStamp2, 5);
        viewIds.put(R.id.ivPririnoCategoryStamp3, 6);
        viewIds.put(R.id.ivPririnoCategoryStamp4, 7);
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String route = null;
        String titleResKey = null;
        NavigationItemWrapper model = this.viewModel;
        // Example: after n the word is 4, and 4 & 5 is 4, so even a null wrapper binds, with both
        // calls receiving null.
        if ((flags & 5L) != 0L) {
            if (model != null) {
                // resolveScreenName feeds route, which becomes actionText's text. resolveTitle
                // feeds titleResKey, which is passed to loadImage for firstIcon.
                route = model.resolveScreenName();
                titleResKey = model.resolveTitle();
            }
        }
        if ((flags & 5L) != 0L) {
            BindingAdapters.loadImage(this.firstIcon, titleResKey);
            TextBindingAdapter.setText(this.actionText, route);
        }
    }

    @Override
    public final void setViewModel(NavigationItemWrapper newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.c(9);
        this.s();
    }

    @Override
    public final boolean w(int id, Object value) {
        return false;
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does not call n, so the word starts at 0 until n or setViewModel runs.
     */
    public PririnoCategoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, KeysTextView actionText) {
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, actionText);
    }

    @Override
    public final boolean q(int resId, int value, Object object) {
        return false;
    }
}
