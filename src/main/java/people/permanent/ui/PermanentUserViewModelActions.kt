/*
 * Implements a no-argument action whose behaviour is picked by branch. Branch 0 treats receiver as
 * a PeopleTcViewModel and clears its pending OTA task ids, its view-more user and the home error
 * message. Any other branch takes the node read from receiver.c and walks its layout ancestors,
 * calling V0 with either a new focus state or ActiveParent on each node that scheduledDispatches.a
 * accepts. It then sets the remaining scheduled nodes Inactive, calls e() on receiver.b,
 * receiver.d and receiver.e, and sets receiver.f to false.
 */
package people.permanent.ui

import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.LayoutNode
import people.viewmodel.tc.PeopleTcViewModel
import app.focus.G_2
import w.M_2

class PermanentUserViewModelActions(
    private val branch: Int,
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        val receiver = receiver
        val branch = branch
        when (branch) {
            0 -> {
                val receiver = receiver as PeopleTcViewModel
                val currentUsersState = receiver.getPermanentUsersState()
                // copy keeps every other field of the permanent users state and nulls only the two
                // pending task ids and viewMoreUser.
                val permanentUsersState = currentUsersState.copy(
                    pedingOtaTaskId = null,
                    pedingOnlyOtaTaskId = null,
                    viewMoreUser = null
                )
                // The users state is written straight to permanentUsersState.value, while the home
                // state goes through updateHomeState.
                receiver.permanentUsersState.value = permanentUsersState
                val currentHomeState = receiver.getHomeState()
                val item = currentHomeState.copy(errorMessageResId = null)
                receiver.updateHomeState(item)
            }

            else -> {
                val receiver = receiver as q0.h_2
                val focusState = receiver.c
                val current = focusState.get()
                val deactivatedParents: M_2<G_2> = receiver.d
                val scheduledDispatches = receiver.e
                val next = current as G_2?
                if (next == null) {
                    // With no current node nothing is walked, and every node left in
                    // scheduledDispatches is set Inactive.
                    deactivateAll(scheduledDispatches)
                }
                else if (next.G_3) {
                    if (deactivatedParents.a(next)) {
                        next.P1()
                    }
                    val newFocusState = next.O1()
                    if (!next.t.G_3) {
                        G0.a_2.b("visitAncestors called on an unattached node")
                    }
                    // Walk up the ancestors; the nearest focus target gets the new state, outer ones become ActiveParent
                    var node: androidx.compose.ui.d_2.c_2? = next.t
                    var layoutNode: LayoutNode? = androidx.compose.ui.node.k.f(next)
                    // Counts nodes whose kind set has bit 0x400, so only nodes reached before a
                    // second such node can receive newFocusState.
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // A layout node's chain is scanned only when layoutNode.W.e.w_3 has a bit
                        // of 0x1400 set; otherwise the walk moves straight on to layoutNode.G().
                        if ((layoutNode.W.e.w_3 and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.v
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is q0.f_2 && scheduledDispatches.a(node)) {
                                        // E.g. the first 0x400 node met raises the count to 1 and
                                        // receives newFocusState; a second one further up raises
                                        // it to 2 and gets ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.V0(newFocusState)
                                        } else {
                                            node.V0(FocusStateImpl.ActiveParent)
                                        }
                                        scheduledDispatches.l(node)
                                    }
                                }
                                // node.x advances within the current chain; when it runs out, the
                                // outer loop reloads node from the next layout node's W.d.
                                node = node.x
                            }
                        }
                        layoutNode = layoutNode.G()
                        node = layoutNode?.W?.d
                    }
                    // deactivateAll then calls V0(Inactive) on every element still occupying a
                    // slot of scheduledDispatches.
                    deactivateAll(scheduledDispatches)
                }
                // All three paths reach these calls, including a null next and a next whose G_3 is
                // false, and f is reset last.
                receiver.b.e()
                deactivatedParents.e()
                scheduledDispatches.e()
                receiver.f = false
                return
            }
        }
    }

    // Sets every node still in the set to Inactive, walking the scatter set's metadata groups of 8 slots.
    private fun deactivateAll(nodes: M_2<*>) {
        val elements = nodes.b
        val metadata = nodes.a
        // A metadata array of fewer than two words gives a negative lastIndex, so nothing is
        // visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // count is 8 for every word before lastIndex; at i == lastIndex, (i -
                    // lastIndex).inv() is -1, whose top bit shifted down gives 1, so count is 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // Only slots whose low metadata byte is below 128 are visited; the element
                        // index is i * 8 + j, e.g. word 2, slot 3 gives index 19.
                        if ((slot and 0xffL) < 128L) {
                            (elements[(i shl 3) + j] as q0.f_2).V0(FocusStateImpl.Inactive)
                        }
                        // Shifting right by 8 brings the next slot's byte into the low position.
                        slot = slot shr 8
                    }
                    // Only the last word yields a count below 8, so this break ends the scan
                    // there.
                    if (count != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }
}
