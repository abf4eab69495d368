package shared

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps a screen's checkbox in step with its view model's state; kind 3: the barcode info form's
 * enrolment checkbox shows (checked) only for the providers that allow enrolling on a scan.
 */
class CheckedStateCollector(
    private val fragment: Fragment,
    private val checkBox: CompoundButton,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> (fragment as BarcodeInfoFragment).viewModel.uiState.collect { state ->
                val shown = state?.isShowingCheckBox == true
                checkBox.visibility = if (shown) View.VISIBLE else View.GONE
                checkBox.isChecked = shown
            }
        }
    }
}
