/*
 * Lambda that returns a ScrollCaptureCandidate's depth field.
 */
package app.scroll

val DepthSelector = { candidate: ScrollCaptureCandidate -> candidate.depth }
