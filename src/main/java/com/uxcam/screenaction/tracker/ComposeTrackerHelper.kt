/*
 * Finds the Compose element under a touch gesture by reading the Compose semantics tree through
 * reflection. getComposeScreenActionOnGesture stores the overlay flag, screen tag and screen
 * height in fields of this object, then runs performSemanticsOperations on the main thread. That
 * method finds a root semantics node, walks it to build ScreenAction records with padded
 * screen-space bounds, and hit-tests the gesture point against them. Results are kept in
 * cachedScreenActionList, which gestures and fetchNewData both refresh, so a gesture may be
 * matched against a list built before it.
 */
package com.uxcam.screenaction.tracker

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import com.uxcam.internals.screenaction.NodeRole
import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ScreenAction
import com.uxcam.screenaction.models.ViewRootData
import java.lang.reflect.Field

object ComposeTrackerHelper {

    /**
     * Pixels added on every side of a node's bounds so touches just outside an element still match
     * it.
     */
    private const val BOUNDS_PADDING = 4
    private const val MAX_IDENTIFIER_LENGTH = 22
    private const val RADIO_BUTTON_WARNING = "RadioButton has no label. Add click listener to wrapping Row/Column."

    private const val ANDROID_COMPOSE_VIEW_CLASS = "androidx.compose.ui.platform.AndroidComposeView"

    // Looked up reflectively; null when the class is not available at runtime
    val androidComposeViewClass: Class<*>? by lazy {
        try {
            Class.forName(ANDROID_COMPOSE_VIEW_CLASS)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Each action is paired with a warning string ("" when none); it is only replaced by a
     * non-empty list, so it keeps the last non-empty result.
     */
    private var cachedScreenActionList: List<Pair<ScreenAction, String>> = emptyList()
    private const val SEMANTICS_OWNER_FIELD = "semanticsOwner"
    private const val TAG_EVENT = "UXCam: Event"

    /**
     * These three fields are written by each gesture call and read later during traversal and
     * identifier building, possibly after a thread hop.
     */
    private var isOverlay = false
    private var screenHeight = 0
    private var screenTag: String? = null

    private val trackableNodeTypes = setOf(
        NodeRole.RADIO_BUTTON,
        NodeRole.BUTTON,
        NodeRole.EDIT_TEXT,
        NodeRole.IMAGE,
        NodeRole.SWITCH,
        NodeRole.SEEK_BAR,
        NodeRole.TEXT
    )

    // Private field of AndroidComposeView holding its SemanticsOwner, made accessible once
    private val semanticsOwnerFieldLazy: Field? by lazy {
        try {
            androidComposeViewClass?.getDeclaredField(SEMANTICS_OWNER_FIELD)?.apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
    }

    private fun getSemanticsOwnerField(): Field? = semanticsOwnerFieldLazy

    @JvmStatic
    fun getComposeScreenActionOnGesture(
        screenName: String?,
        viewRoot: ViewRootData,
        gestureData: GestureData,
        isOverlay: Boolean,
        onResult: (ScreenAction?) -> Unit
    ) {
        this.isOverlay = isOverlay
        screenTag = screenName ?: ""

        val rootView = viewRoot.view as? ViewGroup ?: run { onResult(null); return }
        // Set from the window frame only while still 0; a zero-height frame leaves it 0, so the
        // next call tries again.
        screenHeight = if (screenHeight == 0) viewRoot.winFrame.height() else screenHeight

        // The semantics tree is read on the main thread; from any other thread the work is posted,
        // so onResult runs later and asynchronously.
        if (Looper.myLooper() != Looper.getMainLooper())
            Handler(Looper.getMainLooper()).post { performSemanticsOperations(rootView, gestureData, onResult) }
        else
            performSemanticsOperations(rootView, gestureData, onResult)
    }

    private fun performSemanticsOperations(
        root: ViewGroup,
        gestureData: GestureData,
        callback: (ScreenAction?) -> Unit
    ) {
        val rootNode = findRootSemanticsNode(root)
        if (rootNode == null) { callback(null); return }
        val offset = getViewOffset(root)
        if (gestureData.isSwipe) ScreenActionTracker.counter = 2

        // When nothing is cached, it collects first so there is something to hit-test. Otherwise
        // it hit-tests the previous list, built before this gesture could change the UI, and then
        // refreshes the cache for the next gesture.
        val wasEmpty = cachedScreenActionList.isEmpty()
        if (wasEmpty) {
            collectScreenActions(offset, rootNode).let { if (it.isNotEmpty()) cachedScreenActionList = it }
        }
        val screenAction = locateScreenActionInList(cachedScreenActionList, gestureData)
        if (!wasEmpty) {
            collectScreenActions(offset, rootNode).let { if (it.isNotEmpty()) cachedScreenActionList = it }
        }
        callback(screenAction)
    }

    /**
     * Screen coordinates of the view's top-left corner, used to turn window bounds into screen
     * bounds.
     */
    private fun getViewOffset(element: View): Point =
        IntArray(2).also { element.getLocationOnScreen(it) }.let { Point(it[0], it[1]) }

    private fun buildScreenAction(
        rootSemanticsNode: SemanticsNode,
        semanticsConfiguration: SemanticsConfiguration,
        role: NodeRole,
        location: Point
    ): ScreenAction {
        val tmpBounds = rootSemanticsNode.boundsInWindow
        // Example: window bounds (10, 20, 110, 60) with offset (0, 50) give Rect(6, 66, 114, 114).
        val rect = Rect(
            tmpBounds.left.toInt() + location.x - BOUNDS_PADDING,
            tmpBounds.top.toInt() + location.y - BOUNDS_PADDING,
            tmpBounds.right.toInt() + location.x + BOUNDS_PADDING,
            tmpBounds.bottom.toInt() + location.y + BOUNDS_PADDING
        )

        // Text and ContentDescription hold lists, and only their first entry is used; each value
        // is null when the node lacks the property.
        val text = semanticsConfiguration.getOrElseNullable(SemanticsProperties.Text) { null }?.firstOrNull()?.text
        val contentDescription = semanticsConfiguration.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.firstOrNull()
        val testTag = semanticsConfiguration.getOrElseNullable(SemanticsProperties.TestTag) { null }

        // Precedence is content description, then text, then test tag, then "". For example, a
        // text of "Sign In" with no description normalizes to "signin".
        val displayText = contentDescription ?: text ?: testTag.orEmpty()
        val normalized = displayText.replace(" ", "").lowercase().take(MAX_IDENTIFIER_LENGTH)
        // A test tag wins over the normalized label. With screen tag "Home" and test tag null,
        // this gives "Home/<className>/signin".
        val identifier = buildIdentifierString(role.className, testTag, normalized)

        return ScreenAction(rootSemanticsNode.id, identifier, rect, 0f, 0, role.className, null, null).apply {
            this.name = displayText
            this.event = role.event
        }
    }

    /**
     * screenTag becomes "" when no screen name is given, and then the prefix and its slash are
     * dropped.
     */
    private fun buildIdentifierString(roleName: String, testTag: String?, fallback: String) =
        if (!screenTag.isNullOrEmpty()) {
            "$screenTag/$roleName/${testTag ?: fallback}"
        } else {
            "$roleName/${testTag ?: fallback}"
        }

    /**
     * Pre-order traversal adds a parent before its descendants, so later entries are deeper or
     * later siblings; locateScreenActionInList relies on this order.
     */
    private fun collectScreenActions(location: Point, rootNode: SemanticsNode): List<Pair<ScreenAction, String>> {
        val list = ArrayList<Pair<ScreenAction, String>>()

        fun traverseAndCollect(location: Point, list: MutableList<Pair<ScreenAction, String>>, node: SemanticsNode) {
            try {
                // Uses raw window bounds. A node with top 2100 on a 2000-pixel screen, or with
                // bottom at or above 0, is skipped together with its whole subtree.
                if (node.boundsInWindow.top > screenHeight || node.boundsInWindow.bottom <= 0) return
                val config = node.config
                val role = NodeRole.resolveRole(config)
                if (role in trackableNodeTypes) {
                    val warning = generateWarningIfNeeded(role, config)
                    list.add(buildScreenAction(node, config, role, location) to warning)
                }
                node.children.forEach { traverseAndCollect(location, list, it) }
            } catch (e: Exception) {
                Log.e(TAG_EVENT, "Error traversing semantics node: ${e.message}", e)
            }
        }

        try { traverseAndCollect(location, list, rootNode) } catch (e: Exception) {
            Log.e(TAG_EVENT, "Error collecting screen actions: ${e.message}", e)
        }
        return list
    }

    /**
     * Only radio buttons with no Text property get a warning; every other role yields "".
     */
    private fun generateWarningIfNeeded(role: NodeRole, config: SemanticsConfiguration): String =
        when (role) {
            NodeRole.RADIO_BUTTON -> if (config.getOrElseNullable(SemanticsProperties.Text) { null }.isNullOrEmpty())
                RADIO_BUTTON_WARNING else ""
            else -> ""
        }

    private fun locateScreenActionInList(
        screenActionList: List<Pair<ScreenAction, String>>,
        gestureData: GestureData
    ): ScreenAction? {
        // Scanning backwards returns the last matching entry, so a nested element wins over the
        // container that also contains the point.
        for (i in screenActionList.indices.reversed()) {
            val (screenAction, warning) = screenActionList[i]
            // Gesture coordinates are truncated to ints and compared with the screen-space, padded
            // rects.
            val boundsMatch = screenAction.rect?.contains(gestureData.x.toInt(), gestureData.y.toInt()) == true
            if (boundsMatch) {
                Log.d(TAG_EVENT, "\nCompose ScreenAction Detected: Name: ${screenAction.name}, ID: ${screenAction.identifierString}")
                if (warning.isNotEmpty()) Log.w(TAG_EVENT, warning)
                return screenAction
            }
        }
        return null
    }

    /**
     * In overlay mode it searches for an AndroidComposeView by class name. Otherwise it takes the
     * first ComposeView, whose first child is read as the view holding the owner.
     */
    private fun findRootSemanticsNode(viewGroup: ViewGroup): SemanticsNode? =
        if (isOverlay) findViewByClassName(viewGroup, ANDROID_COMPOSE_VIEW_CLASS)?.let {
            extractRootSemanticsNodeFromView(it)
        } else {
            findComposeView(viewGroup)?.let { extractRootSemanticsNode(it) }
        }


    /**
     * Depth-first search that returns the first ComposeView in child order.
     */
    private fun findComposeView(viewGroup: ViewGroup): ComposeView? {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            when (child) {
                is ComposeView -> return child
                is ViewGroup -> findComposeView(child)?.let { return it }
            }
        }
        return null
    }

    private fun findViewByClassName(rootView: ViewGroup, className: String): View? {
        for (i in 0 until rootView.childCount) {
            val child = rootView.getChildAt(i)
            if (child.javaClass.name == className) return child
            if (child is ViewGroup) findViewByClassName(child, className)?.let { return it }
        }
        return null
    }

    /**
     * runCatching turns reflection or cast failures into a logged null, so the caller reports no
     * action.
     */
    private fun extractRootSemanticsNode(composeView: ComposeView): SemanticsNode? =
        runCatching {
            (composeView.getChildAt(0))?.let { extractSemanticsOwner(it)?.rootSemanticsNode }
        }.getOrElse {
            Log.e(TAG_EVENT, "Failed to extract SemanticsNode from ComposeView: ${it.message}", it)
            null
        }

    private fun extractRootSemanticsNodeFromView(androidComposeView: View): SemanticsNode? =
        runCatching {
            extractSemanticsOwner(androidComposeView)?.rootSemanticsNode
        }.getOrElse {
            Log.e(TAG_EVENT, "Failed to extract SemanticsNode from AndroidComposeView: ${it.message}", it)
            null
        }

    /**
     * Yields null when the field could not be resolved or its value is not a SemanticsOwner.
     */
    @Throws(IllegalAccessException::class)
    private fun extractSemanticsOwner(androidComposeView: View): SemanticsOwner? =
        getSemanticsOwnerField()?.get(androidComposeView) as? SemanticsOwner

    /**
     * Refreshes the cache from a view that is itself read as an AndroidComposeView. The offset is
     * taken from the view's root rather than from the view.
     */
    fun fetchNewData(view: ViewGroup) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG_EVENT, "fetchNewData called from non-main thread: ${Thread.currentThread().name}. " +
                "This should be called from main thread.")
            return
        }
        
        // Relies on the overlay flag left by the most recent gesture call.
        if (isOverlay) return
        
        val rootView = view.rootView
        val position = getViewOffset(rootView)

        extractRootSemanticsNodeFromView(view)?.let { semanticsNode ->
            if (collectScreenActions(position, semanticsNode).isNotEmpty()) {
                cachedScreenActionList = collectScreenActions(position, semanticsNode)
            }
        }
    }
}
