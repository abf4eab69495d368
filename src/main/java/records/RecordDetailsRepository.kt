package records

import api.BackendApi

/**
 * Record details over the bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class RecordDetailsRepository(val api: BackendApi)
