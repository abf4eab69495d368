/*
 * Backs a web view layout with a progress view. It maps two view ids to slots 1 and 2 and keeps a
 * dirty flag that n sets to 2 and f clears without binding anything. w accepts any variable of the
 * web.WebViewModel type, and q returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import app.onboarding.OnboardingViewModel;

import com.upromania.galdenor.R;

public final class WebViewBinding5 extends WebContentBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbWebView, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }
    public WebViewBinding5(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View pbWebView, WebView webView) {
        super(_bindingComponent, _root, pbWebView, webView);
    }
    @Override
    public final void n() {
        synchronized(this) {
                // Only whether the value is non-zero matters, which l checks.
                mDirtyFlags = 2;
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
        // The variable is only type-checked, nothing is bound from it.
        web.WebViewModel viewModel = (web.WebViewModel) variable;
        // Every variable id returns true. A variable that is not a web.WebViewModel throws
        // ClassCastException before this line, while null passes the cast.
        return true;
    }
    @Override
    public final void f() {
        // With no expressions, f just clears the flag so l reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
