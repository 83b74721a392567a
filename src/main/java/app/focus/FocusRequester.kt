/*
 * Holds the focus child nodes registered with a requester and, on request, walks depth first below
 * each of them to the nearest focus targets, giving each target to a callback until one accepts.
 * The companion keeps three shared sentinel instances: Cancel and Default refuse any search, and
 * requestFocus runs the search with FocusChildRequest.
 */
package app.focus

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

class FocusRequester {
    /**
     * Filled from outside this class, and the search fails with an error while it is empty.
     */
    val children: MutableVector<FocusChildNode> = mutableVectorOf()

    /**
     * Returns true if the callback accepted a target below any child, and false if none did.
     */
    fun searchChildNodes(onFound: (FocusTargetNode) -> Boolean): Boolean {
        if (this === Cancel) {
            error(
                "\n" +
                    "    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n" +
                    "    before invoking any functions on the focusRequester.\n"
            )
        }
        if (this === Default) {
            error(
                "\n" +
                    "    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n" +
                    "    before invoking any functions on the focusRequester.\n"
            )
        }

        // Unspecified is not refused above, so it reaches this error unless children were added to
        // it.
        if (children.size == 0) {
            error(
                "\n" +
                    "   FocusRequester is not initialized. Here are some possible fixes:\n" +
                    "\n" +
                    "   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n" +
                    "   2. Did you forget to add a Modifier.focusRequester() ?\n" +
                    "   3. Are you attempting to request focus during composition? Focus requests should be made in\n" +
                    "   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
            )
        }

        var result = false
        children.forEach { child ->
            if (!child.node.isAttached) {
                // Every registered child must be attached to the node tree when the search runs.
                throwIllegalStateException("visitChildren called on an unattached node")
            }
            // Depth-first walk over the child nodes, stopping at the first focus target (kind 0x400) of each branch.
            val branches = mutableVectorOf<Modifier.Node>()
            // The walk starts at the next node in the child's modifier chain, or at its layout
            // children when the chain ends there.
            val firstChild = child.node.child
            if (firstChild == null) {
                branches.addLayoutNodeChildren(child.node)
            } else {
                branches.add(firstChild)
            }
            visit@ while (branches.size != 0) {
                // Taking from the end makes branches a stack, giving a depth-first order.
                val start = branches.removeAt(branches.size - 1)
                // Without the 0x400 bit in aggregateChildKindSet, this chain is skipped and the
                // search moves straight on to its layout children.
                if ((start.aggregateChildKindSet and 0x400) == 0) {
                    branches.addLayoutNodeChildren(start)
                    continue
                }
                var branch: Modifier.Node? = start
                while (branch != null) {
                    // Only the first node with the bit in this chain is handled, and the break
                    // below drops the rest of the chain and its layout children.
                    if ((branch.kindSet and 0x400) != 0) {
                        var stack: MutableVector<Modifier.Node>? = null
                        var node: Modifier.Node? = branch
                        while (node != null) {
                            if (node is FocusTargetNode) {
                                // A target gets the callback itself; an unfocused one that does
                                // not take it hands the search to findChildCorrespondingToFocusEnter
                                // with the same callback.
                                val found = if (node.fetchFocusState().focused) {
                                    onFound(node)
                                } else {
                                    onFound(node) ||
                                        node.findChildCorrespondingToFocusEnter(FocusDirection.Enter, onFound)
                                }
                                if (found) {
                                    result = true
                                    // Leaves only this child's walk; forEach still searches the
                                    // remaining children, and result stays true.
                                    break@visit
                                }
                            } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                var delegate = node.delegate
                                var count = 0
                                // Counts delegates with the bit: a single one is stepped into
                                // directly, and two or more are all stacked, so delegates A and B
                                // push A then B and B is popped first.
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = mutableVectorOf()
                                            }
                                            if (node != null) {
                                                stack.add(node)
                                                node = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Targets that refused, other nodes, and delegating nodes with zero or
                            // several matching delegates continue from the stack, and pop giving
                            // null ends this branch.
                            node = stack.pop()
                        }
                        break
                    }
                    branch = branch.child
                }
            }
        }
        return result
    }

    companion object {
        /**
         * Cancel, Default and Unspecified are distinct empty instances shared by every caller.
         */
        val Cancel: FocusRequester = FocusRequester()

        val Default: FocusRequester = FocusRequester()

        val Unspecified: FocusRequester = FocusRequester()

        /**
         * The Boolean outcome of the search is discarded.
         */
        fun FocusRequester.requestFocus() {
            searchChildNodes(FocusChildRequest)
        }
    }
}
