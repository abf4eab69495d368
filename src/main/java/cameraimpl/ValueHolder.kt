package cameraimpl

/**
 * A camera value posted to an [ObserverEntry].
 */
class ValueHolder(@JvmField val value: Any?)
