/*
 * Caches WebView rect snapshots by an int key, keeping at most maxEntries entries, each valid for
 * ttlMs. Every method shares one ConcurrentHashMap. put stamps each entry with the current uptime,
 * and when a new key arrives at capacity it first evicts the entry with the smallest timestamp.
 * get, contains and getStats count an entry as valid while its age is at most ttlMs, and get
 * deletes a stale entry when it reads it. cleanup removes expired entries without waiting for a
 * read.
 */
package com.uxcam.screenshot.viewocclusion

import android.os.SystemClock
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.capture.WebViewRectSnapshot
import java.util.concurrent.ConcurrentHashMap

class WebViewRectCacheImpl(
    private val ttlMs: Long = 1000L, // 1 seconds TTL
    private val maxEntries: Int = 5   // Maximum number of cached WebViews
) : WebViewRectCache {

    /**
     * The timestamp defaults to the moment the entry is built, so every put restamps it, even when
     * the key already exists.
     */
    data class CachedEntry(
        val snapshot: WebViewRectSnapshot,
        val timestamp: Long = SystemClock.uptimeMillis()
    )

    companion object {
        private const val TAG = "UXCam-WebViewCache"
    }

    private val cache = ConcurrentHashMap<Int, CachedEntry>()

    override fun put(hashCode: Int, snapshot: WebViewRectSnapshot) {
        // Evict the entry with the oldest timestamp if at capacity
        if (cache.size >= maxEntries && !cache.containsKey(hashCode)) {
            val oldestEntry = cache.entries.minByOrNull { it.value.timestamp }
            oldestEntry?.key?.let { oldestKey ->
                Verbose.debugD("$TAG Cache full, evicting WebView $oldestKey")
                cache.remove(oldestKey)
            }
        }

        cache[hashCode] = CachedEntry(snapshot)
        Verbose.debugD("$TAG Cached snapshot for WebView $hashCode (${snapshot.rects.size} rects)")
    }

    override fun get(hashCode: Int): WebViewRectSnapshot? {
        val entry = cache[hashCode]
        if (entry == null) {
            return null
        }

        // uptimeMillis counts up from boot and is not moved by wall-clock changes. An entry
        // stamped at 10000 and read at 11000 has age 1000 and is still valid under the default
        // ttl, but at 11001 it has expired.
        val age = SystemClock.uptimeMillis() - entry.timestamp
        return if (age <= ttlMs) {
            Verbose.debugD("$TAG Cache hit for WebView $hashCode (age: ${age}ms)")
            entry.snapshot
        } else {
            Verbose.debugD("$TAG Cache entry for WebView $hashCode expired (age: ${age}ms, ttl: ${ttlMs}ms)")
            cache.remove(hashCode) // Clean up expired entry
            null
        }
    }

    override fun invalidate(hashCode: Int) {
        cache.remove(hashCode)
        Verbose.debugD("$TAG Invalidated cache for WebView $hashCode")
    }

    override fun invalidateAll() {
        val size = cache.size
        cache.clear()
        Verbose.debugD("$TAG Invalidated all cache entries ($size entries)")
    }

    /**
     * Check if a WebView is cached and not expired
     */
    fun contains(hashCode: Int): Boolean {
        // Unlike get, this leaves an expired entry in the map.
        val entry = cache[hashCode] ?: return false
        val age = SystemClock.uptimeMillis() - entry.timestamp
        return age <= ttlMs
    }

    /**
     * Get current cache size
     */
    fun size(): Int = cache.size

    /**
     * Clean up expired entries manually
     */
    fun cleanup() {
        val now = SystemClock.uptimeMillis()
        // The strict greater-than matches the less-than-or-equal validity test, so an entry aged
        // exactly ttlMs is kept.
        val expiredKeys = cache.entries
            .filter { (now - it.value.timestamp) > ttlMs }
            .map { it.key }

        expiredKeys.forEach { key ->
            cache.remove(key)
            Verbose.debugD("$TAG Cleaned up expired cache entry for WebView $key")
        }

        if (expiredKeys.isNotEmpty()) {
            Verbose.debugD("$TAG Cleanup removed ${expiredKeys.size} expired entries")
        }
    }

    /**
     * Get cache statistics
     */
    fun getStats(): CacheStats {
        val now = SystemClock.uptimeMillis()
        // Copying the values lets every figure be computed from the same entries and the same now.
        val entries = cache.values.toList()

        return CacheStats(
            totalEntries = entries.size,
            validEntries = entries.count { (now - it.timestamp) <= ttlMs },
            expiredEntries = entries.count { (now - it.timestamp) > ttlMs },
            oldestAge = entries.maxOfOrNull { now - it.timestamp } ?: 0L,
            newestAge = entries.minOfOrNull { now - it.timestamp } ?: 0L,
            averageRectCount = entries.map { it.snapshot.rects.size }.average().toInt()
        )
    }

    data class CacheStats(
        val totalEntries: Int,
        val validEntries: Int,
        val expiredEntries: Int,
        val oldestAge: Long,
        val newestAge: Long,
        val averageRectCount: Int
    )
}
