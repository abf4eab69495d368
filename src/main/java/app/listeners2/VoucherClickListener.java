/*
 * Click handler for the voucher options sheet; mode fixes what a click does. Modes 0 and 1 only
 * call I1 on the sheet. Mode 2 and every other value first pass a Bundle and an action string to
 * sheet.P0().m0, and then call I1.
 */
package app.listeners2;

import android.os.Bundle;
import android.view.View;

public final class VoucherClickListener implements View.OnClickListener {

    public final int mode;

    public final VoucherOptionsBottomSheet owner;

    public VoucherClickListener(VoucherOptionsBottomSheet sheet, int mode) {
        this.mode = mode;
        this.owner = sheet;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        VoucherOptionsBottomSheet sheet = this.owner;
        switch (mode) {
            case 0: {
                Object helper = VoucherOptionsBottomSheet.Companion;
                sheet.I1();
                return;
            }
            case 1: {
                Object helper = VoucherOptionsBottomSheet.Companion;
                sheet.I1();
                return;
            }
            case 2: {
                Object helper = VoucherOptionsBottomSheet.Companion;
                Bundle bundle = sheet.g;
                // A null sheet.g is replaced by a new empty Bundle, so m0 always gets a non-null
                // bundle.
                if (bundle == null) bundle = new Bundle();
                // Mode 2 sends the mark-active string; the default branch sends the mark-inactive
                // one.
                sheet.P0().m0(bundle, "action_voucher_mark_active");
                // Called after m0 in both reporting branches, so m0 always runs before I1.
                sheet.I1();
                return;
            }
            default: {
                Object helper = VoucherOptionsBottomSheet.Companion;
                Bundle bundle = sheet.g;
                if (bundle == null) bundle = new Bundle();
                sheet.P0().m0(bundle, "action_voucher_mark_inactive");
                sheet.I1();
                return;
            }
        }
    }
}
