package saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * Keeps one saved-state registry per key of a screen's content (ActionDispatcher kind 4 registers
 * one as its content appears): [registries] are the live ones, [savedStates] what was saved for keys
 * whose content is gone, handed back when the key's content comes again.
 */
class StateRegistryHolder {
    val registries: MutableMap<Any?, RegistryEntry> = LinkedHashMap()
    val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = LinkedHashMap()
}

/** The live registry of one key's content. */
class RegistryEntry(val registry: SaveableStateRegistry)

/**
 * Unregisters [entry] from [holder] when the key's content leaves, keeping what it saves for the
 * next time. [kind] is kept as the callers give it.
 */
class RegistryDisposable(
    private val holder: StateRegistryHolder,
    private val key: Any?,
    private val entry: RegistryEntry,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        holder.savedStates[key] = entry.registry.performSave()
        holder.registries.remove(key)
    }
}
