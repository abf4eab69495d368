/*
 * Shows a fixed bottom sheet built from two string resources. On setupContent it wraps the title
 * and body strings in text cells, adds a spacer, and submits the three-item list to the inherited
 * adapter.
 */
package app.bills.fragment;

import kotlin.collections.CollectionsKt;

import app.koin.KoinActivityBase;

import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel;
import app.pago.ui.adapter.models.cells.data.SpacerCellModel;

import app.list.items.BaseListItem;

import com.upromania.galdenor.R;

import java.util.List;

public final class PendingBottomSheetFragment extends KoinActivityBase {
    public PendingBottomSheetFragment() {
        super(false);
    }

    @Override
    public final void setupContent() {
        List list;
        String string1 = getString(R.string.pago_pending_bottom_sheet_title);
        String str1 = getString(R.string.pago_pending_bottom_sheet_body);
        // The list order is the display order: title, then body, then a 50-unit spacer. Both text
        // cells read the theme's secondary background when the list is built, so a theme change
        // shows only after setupContent runs again. Only the title gets the value 12 and the bold
        // second style.
        list = CollectionsKt.listOf(new BaseListItem[]{
                new PagoCustomTextModel("title", null, string1, null, null, 24, null, app.pago.theme.ThemeProvider.INSTANCE.getTheme().getSecondaryBackgroundColor(), null, Integer.valueOf(12), "blackRegular16", "blackBold16", false, true, true, true),
                new PagoCustomTextModel("description", null, str1, null, null, 24, null, app.pago.theme.ThemeProvider.INSTANCE.getTheme().getSecondaryBackgroundColor(), null, null, "blackRegular16", "blackRegular16", false, true, true, false),
                new SpacerCellModel(50, "spacer", app.pago.ui.adapter.models.cells.data.SpacerCellColor.SECONDARY_BACKGROUND)
        }
        );
        getAdapter().submitList(list);
    }
}
