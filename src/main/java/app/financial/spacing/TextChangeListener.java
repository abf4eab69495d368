/*
 * Sends the search field's text to the navigation adapter's onSearchClick callback each time an
 * edit completes. In all three watcher methods, both caseIndex branches run the same code, so the
 * index does not change the behaviour.
 */
package app.financial.spacing;

import android.text.Editable;
import android.text.TextWatcher;

import functions.UnaryFunction;

/**
 * Text watcher that passes the edited text to the adapter's search callback after each change;
 * {@code beforeTextChanged} and {@code onTextChanged} do nothing.
 */
public final class TextChangeListener implements TextWatcher {

    public final int caseIndex;
    public final NavigationSearchAdapter presenter;

    public TextChangeListener(NavigationSearchAdapter navigationPresenter, int i) {
        this.caseIndex = i;
        this.presenter = navigationPresenter;
    }

    private final void beforeChangePrimary(int start, int before, int count, CharSequence text) {}

    private final void beforeChangeSecondary(int start, int before, int count, CharSequence text) {}

    private final void onChangePrimary(int start, int before, int count, CharSequence text) {}

    private final void onChangeSecondary(int start, int before, int count, CharSequence text) {}

    /**
     * Runs after every change to the text, so each keystroke sends the full current text, not only
     * the typed character.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (caseIndex) {
            case 0:
                UnaryFunction function1 = presenter.onSearchClick;
                // A null callback skips the call, and a null editable is passed on as null rather
                // than as an empty string.
                if (function1 != null) {
                    function1.invoke(editable != null ? editable.toString() : null);
                }
                break;
            default:
                UnaryFunction function12 = presenter.onSearchClick;
                if (function12 != null) {
                    function12.invoke(editable != null ? editable.toString() : null);
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int before, int count) {
        switch (caseIndex) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (caseIndex) {
            case 0:
                break;
            default:
                break;
        }
    }
}
