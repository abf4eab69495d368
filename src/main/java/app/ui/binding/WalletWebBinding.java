/*
 * Binds a web screen's container to the loadingState LiveData of a BankAccountsViewModel. The
 * views arrive ready-made through the constructor, which neither sets dirtyFlags nor calls n, so
 * the flags start at 0 and l reports false until n, w or q sets a bit. From then on, f reads and
 * clears the bits under a lock and, for any of 0x1, 0x2 or 0x4, passes the LiveData and the
 * container to BindingAdapters.bindResource.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.bankaccounts.BankAccountsViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.upromania.galdenor.R;

public final class WalletWebBinding extends BaseWebViewBinding {

    public long dirtyFlags;
    public static final SparseIntArray viewIdIndexes;

    static {
        (viewIdIndexes = new SparseIntArray()).put(R.id.appBarLayout, 2);
        WalletWebBinding.viewIdIndexes.put(R.id.toolbar, 3);
        WalletWebBinding.viewIdIndexes.put(R.id.textViewToolbarTitle, 4);
        WalletWebBinding.viewIdIndexes.put(R.id.wvWalletWeb, 5);
    }

    public WalletWebBinding(final DataBindingComponent bindingComponent, final View root, final FrameLayout containerLayout, final Toolbar toolbar, final WebView webView) {
        super(bindingComponent, root, containerLayout, toolbar, webView);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankAccountsViewModel viewModel = this.viewModel;
        // 0x7 spans 0x1 for a LiveData change, 0x2 for a view model set and 0x4 set by n; after w
        // alone the flags are 0x2, which gives a non-zero result and a rebind.
        final long n = dirtyFlags & 0x7L;
        ResourceWrapper value2 = null;
        LiveData liveData = null;
        if (n != 0L) {
            if (viewModel != null) {
                liveData = viewModel.loadingState;
            }
            // Id 0 matches case 0 of q, which sets bit 0x1 on a change.
            this.x(0, liveData);
            if (liveData != null) {
                value2 = (ResourceWrapper) liveData.getValue();
            }
        }
        if (n != 0L) {
            BindingAdapters.bindResource(this.containerLayout, liveData);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        switch (n) {
            // Field 0 is the view model's loading state LiveData
            case 0: {
                final LiveData liveData = (LiveData) o;
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean w(final int n, final Object value) {
        // n is not checked; a non-null value of another type throws ClassCastException, and every
        // call that completes returns true.
        this.viewModel = (BankAccountsViewModel)value;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.c(18);
        this.s();
        return true;
    }
}
