/*
 * Turns each value emitted by the view model's sheet flows into UI on the host activity, and the
 * kind says what the value is. Values are cast unchecked, so a value of the wrong type throws
 * ClassCastException in the collecting coroutine.
 */
package app.koin

import android.os.Bundle
import mh.PagoBottomSheetFragment
import dialogs.showBottomSheet
import kotlinx.coroutines.flow.FlowCollector
import model.PagoIntroModel
import model.PagoItemsModel
import sheets.newIntroSheet

class SheetEventCollector(
    val host: BaseComposeActivity,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // true shows the loading dialog, and false dismisses it. If no dialog exists,
                // false does nothing.
                if (value as Boolean) {
                    host.attachHelper.show(host)
                } else {
                    host.attachHelper.dialog?.dismiss()
                }
            }
            1 -> {
                val m = value as PagoIntroModel
                // The intro sheet takes a list, so the single model is wrapped in a one-element
                // list.
                val sheet = newIntroSheet(arrayListOf(m))
                showBottomSheet(sheet, host.supportFragmentManager)
            }
            else -> {
                val pagoBottomSheetModel = value as PagoItemsModel
                val sheet = PagoBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        // The model is passed in the fragment arguments so that it survives
                        // recreation of the fragment.
                        putParcelable("PAGO_BOTTOM_SHEET_MODEL", pagoBottomSheetModel)
                    }
                }
                sheet.showSheet(host.supportFragmentManager)
            }
        }
    }
}
