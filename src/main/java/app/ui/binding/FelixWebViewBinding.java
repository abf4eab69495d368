/*
 * Binds a web content screen's frame to the view model's LiveData state. w() stores a view model
 * and sets bit 2, q() sets bit 1 when the observed LiveData changes, and n() sets bit 4. f()
 * clears the flags and, when any bit was pending, passes liveData to BindingAdapters.bindState for
 * contentFrame.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.adapters.BindingAdapters;
import app.webchrome.WebChromeViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class FelixWebViewBinding extends WebContentBinding {
    /**
     * Maps five view ids to slots 2 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 resource state, 2 view model, 4 initial bind.
    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0 here, since the constructor calls neither n() nor w().
     */
    public FelixWebViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, FrameLayout contentFrame, KeysTextView titleView, Toolbar toolbar, WebView webView) {
        super(bindingComponent, root, container, contentFrame, titleView, toolbar, webView);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WebChromeViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any pending change re-reads liveData; after n() alone
        // the flags are 4 and stateDirty is 4.
        long stateDirty = dirtyFlags & 7L;
        LiveData resourceState = null;
        if (stateDirty != 0L) {
            if (viewModel != null) {
                resourceState = viewModel.liveData;
            }
            // Slot 0 here is the same localFieldId that q() maps to bit 1.
            x(0, resourceState);
            if (resourceState != null) {
                ResourceWrapper resource = (ResourceWrapper) resourceState.getValue();
            }
        }
        if (stateDirty != 0L) {
            BindingAdapters.bindState(this.contentFrame, resourceState);
        }
    }

    @Override
    public final boolean l() {
        // No included bindings exist, so only this binding's own bits decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only localFieldId 0 with fieldId 0 marks bit 1; every other pair returns false.
        if (localFieldId == 0) {
            LiveData resourceState = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        // Any variableId is accepted and the object is cast to WebChromeViewModel, so an object of
        // another type throws ClassCastException.
        this.mViewModel = (WebChromeViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        c(18);
        s();
        return true;
    }

    static {
        sViewsWithIds.put(R.id.clAnimaFelixWebViewConfigurator, 2);
        sViewsWithIds.put(R.id.appBarLayoutWebView, 3);
        sViewsWithIds.put(R.id.toolbarWebView, 4);
        sViewsWithIds.put(R.id.textViewToolbarTitle, 5);
        sViewsWithIds.put(R.id.webview, 6);
    }
}
