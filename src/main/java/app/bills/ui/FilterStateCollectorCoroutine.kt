/*
 * A per-value handler chosen by caseKey. Key 0 submits the filtered list to the fragment's
 * RavaraController, and key 1 sets the apply button text. Any other key takes the lifecycle scope
 * and launches FilterCollectorCoroutine keys 0 to 4 inside it.
 */
package app.bills.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FilterStateCollectorCoroutine(private val caseKey: Int, private val fragment: PagoFilterBillFragment) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(data: Any?) {
        when (caseKey) {
            0 -> fragment.ravaraController.submit(data as List<Nothing>)
            1 -> {
                fragment.binding.applyButton.setText(data as String?)
            }
            else -> {
                // Starts one collector per view model stream in the started lifecycle scope
                val scope = data as CoroutineScope
                // All five are sibling children of one scope, so leaving STARTED cancels them
                // together, and the next start launches a fresh set.
                scope.launch(block = FilterCollectorCoroutine(0, fragment))
                scope.launch(block = FilterCollectorCoroutine(1, fragment))
                scope.launch(block = FilterCollectorCoroutine(2, fragment))
                scope.launch(block = FilterCollectorCoroutine(3, fragment))
                scope.launch(block = FilterCollectorCoroutine(4, fragment))
            }
        }
    }
}
