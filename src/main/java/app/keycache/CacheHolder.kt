package app.keycache

import app.metadata.ReferenceHolder
import app.metastore.CacheMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * The custom keys of [owner]; [keys] is marked while changes wait to be written, [pendingWrite]
 * holds the queued write.
 */
class CacheHolder(val owner: ReferenceHolder, val isInternal: Boolean) {
    val pendingWrite = AtomicReference<Runnable?>(null)
    val keys = AtomicMarkableReference(CacheMap(), false)
}
