package app.financials.transactions

/*
 * Not built: SearchDefinitions' kind 4 (saving a Compose SaveableStateHolder's registries), moved
 * here verbatim. No caller constructs it (the callers build kinds 0, 2 and 26-29), and it reads the
 * library-private members of SaveableStateHolderImpl (registries, performSave) that this Compose
 * version doesn't have.
 */

import androidx.compose.runtime.saveable.SaveableStateHolderImpl

// Branch of SearchDefinitions.invoke()'s when (type):
            4 -> {

                val holder = second as SaveableStateHolderImpl
                val destination = holder.savedStates

                // Stores the current state of every registry; empty states are dropped.
                holder.registries.forEach { mapKey, registry ->
                    val mapValue = registry.performSave()

                    if (mapValue.isEmpty()) {
                        destination.remove(mapKey)
                    } else {
                        destination[mapKey] = mapValue
                    }
                }

                // Returns null rather than an empty map when no registry produced state.
                if (destination.isEmpty()) null else destination
            }
