package app.navigation3.core

/**
 * Marks the arguments a Destination is opened with.
 */
interface DestinationArgs
