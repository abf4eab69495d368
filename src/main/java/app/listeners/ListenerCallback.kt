package app.listeners

/**
 * The benefits-processing contract the Koin module registers under this key. Nothing resolves it:
 * its definition (AppDefinitions 19) looks up the benefits API and then fails with a
 * ClassCastException, so no member is known.
 */
interface ListenerCallback
