package app.metadata

import app.metastore.Store
import java.util.concurrent.atomic.AtomicMarkableReference

/** The user id of one owner [key]; marked while a new id waits to be written to [store]. */
class ReferenceHolder(val key: String, val store: Store) {
    val userId = AtomicMarkableReference<String?>(null, false)
}
