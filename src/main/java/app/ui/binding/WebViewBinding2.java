/*
 * Concrete binding for a web view screen inside a toolbar layout; it mirrors the controller's
 * loading state onto the content frame. w() stores the controller for any variable id and sets bit
 * 0x2. f() then reads the controller's loadingState LiveData, passes it to x() with local field id
 * 0 and hands it to a binding adapter. Change notices for that field come back through q() and set
 * bit 0x1, so the next pass binds the LiveData again.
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
import app.partner.PartnerWebViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class WebViewBinding2 extends WebViewToolbarBinding {
   public static final SparseIntArray VIEW_IDS;
   public long mDirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      // Five ids map to slots 2 through 6; f() updates none of them.
      VIEW_IDS.put(R.id.clWebviewPartnerWebViewConfigurator, 2);
      VIEW_IDS.put(R.id.appBarLayoutWebView, 3);
      VIEW_IDS.put(R.id.toolbarWebView, 4);
      VIEW_IDS.put(R.id.textViewToolbarTitle, 5);
      VIEW_IDS.put(R.id.webview, 6);
   }

   public WebViewBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clRoot, FrameLayout flContent, KeysTextView tvTitle, Toolbar toolbar, WebView webviewContent) {
      super(_bindingComponent, _root, clRoot, flContent, tvTitle, toolbar, webviewContent);
   }

   @Override
   public final void f() {
      long dirtyFlags = 0;
      synchronized(this) {
         // The flags are copied and cleared under the lock, so a notice arriving mid-pass sets
         // bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      PartnerWebViewModel webViewController = this.webViewController;
      ResourceWrapper loadingState = null;
      LiveData loadingStateWebViewController = null;
      // Mask 7 covers all three bits: 0x1 from a loading-state notice, 0x2 from a new controller
      // and 0x4 from n(). Any one of them, for example 0x1 alone, runs the block.
      if ((dirtyFlags & 7L) != 0) {
            // With a null controller the LiveData stays null, and that null is still passed to x()
            // and to the adapter.
            if (webViewController != null) {
                loadingStateWebViewController = webViewController.loadingState;
            }
            x(0, loadingStateWebViewController);
            if (loadingStateWebViewController != null) {
                loadingState = (ResourceWrapper) loadingStateWebViewController.getValue();
            }
      }
      if ((dirtyFlags & 7L) != 0) {
            // Runs in the same passes as the block above, so the adapter gets the LiveData looked
            // up in this pass.
            BindingAdapters.bindResourceState(this.contentContainer, loadingStateWebViewController);
      }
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
   public final void n() {
      synchronized(this) {
         // Sets exactly 0x4, dropping pending 0x1 or 0x2 bits; 0x4 alone still matches the mask of
         // 7 in f().
         mDirtyFlags = 0x4L;
      }
      s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      // Local field 0 is the id that f() passes to x() together with the loading-state LiveData;
      // other ids return false.
      switch (localFieldId) {
         case 0 :
            return onChangeWebViewController((LiveData) object, fieldId);
      }
      return false;
   }
   private boolean onChangeWebViewController(LiveData webViewController, int fieldId) {
      // Only field id 0 sets bit 0x1; other field ids leave the flags untouched and return false.
      if (fieldId == 0) {
         synchronized(this) {
                this.mDirtyFlags |= 0x1L;
         }
         return true;
      }
      return false;
   }

   @Override
   public final boolean w(int variableId, Object variable)  {
      // Every variable id is treated as the controller; a non-null value of another type fails the
      // cast with ClassCastException.
      this.webViewController = (PartnerWebViewModel) variable;
      synchronized(this) {
         mDirtyFlags |= 0x2L;
      }
      c(18);
      s();
      return true;
   }

}
