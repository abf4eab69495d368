package app.coroutine

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state flow: collectors and value readers see [state], but nobody can set
 * it through this object (what asStateFlow gives, as a named class the view models can declare).
 */
class FlowSource<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state
