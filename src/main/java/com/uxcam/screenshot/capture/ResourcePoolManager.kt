package com.uxcam.screenshot.capture

import android.content.Context
import android.graphics.Bitmap

/**
 * Manages reusable resources for capture operations.
 * 
 * Pools bitmaps so they can be reused across captures.
 */
class ResourcePoolManager(
    maxBytes: Long,
    private val telemetry: FrameCaptureTelemetry,
    context: Context? = null
) {
    companion object {
        private const val MIN_POOL_FRAMES = 2
        private const val MAX_POOL_FRAMES = 3
    }
    
    private val bitmapPool = BitmapPool(maxBytes, telemetry, MAX_POOL_FRAMES)
    /**
     * Registration uses the application context so it outlives any single Activity, and release()
     * unregisters from this same context.
     */
    private val appContext: Context? = context?.applicationContext
    /**
     * Built once, so every caller of getReturnCallback gets the same instance handing bitmaps back
     * to this pool.
     */
    private val returnCallback: (Bitmap) -> Unit = { bitmap ->
        bitmapPool.release(bitmap)
    }
    
    /**
     * With a null context nothing is registered, and release() only clears the pool.
     */
    init {
        // Register the pool for component callbacks
        appContext?.registerComponentCallbacks(bitmapPool)
    }
    
    /**
     * Acquires a bitmap of the specified dimensions from the pool.
     */
    suspend fun acquireBitmap(requirements: ResourceRequirements): Bitmap {
        return bitmapPool.acquire(requirements.width, requirements.height, requirements.config)
    }
    
    /**
     * Gets current pool statistics.
     */
    fun getPoolStats(): PoolStats = bitmapPool.getStats()
    
    /**
     * Gets the callback that returns bitmaps to the pool.
     */
    fun getReturnCallback(): (Bitmap) -> Unit = returnCallback
    
    /**
     * Releases all resources. Should be called when the manager is no longer needed.
     */
    fun release() {
        // Unregister the pool's component callbacks
        appContext?.unregisterComponentCallbacks(bitmapPool)
        // Clear pooled bitmaps
        bitmapPool.clearPool()
        
    }
}

/**
 * Standardized bitmap release helper.
 * Routes to pool if callback provided, otherwise recycles directly.
 */
internal fun Bitmap.releaseToPoolOrRecycle(callback: ((Bitmap) -> Unit)?) {
    // An already recycled bitmap is neither pooled nor recycled again.
    if (!isRecycled) {
        if (callback != null) {
            callback(this) // Return to pool
        } else {
            recycle() // Direct recycle
        }
    }
}
