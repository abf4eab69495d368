package signup

import api.BackendApi

/**
 * Sign-up calls over the sign-up bearer API, which sends the sign-up token (registered as a Koin singleton; nothing reads it yet).
 */
class SignUpInteractor(val api: BackendApi)
