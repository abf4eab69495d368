package app.dispatch

import api.BackendApi

/**
 * Holds the bearer API for the request interceptors' state (registered as a Koin singleton; nothing reads it yet).
 */
class InterceptorState(val api: BackendApi)
