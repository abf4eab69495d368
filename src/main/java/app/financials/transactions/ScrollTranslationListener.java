/*
 * Moves a FinancialsTransactionsFragment's root layout vertically by the amount a view scrolls, up
 * as the scroll goes down and back down as it goes up.
 */
package app.financials.transactions;

import android.view.View;

import app.ui.binding.SubmitFormBinding;

import kotlin.ranges.RangesKt;

public final class ScrollTranslationListener implements View.OnScrollChangeListener {

    public final FinancialsTransactionsFragment owner;

    public ScrollTranslationListener(FinancialsTransactionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FinancialsTransactionsFragment fragment = this.owner;

        // Moves the layout with the scroll, keeping it between -maxTranslation and 0.
        View rootLayout = ((SubmitFormBinding) fragment.getBinding()).rootLayout;
        // A missing layout counts as translation 0.
        float currentY = rootLayout == null ? 0.0f : rootLayout.getTranslationY();
        // For example, at -20 with a maximum of 40, scrolling down by 30 gives -50, which is
        // clamped to -40; scrolling back up by 15 then gives -25.
        float delta = scrollY - oldScrollY;
        float newY = RangesKt.coerceIn(currentY - delta, -(float) fragment.getMaxTranslation(), 0.0f);

        SubmitFormBinding binding = (SubmitFormBinding) fragment.getBinding();
        View formLayout = binding.rootLayout;

        // Without a root layout, the computed value is dropped.
        if (formLayout != null) {
            formLayout.setTranslationY(newY);
        }
    }
}
