/*
 * Read-only focus flag whose enter and exit requester setters default to doing nothing.
 */
package app.focus

interface FocusState {
    val isFocused: Boolean
    fun setEnterRequester(enterRequester: FocusRequester) {}
    fun setExitRequester(exitRequester: FocusRequester) {}
}
