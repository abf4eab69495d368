package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Waits for the flow's first value (the freemium deeplink loader's wait on the user's subscription). */
suspend fun <T> n(flow: Flow<T>): T = flow.first()
