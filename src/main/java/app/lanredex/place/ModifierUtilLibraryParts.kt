package app.lanredex.place

import K.B0_2
import K.M_2
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import w.A_2
import w.h_2
import w.i_2

/**
 * Members of ModifierUtilKt, as given: compiled-form Compose functions (calls carrying $composer and
 * $changed) whose work the source-form functions in ModifierUtilKt.kt now do. Kept out of the build
 * (build/excluded-sources.txt).
 */
/**
 * Takes the sticky item for the first positioned item out of [list] (or creates it with [parent]),
 * positions it so it stays in view but is pushed away by the next visible sticky item, and returns it.
 */
fun placeItemsInOrder(
    width: B0_2.a?,
    list: ArrayList<M_2>,
    intOrder: h_2,
    orientation: Int,
    dimension: Int,
    requiredFixedSize: Int,
    size: Int,
    parent: (Int) -> M_2
): List<M_2> {
    if (width == null || list.isEmpty() || intOrder.b == 0) {
        return emptyList()
    }
    val firstIndex = list.first().index
    // Last sticky index that is not after the first positioned item
    val stickingIndices: h_2 = if (list.last().index - firstIndex >= 0) {
        var stickingIndex = -1
        for (i in 0 until intOrder.b) {
            // The break assumes intOrder is ascending; -1 remains when no sticky index is at or
            // before the first item.
            if (intOrder.a(i) > firstIndex) break
            stickingIndex = intOrder.a(i)
        }
        if (stickingIndex == -1) i_2.a else A_2(1).apply { b(stickingIndex) }
    } else {
        i_2.a
    }
    val stickyItems = ArrayList<M_2>()
    val visibleStickyItems = ArrayList<M_2>(list.size)
    for (item in list) {
        val itemIndex = item.index
        for (i in 0 until intOrder.b) {
            if (intOrder.a(i) == itemIndex) {
                visibleStickyItems.add(item)
                break
            }
        }
    }
    for (i in 0 until stickingIndices.b) {
        val stickyIndex = stickingIndices.a(i)
        val position = list.indexOfFirst { it.index == stickyIndex }
        // A found item is removed from list so it is not placed twice; an absent index is built
        // through parent.
        val item = if (position == -1) parent(stickyIndex) else list.removeAt(position)
        val mainAxisSize = item.d()
        // Int.MIN_VALUE marks an item with no laid-out offset, so it is pinned at -orientation.
        val currentOffset = if (position == -1) {
            Int.MIN_VALUE
        } else {
            val itemOffset = item.j(0)
            // h() selects the main-axis half of the packed offset: the low 32 bits when true,
            // otherwise the high 32.
            if (item.h()) (itemOffset and 0xffffffffL).toInt() else (itemOffset shr 32).toInt()
        }
        val nextItem = visibleStickyItems.firstOrNull { it.index != stickyIndex }
        val nextOffset = if (nextItem != null) {
            val nextItemOffset = nextItem.j(0)
            if (nextItem.h()) (nextItemOffset and 0xffffffffL).toInt() else (nextItemOffset shr 32).toInt()
        } else {
            Int.MIN_VALUE
        }
        // The item stays at least at -orientation, then is pushed back so it ends where the next
        // sticky item starts. With orientation 0, size 50 and next at 20: min(0, 20 - 50) = -30.
        var offset = if (currentOffset == Int.MIN_VALUE) -orientation else max(-orientation, currentOffset)
        if (nextOffset != Int.MIN_VALUE) {
            offset = min(offset, nextOffset - mainAxisSize)
        }
        item.i()
        item.n(offset, 0, requiredFixedSize, size)
        stickyItems.add(item)
    }
    return stickyItems
}

fun isBuiltinOverride(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
    return callableMemberDescriptor.name in xh.e_2.d &&
        ((Mh.c_2.c(callableMemberDescriptor) in xh.e_2.c && callableMemberDescriptor.k().isEmpty()) ||
            (nh.k.A(callableMemberDescriptor) && callableMemberDescriptor.overriddenDescriptors.any {
                isBuiltinOverride(it)
            }))
}
