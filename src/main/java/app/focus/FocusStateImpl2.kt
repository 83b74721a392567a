/*
 * Mutable focus state holding the focused flag, a requester for each direction and optional enter
 * and exit callbacks; only the enter and exit requesters are reachable through the FocusState
 * setters.
 */
package app.focus

class FocusStateImpl2 : FocusState {

    var focused: Boolean = false
    var enterRequester: FocusRequester? = null
    var exitRequester: FocusRequester? = null
    /**
     * These direction requesters start null and are set only by direct assignment.
     */
    var nextRequester: FocusRequester? = null
    var previousRequester: FocusRequester? = null
    var upRequester: FocusRequester? = null
    var downRequester: FocusRequester? = null
    var leftRequester: FocusRequester? = null
    var rightRequester: FocusRequester? = null

    var enterCallback: FocusEnterCallback? = null
    var exitCallback: FocusExitCallback? = null

    override val isFocused: Boolean get() = focused

    override fun setEnterRequester(enterRequester: FocusRequester) {
        this.enterRequester = enterRequester
    }

    override fun setExitRequester(exitRequester: FocusRequester) {
        this.exitRequester = exitRequester
    }
}
