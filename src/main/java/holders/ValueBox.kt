package holders

/**
 * A box around one value that can be handed around and filled later.
 */
class ValueBox(@JvmField var value: Any? = null)
