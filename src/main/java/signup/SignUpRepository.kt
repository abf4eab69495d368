package signup

import api.BackendApi

/**
 * The sign-up repository over the sign-up bearer API (registered as a Koin singleton; nothing reads it yet).
 */
class SignUpRepository(val api: BackendApi) {
    /** The Koin definition passes a second argument, 0 (the default-arguments mask of the original constructor). */
    constructor(api: BackendApi, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(api)
}
