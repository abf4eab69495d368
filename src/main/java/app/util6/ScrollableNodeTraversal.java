/*
 * Walks the semantics subtree under root depth-first with an explicit stack, popping the most
 * recently pushed node first. Each enabled, vertically scrollable node with non-empty bounds is
 * passed to the callback. A reported node's subtree is searched by a recursive call, while other
 * nodes with non-empty bounds push their children onto the same stack. Depth rises only at
 * reported nodes, so it counts scrollable ancestors rather than tree levels.
 */
package app.util6;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import app.util5.BoundsUtils;
import collection.ArrayVector;
import coordinator.BoundsCoordinator;
import intgeometry.IntBounds;
import layout.CoordinatorUtils;
import listeners.StringBuilderHelper;
import semanticsutil.AxisRange;
import semanticsutil.DefaultValues;
import semanticsutil.NodeChecks;
import ui.scroll.ScrollEventForwarder;
import ui.scroll.ScrollInfo;

/**
 * Traverses the semantics tree under a node and reports every enabled, vertically scrollable
 * node with non-empty bounds, then descends into each reported node.
 *
 */
public abstract class ScrollableNodeTraversal {

    public static final void traverseScrollables(SemanticsNode root, int depth, ScrollEventForwarder callback) {
        // The vector starts with a 16-slot array and serves as this call's work stack.
        ArrayVector toProcess = new ArrayVector(new SemanticsNode[16]);
        List<SemanticsNode> children = root.getChildren$ui_release(false, false, false);

        while(true) {
            // Appends the pending children at the top of the stack, so the last child is popped
            // next.
            toProcess.addAll(toProcess.size, children);

            while(true) {
                if(toProcess.size == 0) {
                    // An empty stack ends this call, and a nested call returns into its caller's
                    // loop.
                    return;
                }

                SemanticsNode subChild = (SemanticsNode) toProcess.removeAt(toProcess.size - 1);
                // Excluded and disabled nodes are dropped together with their whole subtrees,
                // because their children are never pushed.
                if(NodeChecks.isExcluded(subChild)) {
                    continue;
                }

                if(subChild.getUnmergedConfig$ui_release().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    continue;
                }

                BoundsCoordinator checkedCoordinator = subChild.findCoordinatorToGetBounds$ui_release();
                if(checkedCoordinator == null) {
                    // A node that passes the checks must have a coordinator; without one the walk
                    // aborts with an exception.
                    throw StringBuilderHelper.createException("Expected semantics node to have a coordinator.");
                }

                IntBounds bounds = BoundsUtils.toIntBounds(CoordinatorUtils.calculateBounds(checkedCoordinator));

                // Nodes with zero or negative width or height are skipped along with their
                // children. For example, bounds (0, 0, 100, 0) have no height.
                if((bounds.left < bounds.right) && (bounds.top < bounds.bottom)) {
                    app.feedback.ScrollByOffset scrollOnInfo = (app.feedback.ScrollByOffset) subChild.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsActions.INSTANCE.getScrollByOffset(), DefaultValues.NONE);
                    AxisRange yScrollInfo = (AxisRange) subChild.getUnmergedConfig$ui_release().getOrElseNullable(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange(), DefaultValues.NONE);

                    if(scrollOnInfo != null && yScrollInfo != null) {
                        // Only a positive maximum counts. A node whose maximum is 0 is treated as
                        // plain, and its children are searched.
                        boolean canScroll = ((Number) yScrollInfo.maxValue.invoke()).floatValue() > 0.0f;

                        if(canScroll) {
                            callback.invoke(new ScrollInfo(subChild, depth + 1, bounds, checkedCoordinator));
                            // The recursive call searches this node's subtree, so its children are
                            // not pushed here, and the loop moves on to the next stacked node.
                            traverseScrollables(subChild, depth + 1, callback);
                            continue;
                        }
                    }

                    // Breaking out lets the outer loop push these children before the next pop.
                    children = subChild.getChildren$ui_release(false, false, false);
                    break;
                }
            }
        }
    }
}
