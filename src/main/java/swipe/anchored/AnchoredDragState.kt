/*
 * Tracks drag state for a set of items: each item has an Interval, an animated offset, and a
 * DraggableState built with its index, the scope and threshold. settleItem uses the dragged item's
 * shifted box to pick a target item. It then animates the offset onto that slot or back to 0, and
 * reports the move through onSettle.
 */
package swipe.anchored

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope

internal class AnchoredDragState(
    itemCount: Int,
    threshold: Float,
    val onSettle: (Int, Int) -> Unit,
    scope: CoroutineScope,
    val orientation: Orientation,
    val layoutDirection: LayoutDirection,
) {
    val intervals: ArrayList<Interval> = ArrayList<Interval>(itemCount).also { list ->
        repeat(itemCount) { list += Interval(0) }
    }

    val offsetAnimatables: SnapshotStateList<Animatable<Float, AnimationVector1D>> =
        ArrayList<Animatable<Float, AnimationVector1D>>(itemCount).also { list ->
            repeat(itemCount) { list += Animatable(0f) }
        }.toMutableStateList()

    val pendingTarget: MutableState<Int?> = mutableStateOf(null)

    val isSettling: MutableState<Int?> = mutableStateOf(null)

    val derivedAnchorState: State<Int?> = derivedStateOf(AnchorDerivation(this))

    val itemStates: SnapshotStateList<DraggableState> = ArrayList<DraggableState>(itemCount).also { list ->
        repeat(itemCount) { list += DraggableState(DragItemState(this, it, scope, threshold)) }
    }.toMutableStateList()

    /**
     * Example, forward drag: start 0, size 100 and offset 130 give a box of 130..230.
     * MidpointInRange then accepts other items whose midpoint lies in [100, 230): an item at 100
     * with size 100 (midpoint 150) matches, and one at 200 (midpoint 250) does not.
     */
    suspend fun settleItem(currentIndex: Int, velocity: Float) {
        val current = intervals[currentIndex]
        val currentStart = current.start
        val currentEnd = current.start + current.size
        val offset = offsetAnimatables[currentIndex].value
        val dragBoxStart = currentStart + offset
        val dragBoxEnd = current.size + dragBoxStart

        val check: ((Int, Interval) -> Boolean)? = when {
            dragBoxStart < currentStart -> MidpointAboveRange(currentIndex, dragBoxStart, currentStart)
            dragBoxStart > currentStart -> MidpointInRange(currentIndex, currentEnd, dragBoxEnd)
            else -> null
        }
        // Indices are searched from the end when "dragged backward" equals "horizontal RTL", for
        // example a forward drag in LTR or vertical. Otherwise they are searched from the start,
        // and find takes the first match in that order.
        val target = when {
            check == null -> null
            (dragBoxStart < currentStart) ==
                (orientation == Orientation.Horizontal && layoutDirection == LayoutDirection.Rtl) ->
                    intervals.indices.reversed().find { check(it, intervals[it]) }
            else -> intervals.indices.find { check(it, intervals[it]) }
        }

        // pendingTarget is cleared before the animation runs, while isSettling stays set until
        // animateTo returns.
        pendingTarget.value = null

        if (target == null) {
            offsetAnimatables[currentIndex].animateTo(0f, AnchoredDragDefaults.SettleSpec, velocity)
        } else {
            val targetInterval = intervals[target]
            val targetSpace = intervals[currentIndex]
            // endVelocity is an offset, not a velocity. A forward move aligns the ends: current
            // 0..100 and target 100..150 give 150 − 100 = 50. Otherwise the starts align.
            var endVelocity = targetInterval.start - targetSpace.start
            if (endVelocity > 0)
                endVelocity = (targetInterval.start + targetInterval.size) - (targetSpace.start + targetSpace.size)
            offsetAnimatables[currentIndex].animateTo(endVelocity, AnchoredDragDefaults.SettleSpec, velocity)
            onSettle(currentIndex, target)
        }

        isSettling.value = null
    }
}
