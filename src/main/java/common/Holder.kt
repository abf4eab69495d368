package common

/**
 * Carries one value to a callback (a saved photo's Uri for DispatchRunnable 18).
 */
open class Holder(@JvmField var value: Any?)
