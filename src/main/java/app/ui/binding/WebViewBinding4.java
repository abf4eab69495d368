/*
 * Gives a web view screen, made of a progress view and a WebView, the binding hooks with nothing
 * bound. setVariable only casts its argument. The sole dirty bit, 0x2, is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import app.ui.handlers.SyncStatusViewModel;
import com.upromania.galdenor.R;

public final class WebViewBinding4 extends WebViewBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The progress view is in slot 1 and the web view in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbWebView, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    public WebViewBinding4(DataBindingComponent bindingComponent, View root, View pbWebView, WebView webview) {
        super(bindingComponent, root, pbWebView, webview);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value must be null or a SyncStatusViewModel, or the cast throws ClassCastException;
        // after the cast it is discarded.
        SyncStatusViewModel viewModel = (SyncStatusViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit in use; bit 0x1 is never set here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
