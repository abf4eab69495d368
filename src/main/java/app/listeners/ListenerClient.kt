package app.listeners

/**
 * The telework-contract client the Koin module registers under this key. Nothing resolves it:
 * its definition (AppDefinitions 20) looks up the telework API and then fails with a
 * ClassCastException, so no member is known.
 */
interface ListenerClient
