package content

import api.BackendApi

/**
 * Public content over the basic-auth API (registered as a Koin singleton; nothing reads it yet).
 */
class PublicContentRepository(val api: BackendApi)
