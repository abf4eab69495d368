/*
 * Calls I1() on the held WidgetSubItemsSheet on every click. caseId is kept, but case 0 and every
 * other value take the same step, so the listener behaves the same whatever number it was built
 * with.
 */
package app.ui.listeners;

import android.view.View;

import app.input.config.j_2;

public final class ReloadClickListener implements View.OnClickListener {
    public final WidgetSubItemsSheet fragment;
    public final int caseId;

    public ReloadClickListener(WidgetSubItemsSheet widgetSubItemsSheet, int i) {
        this.caseId = i;
        this.fragment = widgetSubItemsSheet;
    }

    @Override
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0:
                j_2 companion = WidgetSubItemsSheet.COMPANION;
                this.fragment.I1();
                return;
            default:
                j_2 companion2 = WidgetSubItemsSheet.COMPANION;
                this.fragment.I1();
                return;
        }
    }
}
