/*
 * A suspending helper that just forwards visible to onVisibilityChange.
 */
package app.interop

suspend fun WifiScreenEffect(
    onVisibilityChange: (Boolean) -> Unit,
    visible: Boolean,
) = onVisibilityChange(visible)
