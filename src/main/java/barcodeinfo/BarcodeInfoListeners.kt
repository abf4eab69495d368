package barcodeinfo

import barcode.BarcodeInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The enrolment checkbox of the barcode info form (SwitchCheckedListener kind 0). */
typealias BarcodeInfoCheckedListener = barcode.SwitchCheckedListener

/** The barcode info form's buttons: kind 0 (pay) goes on with the scanned bill, 1 keeps it for later. */
typealias BarcodeInfoClickListener = barcode.BarcodeClickListener

/**
 * The barcode info screen's coroutines: kind 14 keeps the form in step with its view model while
 * the view is started, kind 15 marks the screen as the pago flow's place in the background state.
 */
typealias BarcodeInfoCollector = barcode.BarcodeInfoSuspendLambda

/** The barcode info view model's work: kind 1 reads the scanned bill's details. */
class BarcodeInfoLoader(
    private val viewModel: BarcodeInfoViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> viewModel.loadBarcodeInfo()
        }
    }
}
