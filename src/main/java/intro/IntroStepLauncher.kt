package intro

import kotlinx.coroutines.CoroutineScope

/** Opens the intro step [stepId] with the chosen item. */
class IntroStepLauncher(
    private val viewModel: IntroViewModel,
    private val stepId: String,
    private val index: Int,
    private val items: List<Any?>,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.introRepository.openStep(stepId, index, items)
    }
}
