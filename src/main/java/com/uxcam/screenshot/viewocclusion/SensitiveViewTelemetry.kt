package com.uxcam.screenshot.viewocclusion

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

/**
 * Centralized telemetry for sensitive view detection and management.
 * Tracks performance metrics and Compose/View parity.
 */
object SensitiveViewTelemetry {

    private const val TAG = "UXCam_Telemetry"

    // Scan performance
    private val scanCount = AtomicInteger(0)
    /**
     * Atomic counters allow recording from several threads without locking; they hold running sums
     * that logStats averages.
     */
    private val totalScanTimeMs = AtomicLong(0)

    // Rect computation performance
    private val totalRectComputeTimeMs = AtomicLong(0)

    // Auto-replace statistics
    private val totalAutoViews = AtomicInteger(0)
    private val totalManualViews = AtomicInteger(0)
    private val totalRects = AtomicInteger(0)
    private val totalSuppressedByManualAllow = AtomicInteger(0)
    private val autoReplaceCount = AtomicInteger(0)
    // Number of auto-scanned inputs that were actually added.
    private val totalAutoAdded = AtomicInteger(0)

    // Parity tracking (Compose vs View)
    private val parityCheckCount = AtomicInteger(0)
    private val parityMismatchCount = AtomicInteger(0)


	/**
     * Record a view scan operation.
     */
    fun recordScan(timeMs: Long, viewCount: Int) {
        scanCount.incrementAndGet()
        totalScanTimeMs.addAndGet(timeMs)
        totalAutoViews.addAndGet(viewCount)

        // Log stats every 100 scans
        if (scanCount.get() % 100 == 0) {
            logStats()
        }
    }

    /**
     * Record a rect computation operation.
     */
    fun recordRectCompute(timeMs: Long, rectCount: Int, manualCount: Int) {
        totalRectComputeTimeMs.addAndGet(timeMs)
        totalRects.addAndGet(rectCount)
        totalManualViews.addAndGet(manualCount)
    }

    /**
     * Record an auto-replace operation.
     */
    fun recordAutoReplace(root: ViewRoot, autoCount: Int, autoAdded: Int, suppressedByManualAllow: Int) {
        autoReplaceCount.incrementAndGet()
        totalAutoAdded.addAndGet(autoAdded)
        totalSuppressedByManualAllow.addAndGet(suppressedByManualAllow)
    }

    /**
     * Record a Compose vs View parity check result.
     */
    fun recordParityCheck(composeCount: Int, viewCount: Int) {
        parityCheckCount.incrementAndGet()
        if (composeCount != viewCount) {
            // Any difference counts as a single mismatch, whatever its size.
            parityMismatchCount.incrementAndGet()
        }
    }

    /**
     * Record a registry snapshot.
     */
    fun recordSnapshot(root: ViewRoot, autoCount: Int, manualCount: Int) {
        // No-op
    }

    /**
     * Record that we hit the auto-view limit.
     */
    fun recordAutoLimitReached(autoCount: Int, limit: Int) {
        // No-op
    }

    /**
     * Compute current telemetry statistics.
     */
    fun logStats() {
        val scans = scanCount.get()
        if (scans == 0) return

        // Integer division truncates: 250 ms over 100 scans averages 2. Rect and manual totals are
        // also divided by the scan count.
        val avgScanTime = totalScanTimeMs.get() / scans
        val avgAutoViews = totalAutoViews.get() / scans
        val avgRectTime = if (scans > 0) totalRectComputeTimeMs.get() / scans else 0
        val avgRects = if (scans > 0) totalRects.get() / scans else 0
        val avgManualViews = if (scans > 0) totalManualViews.get() / scans else 0
        // At least 1, so averages are 0 instead of dividing by zero before any replace.
        val replaces = max(1, autoReplaceCount.get())
        val avgAutoAdded = totalAutoAdded.get() / replaces
        val avgSuppressedByManualAllow = totalSuppressedByManualAllow.get() / replaces

        // Mismatch percentage, truncated: 3 mismatches in 40 checks gives 7.
        val parityRate = if (parityCheckCount.get() > 0) {
            (parityMismatchCount.get() * 100) / parityCheckCount.get()
        } else 0
    }

    /**
     * Reset all telemetry counters.
     */
    fun reset() {
        // Counters reset one at a time, so a concurrent recorder can leave totals from both sides
        // of the reset.
        scanCount.set(0)
        totalScanTimeMs.set(0)
        totalRectComputeTimeMs.set(0)
        totalAutoViews.set(0)
        totalManualViews.set(0)
        totalRects.set(0)
        totalSuppressedByManualAllow.set(0)
        autoReplaceCount.set(0)
        totalAutoAdded.set(0)
        parityCheckCount.set(0)
        parityMismatchCount.set(0)
    }
}
