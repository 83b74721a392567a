package app.scroll

import b0.c_2

class ScrollCaptureCallback(
    private val receiver: c_2<ScrollCaptureCandidate>,
) : (ScrollCaptureCandidate) -> Unit {
    /**
     * Hands each candidate to receiver.d as is, with no filtering here.
     */
    override fun invoke(candidate: ScrollCaptureCandidate) {
        receiver.d(candidate)
    }
}
