package app.util6

import android.view.View
import android.view.ViewGroup
import matching.ViewMatch
import request.PathSegment
import request.ViewLabels
import text.TextNormalizer
import java.util.regex.Pattern

/**
 * Finds all views in the hierarchy matching the given [path].
 *
 * @param view       current node being evaluated
 * @param path       full view‑hierarchy path being matched
 * @param index      index in [path] we are currently evaluating
 * @param position   index of [view] among the visible children of its parent
 * @param mapKey     key of the parent node, extended with [position] for this node
 * @return all [ViewMatch]es discovered from here downwards
 */
internal fun findMatchingViews(
    view: View?,
    path: List<PathSegment>,
    index: Int,
    position: Int,
    mapKey: String,
): ArrayList<ViewMatch> {

    // Each node's key is its parent's key plus its position among visible siblings, so parent key
    // "0.2" with position 1 gives "0.2.1".
    val nextId = "$mapKey.$position"
    val foundMatches = arrayListOf<ViewMatch>()

    if (view == null) {
        return foundMatches
    }

    // An index past the last segment means an ancestor already matched the whole path, so this
    // node is reported without any checks.
    if (index > path.size - 1) {
        foundMatches.add(ViewMatch(view, nextId))
        // Past the end of the path every visible descendant matches as well
        if (view is ViewGroup) {
            val visibleChildren = getVisibleChildren(view)
            for (i in visibleChildren.indices) {
                foundMatches.addAll(findMatchingViews(
                    view = visibleChildren[i],
                    path = path,
                    index = index + 1,
                    position = i,
                    mapKey = nextId
                ))
            }
        }
        return foundMatches
    }

    val element = path[index]
    val selector = element.selector
    val selectorPosition = element.position
    val flags = element.flags

    // ".." moves matching to the parent's visible children, this view included, using the next
    // segment; "." reports this view and stops descending.
    when (element.selector) {
        ".." -> {
            val parent = view.parent
            if (parent is ViewGroup) {
                val visibleSiblings: ArrayList<View?> = getVisibleChildren(parent)
                for (i in visibleSiblings.indices) {
                    foundMatches.addAll(findMatchingViews(
                        view = visibleSiblings[i],
                        path = path,
                        index = index + 1,
                        position = i,
                        mapKey = nextId
                    ))
                }
            }
            return foundMatches
        }
        "." -> {
            foundMatches.add(ViewMatch(view, nextId))
            return foundMatches
        }
    }

    // A selector position of -1 accepts any position.
    if (selectorPosition != -1) {
        if (position != selectorPosition) {
            return foundMatches
        }
    }

    // Match class name / custom class
    if (view.javaClass.canonicalName != selector) {
        // Try fallback to built‑in Android class
        var builtInRegEx = Pattern.compile(".*android\\..*")
        // When the class name differs, a selector containing "android." still matches on the
        // simple name, so "android.widget.Button" accepts any class whose simple name is Button.
        if(builtInRegEx.matcher(selector).matches()){
            var parts = selector.split(".")
            if(parts.isEmpty()) return foundMatches
            if(view.javaClass.simpleName != parts[parts.size - 1]){
                return foundMatches
            }
        } else {
            return foundMatches
        }
    }

    // Match ID if flagged
    if (flags and 0x1 > 0) {
        // Bit 0x1 checks id, 0x2 text, 0x8 content description, 0x10 hint and 0x4 tag; unset bits
        // skip that check.
        if (element.id != view.id) return foundMatches
    }

    // Match Text (raw or normalized)
    if (flags and 0x2 > 0) {
        // Text, description, hint and tag each pass when the wanted value equals either the raw
        // view value or its tokenized, normalized form.
        var desiredText = element.text
        val viewText = ViewLabels.text(view)
        var viewTextNormalized = TextNormalizer.normalize(TextNormalizer.tokenize(viewText))
        if (desiredText != viewText && desiredText != viewTextNormalized) {
            return foundMatches
        }
    }

    // Match Content Description
    if (flags and 0x8 > 0) {
        var desiredContentDescription = element.description
        // A missing description or tag is compared as an empty string.
        val viewContentDescription = view.contentDescription?.toString() ?: ""
        var viewCdNormalized = TextNormalizer.normalize(TextNormalizer.tokenize(viewContentDescription))
        if (desiredContentDescription != viewContentDescription && desiredContentDescription != viewCdNormalized) {
            return foundMatches
        }
    }

    // Match Hint (raw or normalized)
    if (flags and 0x10 > 0) {
        var desiredHint = element.hint
        val viewHint = ViewLabels.hint(view)
        var viewHintNormalized = TextNormalizer.normalize(TextNormalizer.tokenize(viewHint))
        if (desiredHint != viewHint && desiredHint != viewHintNormalized) {
            return foundMatches
        }
    }

    // Match Tag if flagged
    if (flags and 0x4 > 0) {
        var desiredTag = element.tag
        val viewTag = view.tag?.toString() ?: ""
        var viewTagNormalized = TextNormalizer.normalize(TextNormalizer.tokenize(viewTag))
        if (desiredTag != viewTag && desiredTag != viewTagNormalized) {
            return foundMatches
        }
    }

    // If this is the final element and all checks pass, add to output
    if (index == path.size - 1) {
        // Descent continues after a final match, and the children then arrive with an index past
        // the end, so every visible descendant is reported as well.
        foundMatches.add(ViewMatch(view, nextId))
    }

    // Recurse into children (normal structure)
    if (view is ViewGroup) {
        val visibleChildren = getVisibleChildren(view)
        for (i in visibleChildren.indices) {
            foundMatches.addAll(findMatchingViews(
                view = visibleChildren[i],
                path = path,
                index = index + 1,
                position = i,
                mapKey = nextId
            ))
        }
    }

    return foundMatches
}

/**
 * Returns all visible (non-hidden) child views of a ViewGroup.
 */
private fun getVisibleChildren(group: ViewGroup): ArrayList<View?> {
    val visibleChildren = arrayListOf<View?>()
    // Only VISIBLE children get a position; INVISIBLE and GONE ones are skipped and do not shift
    // the indices used in keys and selectors.
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)

        // Skip children that aren't visible to the user.
        if (
            child.visibility != View.VISIBLE
        ) {
            continue
        }
        visibleChildren.add(child)
    }
    return visibleChildren
}
