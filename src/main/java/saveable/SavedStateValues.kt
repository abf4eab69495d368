package saveable

/**
 * Restores a StateRegistryHolder from the states it saved (DispatchingFunction kind 15, the restore
 * half of the holder's saver): every key's saved values come back for its content.
 */
@Suppress("UNCHECKED_CAST")
fun SavedStateValues(saved: Map<*, *>): StateRegistryHolder {
    val holder = StateRegistryHolder()
    holder.savedStates.putAll(saved as Map<Any?, Map<String, List<Any?>>>)
    return holder
}
