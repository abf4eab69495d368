package com.uxcam.screenshot.capture

/**
 * Pool statistics: size, memory usage and hit rates.
 */
data class PoolStats(
    val poolSize: Int,
    val totalBytes: Long,
    val maxBytes: Long,
    val hits: Int,
    val misses: Int,
    val hitRate: Float
)
