/*
 * Keeps track, on the main thread, of which views must be masked: views registered by hand, views
 * the caller explicitly allows, and per-root sets of automatically found views. All mutations go
 * through onMain, and readers on other threads post a job to the main looper and wait up to 100 ms
 * for its result. Each manual registration is also stored as a ManualDescriptor, so
 * bindManualDescriptors can later find an equivalent view in a newly built hierarchy and register
 * it again. A detach listener prunes auto entries as views leave their window.
 */
package com.uxcam.screenshot.viewocclusion

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.uxcam.shared.state.TransitionOcclusionRect
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SensitiveViewRegistryImpl(private val mainHandler: Handler = Handler(Looper.getMainLooper())) :
    SensitiveViewRegistry {
    // ---- State
    private val manualOcclude = WeakHashMap<View, Meta>()
    /**
     * replaceAuto filters these views out, and bindManualDescriptors will not re-register them.
     */
    private val manualAllow   = WeakHashMap<View, Unit>()
    /**
     * replaceAuto swaps a root's whole set at once rather than merging into it.
     */
    private val autoByRoot    = WeakHashMap<ViewRoot, WeakHashMap<View, Meta>>()
    /**
     * Records which views already carry prunerListener, so the listener is added once per view.
     */
    private val listenerAttached = WeakHashMap<View, Boolean>()
    /**
     * Keyed by descriptor equality, so registering an equal view again updates the existing entry
     * instead of adding a new one. Insertion order sets the order in which bindManualDescriptors
     * tries them.
     */
    private val manualDescriptors = LinkedHashMap<ManualDescriptor, ManualDescriptorEntry>()

    private val prunerListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) { /* no-op */ }
        // Only auto entries and the listener flag are dropped; manual entries stay, so a view that
        // is attached again is still masked.
        override fun onViewDetachedFromWindow(v: View) {
            onMain {
                autoByRoot.values.forEach { it.remove(v) }
                listenerAttached.remove(v)
            }
        }
    }

    /**
     * On the main looper the block runs inline and takes effect before the call returns; from
     * other threads it is queued and runs later.
     */
    private inline fun onMain(crossinline block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
            return
        }
        mainHandler.post { block() }
    }

    private fun attachPruner(v: View) {
        // put returns the previous flag, and the listener is re-added only when that flag was not
        // true. Removing it first avoids a duplicate when the flag map was cleared but the view
        // still holds the listener. Exceptions are swallowed.
        try { if (listenerAttached.put(v, true) != true) { v.removeOnAttachStateChangeListener(prunerListener); v.addOnAttachStateChangeListener(prunerListener) } } catch (_: Exception) {}
    }

    private fun inRoot(view: View, root: ViewRoot): Boolean {
        try {
            // This is an identity check: the view's current top view must be the very object held
            // in root.viewRoot.
            if (view.rootView === root.viewRoot) return true
        } catch (_: Exception) {}
        return false
    }

    private fun recordManualDescriptor(view: View, blockGestures: Boolean) {
        // A view whose top view is not a ViewGroup gets no descriptor, so it can never be rebound
        // later.
        val descriptor = ManualDescriptor.create(view) ?: return
        val entry = manualDescriptors[descriptor]
        // If an equal descriptor is already stored, only its gesture flag is updated, and it keeps
        // its original position in the map.
        if (entry != null) {
            entry.blockGestures = blockGestures
            return
        }
        manualDescriptors[descriptor] = ManualDescriptorEntry(descriptor, blockGestures)
    }

    private fun removeManualDescriptor(view: View) {
        val descriptor = ManualDescriptor.create(view) ?: return
        manualDescriptors.remove(descriptor)
    }

    override fun registerManual(view: View, blockGestures: Boolean) {
        onMain {
            // Removing the view from the allow set first means that, between registerManual and
            // setManualAllow, the most recent call decides the view's state.
            manualAllow.remove(view)
            manualOcclude[view] = Meta(blockGestures)
            recordManualDescriptor(view, blockGestures)
            attachPruner(view)
        }
    }

    override fun setManualAllow(view: View) {
        onMain {
            manualOcclude.remove(view)
            manualAllow[view] = Unit
            // Dropping the descriptor stops bindManualDescriptors from re-registering an
            // equivalent view in later hierarchies.
            removeManualDescriptor(view)
            attachPruner(view)
        }
    }

    override fun unregisterManual(view: View) {
        onMain {
            manualOcclude.remove(view)
            // Unlike setManualAllow, this does not add the view to the allow set, so it can still
            // be picked up later as an auto view.
            removeManualDescriptor(view)
        }
    }

    override fun replaceAuto(root: ViewRoot, allAuto: Collection<View>) {
        onMain {
            val map = autoByRoot.getOrPut(root) { WeakHashMap() }
            // The root's previous auto set is discarded. For example, if 5 views are passed and 2
            // of them are allowed, the map ends with 3 entries and telemetry receives 5, 3 and 2.
            map.clear()
            var filtered = 0
            allAuto.forEach { v ->
                if (!manualAllow.containsKey(v)) { map[v] = Meta(true); attachPruner(v) } else { filtered++ }
            }
            // Empty sets are removed, so autoByRoot only holds roots that have at least one auto
            // view.
            if (map.isEmpty()) autoByRoot.remove(root)
            SensitiveViewTelemetry.recordAutoReplace(root, allAuto.size, map.size, filtered)
        }
    }

    override fun allOccludedViews(root: ViewRoot): Set<RegistryEntry> =
        if (Looper.myLooper() == Looper.getMainLooper()) buildSnapshot(root) else {
            val latch = CountDownLatch(1)
            var result: Set<RegistryEntry> = emptySet()
            mainHandler.post { result = buildSnapshot(root); latch.countDown() }
            try {
                if (!latch.await(100, TimeUnit.MILLISECONDS)) Log.w(TAG, "SensitiveViewRegistryImpl: Timeout waiting for main-thread snapshot")
            } catch (ie: InterruptedException) { Log.w(TAG, "SensitiveViewRegistryImpl: Snapshot interrupted", ie); Thread.currentThread().interrupt() }
            result
        }

    override fun allOccludedViewsAsync(root: ViewRoot, callback: (Set<RegistryEntry>) -> Unit) {
        // This never blocks: the callback runs on the main thread, either immediately or once the
        // posted job runs.
        if (Looper.myLooper() == Looper.getMainLooper()) callback(buildSnapshot(root))
        else mainHandler.post { callback(buildSnapshot(root)) }
    }

    private fun buildSnapshot(root: ViewRoot): Set<RegistryEntry> {
        // The manual count includes detached views, while the output below also requires
        // isAttachedToWindow. The auto count is the raw size of the map.
        val manualInRoot = manualOcclude.entries.count { inRoot(it.key, root) }
        val autoMap = autoByRoot[root]
        val out = mutableSetOf<RegistryEntry>()
        manualOcclude.forEach { (v, meta) ->
            if (inRoot(v, root) && v.isAttachedToWindow) out += RegistryEntry(v, Source.MANUAL, meta.blockGestures)
        }
        autoMap?.forEach { (v, meta) ->
            if (!manualOcclude.containsKey(v) && v.isAttachedToWindow) out += RegistryEntry(v, Source.AUTO, meta.blockGestures)
        }
        val autoCount = autoMap?.size ?: 0
        SensitiveViewTelemetry.recordSnapshot(root, manualInRoot, autoCount)
        return out
    }

    override fun allTransitionRects(): List<TransitionOcclusionRect> {
        // Uses the same 100 ms wait as allOccludedViews and returns an empty list on timeout.
        if (Looper.myLooper() == Looper.getMainLooper()) return buildTransitionRects()
        val latch = CountDownLatch(1)
        var result: List<TransitionOcclusionRect> = emptyList()
        mainHandler.post { result = buildTransitionRects(); latch.countDown() }
        try {
            if (!latch.await(100, TimeUnit.MILLISECONDS)) Log.w(TAG, "SensitiveViewRegistryImpl: Timeout waiting for transition rects")
        } catch (ie: InterruptedException) { Log.w(TAG, "SensitiveViewRegistryImpl: Transition rects interrupted", ie); Thread.currentThread().interrupt() }
        return result
    }

    private fun buildTransitionRects(): List<TransitionOcclusionRect> {
        val out = mutableListOf<TransitionOcclusionRect>()
        // One buffer is reused for every getLocationOnScreen call.
        val loc = IntArray(2)
        manualOcclude.forEach { (v, meta) ->
            try {
                // Only shown, attached views of positive size produce a rect, built from the
                // screen position plus the view's size. For example, location (10, 20) with size
                // 100x50 gives Rect(10, 20, 110, 70). An exception skips only that view.
                if (v.isShown && v.visibility == View.VISIBLE && v.isAttachedToWindow) {
                    v.getLocationOnScreen(loc); val w = v.width; val h = v.height
                    if (w > 0 && h > 0) out += TransitionOcclusionRect(Rect(loc[0], loc[1], loc[0] + w, loc[1] + h), meta.blockGestures)
                }
            } catch (_: Exception) {}
        }
        // Unlike snapshots, these rects cover the auto views of every root, not just one.
        autoByRoot.values.forEach { map ->
            map.forEach { (v, meta) ->
                if (!manualOcclude.containsKey(v)) {
                    try {
                        if (v.isShown && v.visibility == View.VISIBLE && v.isAttachedToWindow) {
                            v.getLocationOnScreen(loc); val w = v.width; val h = v.height
                            if (w > 0 && h > 0) out += TransitionOcclusionRect(Rect(loc[0], loc[1], loc[0] + w, loc[1] + h), meta.blockGestures)
                        }
                    } catch (_: Exception) {}
                }
            }
        }
        return out
    }

    override fun bindManualDescriptors(root: View) {
        onMain {
            val vg = root as? ViewGroup ?: return@onMain
            if (manualDescriptors.isEmpty()) return@onMain
            val rootSignature = signature(vg.context)
            val windowType = (vg.layoutParams as? WindowManager.LayoutParams)?.type
            manualDescriptors.values.forEach { entry ->
                if (!entry.descriptor.matches(rootSignature, windowType)) return@forEach
                val candidate = entry.descriptor.findCandidate(vg)
                // A candidate that is already allowed or already manual is skipped, so an existing
                // entry keeps its own gesture flag.
                if (candidate != null && !manualAllow.containsKey(candidate) && !manualOcclude.containsKey(candidate)) {
                    manualOcclude[candidate] = Meta(entry.blockGestures)
                    attachPruner(candidate)
                }
            }
        }
    }

    override fun clearViewInstances() {
        onMain {
            // Because listenerAttached is cleared, later attachPruner calls remove any old copy of
            // the listener and then add it again.
            autoByRoot.clear(); listenerAttached.clear()
            // manualDescriptors and manualAllow are left untouched here.
        }
    }

    override fun allAttachedPlatformOccludedViews(): List<View> =
        manualOcclude.keys.filter { it.isAttachedToWindow }

    override fun clearAll() {
        onMain {
            // This runs inline because the enclosing block is already on the main looper.
            clearViewInstances()
            manualOcclude.clear()
            manualAllow.clear()
            manualDescriptors.clear()
        }
    }

    override fun clearManualAllow(view: View) {
        onMain { manualAllow.remove(view) }
    }

    data class Meta(val blockGestures: Boolean)

    data class ManualDescriptorEntry(
        val descriptor: ManualDescriptor,
        var blockGestures: Boolean,
    )

    data class ManualDescriptor(
        val viewId: Int,
        val contextSignature: String?,
        val windowType: Int?,
        val hierarchyPath: List<Int>?,
        val viewClassName: String?,
    ) {
        companion object {
            fun create(view: View): ManualDescriptor? {
                val root = view.rootView as? ViewGroup ?: return null
                val signature = signature(root.context)
                val windowType = (root.layoutParams as? WindowManager.LayoutParams)?.type
                // The root itself gets an empty path, and a view that cannot be reached from the
                // root gets null.
                val path = if (root === view) emptyList() else buildPath(root, view)
                return ManualDescriptor(
                    viewId = view.id,
                    contextSignature = signature,
                    windowType = windowType,
                    hierarchyPath = path,
                    viewClassName = view.javaClass.name,
                )
            }

            private fun buildPath(root: ViewGroup, target: View?): List<Int>? {
                val segments = mutableListOf<Int>()
                var current: View? = target
                // Walks upward, recording each view's index within its parent, then reverses the
                // list so it reads from root to target. For example, if the target is child 1 of a
                // view that is child 3 of the root, the list [1, 3] becomes [3, 1].
                while (current != null && current !== root) {
                    val parent = current.parent as? ViewGroup ?: return null
                    val index = parent.indexOfChild(current)
                    if (index == -1) return null
                    segments.add(index)
                    current = parent
                }
                // The loop stops at null only when the parent chain is cut before reaching the
                // root.
                if (current !== root) return null
                segments.reverse()
                return segments
            }
        }

        // Descriptors of views with ids are compared by id; others by their position in the hierarchy.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ManualDescriptor) return false
            // When both descriptors have ids, the path and class name are ignored.
            if (viewId != View.NO_ID && other.viewId != View.NO_ID) {
                return viewId == other.viewId && contextSignature == other.contextSignature &&
                    windowType == other.windowType
            }
            return contextSignature == other.contextSignature && windowType == other.windowType &&
                hierarchyPath == other.hierarchyPath && viewClassName == other.viewClassName
        }

        override fun hashCode(): Int {
            val sigHash = contextSignature?.hashCode() ?: 0
            val windowHash = windowType ?: 0
            // Hashing matches the id branch of equals: only the window type, signature and id
            // contribute.
            if (viewId != View.NO_ID) return windowHash * 31 + sigHash * 31 + viewId
            var result = (sigHash * 31 + windowHash) * 31
            result = (result + (hierarchyPath?.hashCode() ?: 0)) * 31
            return result + (viewClassName?.hashCode() ?: 0)
        }

        fun matches(signature: String?, windowType: Int?): Boolean {
            val sigMatch = contextSignature == null || contextSignature == signature
            val windowMatch = this.windowType == null || this.windowType == windowType
            return sigMatch && windowMatch
        }

        fun findCandidate(root: ViewGroup): View? {
            if (viewId != View.NO_ID) {
                // Looks up by id first; a match whose class differs falls through to the path
                // lookup.
                val byId = root.findViewById<View?>(viewId)
                if (byId != null && classMatches(byId)) return byId
            }
            val path = hierarchyPath ?: return null
            var current: View = root
            for (segment in path) {
                val parent = current as? ViewGroup ?: return null
                // A step that is out of range, or that lands on a view that is not a ViewGroup,
                // means the hierarchy differs, so no candidate is returned.
                if (segment < 0 || segment >= parent.childCount) return null
                current = parent.getChildAt(segment)
            }
            return if (classMatches(current)) current else null
        }

        private fun classMatches(view: View): Boolean {
            // A null class name accepts any view.
            return viewClassName == null || view.javaClass.name == viewClassName
        }
    }

    companion object {
        private const val TAG = "SensitiveViewRegistry"
    }
}
