package app.flow

import kotlinx.coroutines.CoroutineScope

/** Work started in a lifecycle scope by ConstraintLayout.launchWithLifecycle (app.util5). */
typealias DefinitionFunction = suspend CoroutineScope.() -> Unit
