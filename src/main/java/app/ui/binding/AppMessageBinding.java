/*
 * Binds an inbox message item to a title, a description and a tertiary button: setItem() stores
 * the item and sets bit 1, n() sets bit 2, and f() applies the item whenever either bit is
 * pending. A static table fixes the ids of the remaining views, and the constructor forwards all
 * views to the superclass. No local field is observed and w() accepts no variable, so setItem() is
 * the only way data enters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;
import galdenor.inbox.InboxMessageItem;

public final class AppMessageBinding extends SettingsBinding2 {
    public static final SparseIntArray sViewIds;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; it starts at 0, so l() reports nothing
     * pending until setItem() or n() runs.
     */
    public long mDirtyFlags;

    @Override
    public final void f() {
        long dirtyFlags;
        boolean deletable;
        String description;
        boolean hasTitle;
        String title;
        boolean hasDescription;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InboxMessageItem inboxMessageItem = this.item;
        // Mask 3 matches either bit, so setItem() and n() lead to the same work; with a null item
        // both texts are null and both get visibility false.
        if ((dirtyFlags & 3) != 0) {
            Boolean deletableValue;
            if (inboxMessageItem != null) {
                title = inboxMessageItem.getTitle();
                description = inboxMessageItem.getDescription();
                deletableValue = inboxMessageItem.getDeletable();
            } else {
                title = null;
                description = null;
                deletableValue = null;
            }
            // Only null counts as missing: an empty title still sets hasTitle, so the title view
            // gets visibility true with blank text.
            if (title != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            if (description != null) {
                hasDescription = true;
            } else {
                hasDescription = false;
            }
            deletable = ViewDataBinding.t(deletableValue);
        } else {
            deletable = false;
            description = null;
            hasTitle = false;
            title = null;
            hasDescription = false;
        }
        // All five adapter calls run only when an item change or a full rebind is pending, so a
        // pass with neither leaves the previous texts in place.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setVisible(this.tertiaryButton, deletable);
            BindingAdapters.setVisible(this.subtitleText, hasDescription);
            TextBindingAdapter.setText(this.subtitleText, description);
            BindingAdapters.setVisible(this.titleText, hasTitle);
            TextBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // No local fields are observed, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final boolean w(int variableId, Object obj) {
        // Returns false for every variable id, so the item can only be set through setItem().
        return false;
    }

    @Override
    public final void setItem(InboxMessageItem inboxMessageItem) {
        // The item may be null; the next f() pass then clears both texts.
        this.item = inboxMessageItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        c(9);
        s();
    }

    // Maps view ids to their binding indices
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.loading, 4);
        sViewIds.put(R.id.flTopBar, 5);
        sViewIds.put(R.id.cvClose, 6);
        sViewIds.put(R.id.btnClose, 7);
        sViewIds.put(R.id.tvToolbarAppMessageTitle, 8);
        sViewIds.put(R.id.nsvContent, 9);
        sViewIds.put(R.id.wvAppMessageContent, 10);
        sViewIds.put(R.id.clTermsAndGdprLayout, 11);
        sViewIds.put(R.id.cbTermsAndConditions, 12);
        sViewIds.put(R.id.cbGdpr, 13);
        sViewIds.put(R.id.btnAppMessageConfirm, 14);
        sViewIds.put(R.id.btnAppMessageDecline, 15);
    }

    public AppMessageBinding(DataBindingComponent bindingComponent, View view, KeysButton keysButton, KeysButton keysButton2, KeysButton keysButton3, ThrottleImageButton throttleImageButton, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout, View view2, KeysTextView keysTextView, KeysTextView keysTextView2, WebView webView) {
        super(bindingComponent, view, keysButton, keysButton2, keysButton3, throttleImageButton, appCompatCheckBox, appCompatCheckBox2, constraintLayout, view2, keysTextView, keysTextView2, webView);
    }
}
