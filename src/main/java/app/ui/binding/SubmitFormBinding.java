/*
 * Abstract holder for a search form: a submit button, an input field, title and message text, a
 * list inside a scroll container, and an included empty-state binding. It also keeps a
 * SearchViewModel field that starts null; the binding logic belongs to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.financials.transactions.SearchViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SubmitFormBinding extends ViewDataBinding {
    public final KeysButton submitButton;
    public final LottieEmptyStateBinding emptyState;
    public final ConstraintLayout rootLayout;
    public final KeysEditTextView inputField;
    public final View divider;
    public final NestedScrollView scrollContainer;
    public final RecyclerView listView;
    public final KeysTextView titleText;
    public final KeysTextView messageText;
    /**
     * Public and not final, so it stays null until something assigns it.
     */
    public SearchViewModel viewModel;

    public SubmitFormBinding(DataBindingComponent _bindingComponent, View _root, KeysButton submitButton, LottieEmptyStateBinding emptyState, ConstraintLayout rootLayout, KeysEditTextView inputField, View divider, NestedScrollView scrollContainer, RecyclerView listView, KeysTextView titleText, KeysTextView messageText) {
        // The leading 2 differs from the 0 the other abstract holders pass, and is handed to the
        // superclass unchanged.
        super(2, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.divider = divider;
        this.scrollContainer = scrollContainer;
        this.listView = listView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
