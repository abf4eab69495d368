/*
 * Pushes values from LocationViewModel flows into a LocationTypeFragment's views, with the index
 * given at construction choosing the target: the address input's visibility, the submit button's
 * enabled state, the name text, the icon list adapter, or the picked-alias event. runCase builds
 * one collector per flow, so each instance handles only one kind of value.
 */
package app.buffer.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.pago.buffer.models.address.AlvoLor
import app.pago.buffer.ui.LocationTypeFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import alvolor.ListItemAlvoLor

/**
 * Applies values from the view model's flows to the fragment; [caseIndex] selects the target.
 */
internal class LocationTypeFragmentCollector(
    private val caseIndex: Int,
    private val fragment: LocationTypeFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Each branch casts the value to the type its flow carries, so pairing a collector
            // index with a different flow would throw ClassCastException.
            0 -> fragment.binding.locationAddressInput.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            1 -> fragment.binding.submitButton.isEnabled = value as Boolean
            2 -> fragment.binding.nameInputView.setText(value as String)
            3 -> fragment.adapter.itemAdapter.set(value as List<ListItemAlvoLor>)
            else -> {
                val alias = value as AlvoLor?
                fragment.parentFragmentManager.clearFragmentResult("close_result_key")
                fragment.parentFragmentManager.setFragmentResult(
                        "alias_result_key",
                        bundleOf("bundle_data_key" to alias),
                    )
                fragment.lifecycleScope.launch { fragment.runCase(0) }
            }
        }
    }
}
