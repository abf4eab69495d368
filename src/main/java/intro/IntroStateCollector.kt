package intro

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Shows each intro state the repository sends. */
class IntroStateCollector(private val viewModel: IntroViewModel, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.steps.value = value
    }
}
