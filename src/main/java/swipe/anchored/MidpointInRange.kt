/*
 * Predicate that holds for every index except skipIndex whose interval midpoint lies in
 * [minOffset, maxOffset). For example, start 100 and size 50 give midpoint 125.
 */
package swipe.anchored

class MidpointInRange(
    private val skipIndex: Int,
    private val minOffset: Float,
    private val maxOffset: Float,
) : (Int, Interval) -> Boolean {
    override fun invoke(index: Int, interval: Interval): Boolean {
        if (index == skipIndex) return false
        val midpoint = interval.start + interval.size / 2
        return midpoint in minOffset..<maxOffset
    }
}
