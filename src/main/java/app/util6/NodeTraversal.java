/*
 * Routes a request from a node up its layout tree to the nearest RequestHandlerNode. It hands that
 * node the node's coordinates and a MultiCaseLambda wrapping the action. The search walks UI nodes
 * from the node's parent upward inside its own layout node, expanding DelegateHost delegates, then
 * moves to each ancestor layout node, starting at that node's chain tail. Only the first handler
 * found is called. Its result is returned only when it is the coroutine suspension marker;
 * otherwise, as for an unattached node or when no handler is found, NoResult.INSTANCE is returned.
 */
package app.util6;

import app.chain.ItemScope;
import app.coroutines.SuspendLambdaBase;
import app.diagnostics.Failures;
import app.pago.dispatch.SwitchableAction;
import providers.MultiCaseLambda;
import app.lazy.NoResult;
import app.nodes.AttachableNode;
import app.nodes.DelegateHost;
import app.nodes.LayoutNodeUtils;
import app.nodes.LayoutPosition;
import app.nodes.TailNode;
import app.nodes.TreeNode;
import app.requests.RequestHandlerNode;
import app.suspend.SuspendMarker;
import app.ui.UiNode;
import app.vectors.ItemArray;

public abstract class NodeTraversal {
    // Finds the nearest ancestor request handler and passes the request on to it.
    public static final Object visitAncestors(AttachableNode node, SwitchableAction switchableAction, SuspendLambdaBase continuationImpl) {
        if (node.getNode().isAttached()) {
            if (!node.getNode().isAttached()) {
                Failures.illegalState("visitAncestors called on an unattached node");
            }
            UiNode current = node.getNode().getParent$ui_release();
            TreeNode layoutNode = LayoutNodeUtils.layoutNodeOf(node);
            while (true) {
                UiNode found = null;
                search: {
                    if (layoutNode != null) {
                        // When the chain head's aggregate child kind set lacks bit 0x80000, the
                        // walk inside this layout node is skipped.
                        if ((((UiNode) layoutNode.chain.head).getAggregateChildKindSet$ui_release() & 0x80000) != 0) {
                            for (; current != null; current = current.getParent$ui_release()) {
                                if ((current.getKindSet$ui_release() & 0x80000) != 0) {
                                    found = current;
                                    ItemArray itemArray = null;
                                    // A RequestHandlerNode ends the search. A DelegateHost with
                                    // the kind bit is replaced by its matching delegates, and
                                    // anything else gives way to the next queued candidate.
                                    while (found != null) {
                                        if (found instanceof RequestHandlerNode) {
                                            break search;
                                        }
                                        if ((found.getKindSet$ui_release() & 0x80000) != 0 && found instanceof DelegateHost) {
                                            UiNode delegate = ((DelegateHost) found).firstDelegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.getChild$ui_release()) {
                                                if ((delegate.getKindSet$ui_release() & 0x80000) != 0) {
                                                    // One matching delegate is examined in place. From
                                                    // the second match on, every match, the first
                                                    // included, is queued in an ItemArray backed by a
                                                    // 16-slot array.
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (itemArray == null) {
                                                            itemArray = new ItemArray(new UiNode[16]);
                                                        }
                                                        if (found != null) {
                                                            itemArray.add(found);
                                                            found = null;
                                                        }
                                                        itemArray.add(delegate);
                                                    }
                                                }
                                            }
                                            // With a single match, the loop re-examines that
                                            // delegate directly instead of queueing it.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = LayoutNodeUtils.popNext(itemArray);
                                    }
                                }
                            }
                        }
                        // Moves up one layout node and resumes at the tail of its chain. Without a
                        // parent, the next pass finds layoutNode null and leaves with no handler.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            ItemScope chain = layoutNode.chain;
                            if (chain != null) {
                                current = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                RequestHandlerNode handler = (RequestHandlerNode) found;
                if (handler == null) {
                    break;
                }
                LayoutPosition position = LayoutNodeUtils.coordinatesOf(node);
                Object result = handler.handle(position, new MultiCaseLambda(switchableAction, 21, position), continuationImpl);
                // Only the suspension marker is passed back, so the caller can suspend; any other
                // handler result is dropped.
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return NoResult.INSTANCE;
    }
}
