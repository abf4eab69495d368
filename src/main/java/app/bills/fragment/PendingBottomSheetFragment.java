package app.bills.fragment;

import app.subscription.ui.o_2;

import app.koin.KoinActivityBase;

import app.pago.ui.adapter.models.cells.data.PagoCustomTextModel;
import app.pago.ui.adapter.models.cells.data.SpacerCellModel;

import cells.BaseListItem;

import com.upromania.galdenor.R;

import java.util.List;

public final class PendingBottomSheetFragment extends KoinActivityBase {
    public PendingBottomSheetFragment() {
        super(false);
    }

    @Override
    public final void setupContent() {
        List list;
        String string1 = R0(R.string.pago_pending_bottom_sheet_title);
        String str1 = R0(R.string.pago_pending_bottom_sheet_body);
        // List order is display order: title, then description, then a spacer of 50. The string
        // keys tell the cells apart.
        list = o_2.g(new BaseListItem[]{
                new PagoCustomTextModel("title", null, string1, null, null, 0, null, null, null, Integer.valueOf(12), null, "blackBold16", false, true, true, true, 5626, null),
                new PagoCustomTextModel("description", null, str1, null, null, 0, null, null, null, null, null, "blackRegular16", false, true, true, false, 6138, null),
                new SpacerCellModel(50, "spacer", null, 4, null)
        }
        );
        // Replaces the adapter contents, so repeated calls leave one copy of the items instead of
        // appending.
        cellsList.adapter.setItems(list);
    }
}
