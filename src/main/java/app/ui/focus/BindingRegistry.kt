/*
 * Keeps a list of value bindings and a list of pending (index, value) pairs, and publishes through
 * emptyState whether any pairs remain. FlowStepCollector step 1 feeds recordValue with a binding's
 * index, and bindLifecycle runs collectValues in a lifecycle owner's scope.
 */
package app.ui.focus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BindingRegistry {

    val bindings: ArrayList<ValueBinding> = emptyList<ValueBinding>().toMutableList() as ArrayList<ValueBinding>
    var collectJob: Job? = null
    val pendingValues = ArrayList<Pair<Int, Any>>()
    val emptyState = MutableStateFlow(true)
    var lifecycleOwner: LifecycleOwner? = null
    var nextIndex: Int

    init {
        var maxIndex = 0
        for (binding in bindings) {
            val idx = binding.index
            if (idx != -1 && idx > maxIndex) {
                maxIndex = idx + 1
            }
        }
        nextIndex = maxIndex
        for (binding in bindings) {
            if (binding.index == -1) {
                // Bindings without an index get consecutive numbers starting at nextIndex.
                binding.index = nextIndex++
            }
        }
    }

    fun recordValue(i: Int, value: Any?) {
        if (value != null) {
            pendingValues.add(Pair(i, value))
        } else {
            // A null clears every pair for index i. Recording (2, "a") then (2, "b") keeps both,
            // and (2, null) removes both.
            pendingValues.removeAll(IdMatcher(i, 0))
        }
        emptyState.value = pendingValues.isEmpty()
    }

    fun bindLifecycle(owner: LifecycleOwner): MutableStateFlow<Boolean> {
        lifecycleOwner = owner
        // Cancelling first keeps one launched job per registry.
        collectJob?.cancel()
        collectJob = owner.lifecycleScope.launch {
            collectValues()
        }
        return emptyState
    }

    fun collectValues(): ArrayList<Any> {
        val transformers = ArrayList<Any>()
        for (binding in bindings) {
            val resolved = binding.resolve(binding.stateFlow.value)
            // Null results are published too, so the shared flow is cleared when a binding
            // resolves to nothing.
            binding.sharedFlow?.update { resolved }
            if (resolved != null) {
                transformers.add(resolved)
            }
        }
        return transformers
    }
}
