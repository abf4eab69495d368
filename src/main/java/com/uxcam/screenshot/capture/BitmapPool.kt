package com.uxcam.screenshot.capture

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.graphics.Bitmap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.math.abs

/**
 * Bitmap pool with dynamic sizing and keys built from dimensions and config.
 * Main responsibility: Efficiently recycle bitmaps for flexible dimensions.
 */
internal class BitmapPool(
    private val maxBytes: Long,
    private val telemetry: FrameCaptureTelemetry,
    private val maxFrameCount: Int
) : ComponentCallbacks2 {
    /**
     * The third argument selects access order, so put and get move an entry to the end.
     * entries.first() is then the least recently pooled bitmap, and every eviction loop below
     * removes from there.
     */
    private val pool = LinkedHashMap<String, Bitmap>(0, 0.75f, true)
    private val lock = ReentrantLock()
    /**
     * Counts allocationByteCount of bitmaps sitting in the pool only. Acquired bitmaps are
     * subtracted when they leave.
     */
    private var currentBytes = 0L
    private var hits = 0
    private var misses = 0
    /**
     * While set, every acquire first trims the pool to one entry. Only onTrimMemory clears it.
     */
    private var isUnderMemoryPressure = false
    
    // Track screen dimensions for adaptive sizing
    private var lastKnownScreenDimensions: Pair<Int, Int>? = null
    
    // Prevents the pool from growing beyond what the known screen size needs
    private fun calculateEffectiveMaxBytes(): Long {
        val screenDimensions = lastKnownScreenDimensions
        if (screenDimensions != null) {
            val (width, height) = screenDimensions
            // Estimate: 4 bytes per pixel (RGBA), buffer for maxFrameCount frames
            val estimatedBytesPerFrame = (width * height * 4).toLong()
            val estimatedTotal = estimatedBytesPerFrame * maxFrameCount
            // Cap at configured max or reasonable limit (whichever is smaller)
            return kotlin.math.min(estimatedTotal, maxBytes)
        }
        return maxBytes
    }

    /**
     * Acquires a bitmap from the pool or creates a new one.
     */
    fun acquire(width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        // Lookup, allocation, the OOM retries and System.gc() all run while holding the lock.
        return lock.withLock {
            // Update screen dimensions estimate for adaptive pool sizing
            updateScreenDimensions(width, height)
            
            if (isUnderMemoryPressure) {
                trimPoolForMemoryPressure()
            }
            
            // Key by exact dimensions and config
            val key = createKey(width, height, config)
            // Removing rather than reading means a pooled bitmap is handed to only one caller.
            val bitmap = pool.remove(key)
            
            // Verify true match (width, height, config) before returning bitmap
            if (bitmap != null && !bitmap.isRecycled && 
                bitmap.width == width && 
                bitmap.height == height && 
                bitmap.config == config) {
                hits++
                currentBytes -= bitmap.allocationByteCount.toLong()
                telemetry.recordResourcePoolStats(hits, misses, pool.size)
                
                // Clear previous content for fresh frame capture
                bitmap.eraseColor(android.graphics.Color.TRANSPARENT)
                return bitmap
            }
            
            // Recycle bitmap if it was invalid
            if (bitmap != null && !bitmap.isRecycled) {
                currentBytes -= bitmap.allocationByteCount.toLong()
                bitmap.recycle()
            }
            
            misses++
            telemetry.recordResourcePoolStats(hits, misses, pool.size)
            
            // Allocate new bitmap with OOM protection and fallback
            return run {
                try {
                    Bitmap.createBitmap(width, height, config)
                } catch (e: OutOfMemoryError) {
                    // Attempt to free some memory by evicting the largest pooled bitmaps
                    evictLargestBitmaps()
                    
                    // Retry once after evicting
                    try {
                        Bitmap.createBitmap(width, height, config)
                    } catch (e2: OutOfMemoryError) {
                        // Final fallback: try with smaller dimensions
                        clearPoolInternal()
                        System.gc()
                        
                        // Return a smaller bitmap as emergency fallback
                        val fallbackWidth = maxOf(width / 2, 100)
                        val fallbackHeight = maxOf(height / 2, 100)
                        Bitmap.createBitmap(fallbackWidth, fallbackHeight, config)
                    }
                }
            }
        }
    }
    
    /**
     * Creates the pooling key from dimensions and config.
     */
    private fun createKey(width: Int, height: Int, config: Bitmap.Config): String {
        // Use exact dimensions and config for perfect matches
        return "$width:$height:$config"
    }
    
    /**
     * Updates screen dimension estimate for adaptive pool sizing.
     */
    private fun updateScreenDimensions(width: Int, height: Int) {
        // Ignore changes below 10% in both dimensions
        val lastDims = lastKnownScreenDimensions
        if (lastDims != null) {
            val (lastWidth, lastHeight) = lastDims
            // Relative change against the previous size. For example, 1080 to 1150 wide is 70/1080
            // ≈ 0.065, so it is ignored. A change of 10% or more in either dimension resets the
            // estimate.
            val widthChange = abs(width - lastWidth).toFloat() / lastWidth
            val heightChange = abs(height - lastHeight).toFloat() / lastHeight
            
            if (widthChange < 0.1f && heightChange < 0.1f) {
                return
            }
        }
        // Recycling first and removing afterwards with removeIf avoids modifying the map while
        // iterating over values.
        lastKnownScreenDimensions = width to height
        
        // Recycle bitmaps that no longer match the current dimensions
        pool.values.forEach { bitmap ->
            if (!bitmap.isRecycled && (bitmap.width != width || bitmap.height != height)) {
                currentBytes -= bitmap.allocationByteCount.toLong()
                bitmap.recycle()
            }
        }
        // Drop every recycled entry from the pool
        pool.entries.removeIf { it.value.isRecycled }
    }
    
    /**
     * Releases a bitmap back to the pool for reuse.
     * Handles arbitrary sizes with eviction of the eldest entries.
     */
    fun release(bitmap: Bitmap) {
        // After this call the caller must not use the bitmap, because it is either pooled for
        // another acquire or recycled.
        lock.withLock {
            // Bitmaps that are already recycled are ignored and do not touch the counters.
            if (bitmap.isRecycled) return
            
            val width = bitmap.width
            val height = bitmap.height
            val config: Bitmap.Config = bitmap.config
            
            val key = createKey(width, height, config)
            val size = bitmap.allocationByteCount.toLong()

            // The limit depends on the last dimensions seen by acquire. If this bitmap alone
            // exceeds it, the loops below empty the pool and the bitmap is recycled anyway.
            val effectiveMaxBytes = calculateEffectiveMaxBytes()
            
            // Prevent pool from growing beyond maxFrameCount
            while (pool.size >= maxFrameCount && pool.isNotEmpty()) {
                // This loop leaves pool.size below maxFrameCount, which makes room for one more
                // entry.
                val eldest = pool.entries.first()
                pool.remove(eldest.key)
                val oldBitmap = eldest.value
                if (!oldBitmap.isRecycled) {
                    currentBytes -= oldBitmap.allocationByteCount.toLong()
                    oldBitmap.recycle()
                }
            }
            
            // Strict eviction if this bitmap would exceed effective limit
            while (currentBytes + size > effectiveMaxBytes && pool.isNotEmpty()) {
                val eldest = pool.entries.first()
                pool.remove(eldest.key)
                val oldBitmap = eldest.value
                if (!oldBitmap.isRecycled) {
                    currentBytes -= oldBitmap.allocationByteCount.toLong()
                    oldBitmap.recycle()
                }
            }
            
            // Final safety check - only add if it fits both limits
            if (currentBytes + size <= effectiveMaxBytes && pool.size < maxFrameCount) {
                pool.put(key, bitmap)?.let { previous ->
                    if (!previous.isRecycled) {
                        currentBytes -= previous.allocationByteCount.toLong()
                        if (previous !== bitmap) previous.recycle()
                    }
                }
                currentBytes += size
            } else {
                // Skip pooling if it won't fit - just recycle it
                bitmap.recycle()
            }
            
            telemetry.recordResourcePoolStats(hits, misses, pool.size)
        }
    }

    /**
     * Recycles everything pooled and resets currentBytes. The hit and miss counters are kept.
     */
    internal fun clearPool() = lock.withLock {
        clearPoolInternal()
    }
    
    /**
     * Gets current pool statistics.
     */
    fun getStats(): PoolStats = lock.withLock {
        // hitRate is 0 until the first acquire.
        val total = hits + misses
        PoolStats(
            poolSize = pool.size,
            totalBytes = currentBytes,
            maxBytes = calculateEffectiveMaxBytes(),
            hits = hits,
            misses = misses,
            hitRate = if (total > 0) hits.toFloat() / total else 0f
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // no-op
    }

    override fun onLowMemory() {
        lock.withLock {
            isUnderMemoryPressure = true
            // Integer division, so 1.5 MB reports as 1.
            telemetry.recordMemoryUsage(currentBytes / (1024 * 1024), maxBytes / (1024 * 1024))
            clearPoolInternal()
        }
    }

    /**
     * Handle different memory trim levels with appropriate responses.
     */
    override fun onTrimMemory(level: Int) {
        lock.withLock {
            when (level) {
                // Keeps one buffer and lifts the pressure flag, so acquire stops trimming.
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE -> {
                    // App is running and the system is starting to run low - keep a single buffer
                    trimPoolToSize(1)
                    isUnderMemoryPressure = false
                }
                
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
                ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                    // App is running but system is low on memory - aggressive trimming
                    trimPoolForMemoryPressure()
                    isUnderMemoryPressure = true
                }
                
                // Empties the pool. The flag stays set until a RUNNING_MODERATE or an unlisted
                // level arrives.
                ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN,
                ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
                ComponentCallbacks2.TRIM_MEMORY_MODERATE,
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                    // App UI is hidden or in background - release everything
                    clearPoolInternal()
                    isUnderMemoryPressure = true
                }
                
                else -> {
                    // Unlisted levels only clear the flag and trim nothing.
                    isUnderMemoryPressure = false
                }
            }
            
            telemetry.recordMemoryUsage(currentBytes / (1024 * 1024), maxBytes / (1024 * 1024))
        }
    }

    private fun trimPoolForMemoryPressure() {
        trimPoolToSize(1)
    }
    
    private fun trimPoolToSize(targetSize: Int) {
        while (pool.size > targetSize && pool.isNotEmpty()) {
            val eldest = pool.entries.first()
            pool.remove(eldest.key)
            val oldBitmap = eldest.value
            if (!oldBitmap.isRecycled) {
                currentBytes -= oldBitmap.allocationByteCount.toLong()
                oldBitmap.recycle()
            }
        }
    }
    
    private fun evictLargestBitmaps() {
        // The sorted copy means removing from the pool does not disturb the loop. Half is rounded
        // down: 3 entries evicts 1, and 1 entry evicts none.
        val bitmaps = pool.entries.sortedByDescending { it.value.allocationByteCount }
        val toEvict = bitmaps.size / 2
        
        repeat(toEvict) { i ->
            if (i < bitmaps.size) {
                val entry = bitmaps[i]
                pool.remove(entry.key)
                val bitmap = entry.value
                if (!bitmap.isRecycled) {
                    currentBytes -= bitmap.allocationByteCount.toLong()
                    bitmap.recycle()
                }
            }
        }
    }
    
    /**
     * Sets currentBytes to zero in one step instead of subtracting per bitmap.
     */
    private fun clearPoolInternal() {
        pool.values.forEach { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        pool.clear()
        currentBytes = 0
    }
}
