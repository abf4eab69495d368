/*
 * Abstract holder for a screen with a toolbar, title and subtitle texts, an action button and a
 * RecyclerView, plus a nullable HomeViewModel in listSelector. All five views are final and are
 * set only by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.savings.simulator.HomeViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    @NonNull
    public final KeysButton actionButton;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final KeysTextView titleText;

    @NonNull
    public final KeysTextView subtitleText;

    /**
     * Starts as null, and no code in this class assigns it.
     */
    @Nullable
    public HomeViewModel listSelector;

    public ToolbarListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final KeysButton actionButton, @NonNull final RecyclerView recyclerList, @NonNull final Toolbar toolbar, @NonNull final KeysTextView titleText, @NonNull final KeysTextView subtitleText) {
        // Passes 3 as the first ViewDataBinding argument, where the other abstract holders here
        // pass 0, then stores the five views.
        super(3, root, bindingComponent);
        this.actionButton = actionButton;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
