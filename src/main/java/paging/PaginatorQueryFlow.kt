package paging

import kotlinx.coroutines.flow.Flow

/** The search results the provider list pages through, as [upstream] emits them ([kind] as the callers give it). */
class PaginatorQueryFlow<T>(private val upstream: Flow<T>, val kind: Int) : Flow<T> by upstream
