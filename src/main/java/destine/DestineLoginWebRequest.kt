package destine

/**
 * The body of the insurance partner web login (BackendApi.loginDestineWeb). Nothing in the app builds one with fields yet.
 */
class DestineLoginWebRequest
