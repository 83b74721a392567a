/*
 * Returns b() of a candidate's viewportBoundsInWindow.
 */
package app.scroll

val ViewportBoundsSelector = { candidate: ScrollCaptureCandidate ->
    candidate.viewportBoundsInWindow.b()
}
