/*
 * Puts the title of the bound consent cookie group into subtitleView and tracks pending work as
 * bits. setViewModel raises bit 0x1 and n() sets bit 0x2. f() takes and clears the bits under the
 * lock and writes the title when either bit was set, while l() reports whether any bit remains.
 * w() and q() refuse every variable and field change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class ConsentCookieGroupBinding extends CategoriesListBinding {
    // maps view ids to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.tvConsentCookieGroupDescription, 2);
        sViewIds.put(R.id.rvConsentCookieGroupChannels, 3);
    }

    public ConsentCookieGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView rvConsentCookieGroupChannels, KeysTextView tvConsentCookieGroupDescription, KeysTextView tvConsentCookieGroupTitle) {
        super(bindingComponent, root, rvConsentCookieGroupChannels, tvConsentCookieGroupDescription, tvConsentCookieGroupTitle);
    }
    @Override
    public final void f() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a concurrent setViewModel
        // either falls into this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        app.switches.GaldeNorConsentCookieGroupResponse viewModel = mViewModel;

        // A first pass after n() has flags 0x2, and 0x2 & 0x3 = 2, so the title is written even if
        // no view model was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the title stays null, and setText receives that null.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.subtitleView, viewModelTitle);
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
            // Overwrites rather than ORs; a pending 0x1 is lost, but 0x2 is also inside the 0x3
            // mask, so the next f() still writes the title.
            mDirtyFlags = 0x2L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        // Every id is refused; the view model enters this class through setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(app.switches.GaldeNorConsentCookieGroupResponse ViewModel) {
        // The field is written before bit 0x1 is raised, so an f() that sees the bit reads this
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        c(9);
        super.s();
    }

    // dirty flag
    public long mDirtyFlags;
}
