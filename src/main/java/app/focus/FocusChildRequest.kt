/*
 * Search callback that asks a found focus target to take focus by entering it, passing on the
 * outcome.
 */
package app.focus

object FocusChildRequest : (FocusTargetNode) -> Boolean {
    override fun invoke(node: FocusTargetNode): Boolean {
        return node.requestFocus(FocusDirection.Enter)
    }
}
