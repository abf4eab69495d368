package crypto

/**
 * Names the key of an SDK preferences store. The stores here keep their values in the app's
 * private preferences file, so the default is the only one in use.
 */
class KeyProvider
