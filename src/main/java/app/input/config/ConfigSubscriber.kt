package app.input.config

/**
 * A subscriber that a session Dependency holds once it has been assigned.
 */
interface ConfigSubscriber
