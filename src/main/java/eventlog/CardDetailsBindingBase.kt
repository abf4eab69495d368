package eventlog

/**
 * Something that logs through a set of per-level outputs.
 */
interface CardDetailsBindingBase {
    fun logger(): EventLogTargets
}
