/*
 * Holds typed references to a list screen's views: a RecyclerView, a SwipeRefreshLayout, a
 * CardView, two Groups, and assorted buttons, texts and icons. All 27 final fields are set once
 * from constructor arguments in matching order. getRoot returns the top ConstraintLayout.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PagoButton primaryButton;

    public final PagoButton secondaryButton;

    public final ImageView imageView;

    public final View separator;

    /**
     * Shows no items until a LayoutManager and an adapter are set on it.
     */
    public final RecyclerView recyclerView;

    public final View divider;

    public final CheckBox checkBox;

    public final ConstraintLayout contentLayout;

    public final PagoTextView titleText;

    public final View emptyView;

    /**
     * Changing a Group's visibility changes every view it references. contentGroup and footerGroup
     * are the two Groups here.
     */
    public final Group contentGroup;

    public final ImageView emptyIcon;

    public final PagoTextView subtitleText;

    public final PagoTextView footerText;

    public final Group footerGroup;

    public final ImageView avatarView;

    public final ImageView badgeView;

    public final View progressView;

    public final PagoTextView messageText;

    public final ImageView closeIcon;

    public final PagoButton retryButton;

    /**
     * Shows a spinner on pull-down until setRefreshing(false) is called, so the loading code has
     * to clear it.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final PagoButton sendButton;

    public final ImageView attachIcon;

    public final CardView cardView;

    public final ImageView overlayIcon;

    /**
     * Many parameters share a type (PagoButton, ImageView, plain View, PagoTextView), so a swapped
     * argument compiles silently but binds the wrong view; keep this order matching the fields.
     */
    public ListScreenBinding(
        ConstraintLayout root,
        PagoButton primaryButton,
        PagoButton secondaryButton,
        ImageView imageView,
        View separator,
        RecyclerView recyclerView,
        View divider,
        CheckBox checkBox,
        ConstraintLayout contentLayout,
        PagoTextView titleText,
        View emptyView,
        Group contentGroup,
        ImageView emptyIcon,
        PagoTextView subtitleText,
        PagoTextView footerText,
        Group footerGroup,
        ImageView avatarView,
        ImageView badgeView,
        View progressView,
        PagoTextView messageText,
        ImageView closeIcon,
        PagoButton retryButton,
        SwipeRefreshLayout refreshLayout,
        PagoButton sendButton,
        ImageView attachIcon,
        CardView cardView,
        ImageView overlayIcon
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.separator = separator;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.emptyView = emptyView;
        this.contentGroup = contentGroup;
        this.emptyIcon = emptyIcon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.footerGroup = footerGroup;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.progressView = progressView;
        this.messageText = messageText;
        this.closeIcon = closeIcon;
        this.retryButton = retryButton;
        this.refreshLayout = refreshLayout;
        this.sendButton = sendButton;
        this.attachIcon = attachIcon;
        this.cardView = cardView;
        this.overlayIcon = overlayIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
