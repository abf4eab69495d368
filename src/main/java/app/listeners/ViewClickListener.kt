package app.listeners

import api.BackendApi

/**
 * A singleton over the bearer API (registered in Koin; nothing reads it yet).
 */
class ViewClickListener(val api: BackendApi)
