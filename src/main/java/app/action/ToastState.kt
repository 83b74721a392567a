/*
 * Holds two flags: whether a toast is shown and whether it is negative.
 */
package app.action

data class ToastState(
    val showToast: Boolean,
    val negative: Boolean
)
