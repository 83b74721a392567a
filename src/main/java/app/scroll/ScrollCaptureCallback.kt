package app.scroll

import androidx.compose.runtime.collection.MutableVector

class ScrollCaptureCallback(
    private val receiver: MutableVector<ScrollCaptureCandidate>,
) : (ScrollCaptureCandidate) -> Unit {
    /**
     * Hands each candidate to receiver.add as is, with no filtering here.
     */
    override fun invoke(candidate: ScrollCaptureCandidate) {
        receiver.add(candidate)
    }
}
