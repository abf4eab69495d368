/*
 * Binds one inbox message row from an InboxMessageItem. setViewModel stores the item and flags bit
 * 1. executeBindings then reads the title, icon, description and status: it loads the icon into
 * leftIcon, drives rightIcon's visibility from whether the status is NEW, and writes the
 * description and title into two text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.adapters.BindingAdapters;
import galdenor.inbox.InboxMessageItem;
import galdenor.inbox.InboxStatus;
import app.util6.TextBindingAdapter;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class TransactionItemBinding extends InfoCardBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Bits: 1 = new view model, 2 = full invalidation. Starts at 0 because the constructor does
     * not invalidate.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Only the image card and creation-date views are listed, at slots 5 and 6.
        viewIdMap.put(R.id.cvItemImage, 5);
        viewIdMap.put(R.id.tvItemCreatedDate, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isUnread = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InboxMessageItem viewModel = this.mViewModel;
        String icon = null;
        String title;
        String description;
        // Mask 3 matches either bit. Example: after invalidateAll, 2 & 3 = 2, so the row is
        // rebuilt from whatever item is currently held.
        if ((dirtyFlags & 3) != 0L) {
            Object status = null;

            // With a null item, the texts and icon stay null and isUnread stays false, and these
            // values are still written to the views below.
            if (viewModel != null) {
                title = viewModel.getTitle();
                icon = viewModel.getIcon();
                description = viewModel.getDescription();
                status = viewModel.getInboxStatus();
            } else {
                title = null;
                description = null;
            }
            // Compares by reference against InboxStatus.NEW. Any other status, or null, leaves
            // isUnread false.
            if (status == InboxStatus.NEW) {
                isUnread = true;
            }
        } else {
            title = null;
            description = null;
        }
        if ((dirtyFlags & 3) != 0L) {
            BindingAdapters.loadImage(leftIcon, icon);
            BindingAdapters.setVisible(rightIcon, isUnread);
            // The description goes to actionText and the title to subtitleText. createdDateText is
            // not written by this method.
            TextBindingAdapter.setText(actionText, description);
            TextBindingAdapter.setText(subtitleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(final InboxMessageItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Takes views located elsewhere and does not invalidate, so nothing is pending until
     * setViewModel or invalidateAll runs.
     */
    public TransactionItemBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final KeysTextView actionText, final KeysTextView subtitleText, final KeysTextView createdDateText) {
        super(bindingComponent, root, leftIcon, rightIcon, actionText, subtitleText, createdDateText);
    }
}
