/*
 * Dispatches one-argument callbacks by `id` for a lazy grid. Id 0 indexes a list, id 1 consumes a
 * scroll delta and drives prefetching, id 2 appends a supplied float to a list, and any other id
 * turns a packed size into a packed offset. The scroll branch gathers sub-pixel deltas in
 * DragState.pendingScroll and applies whole pixels. It uses a lookahead-derived layout when one is
 * available and otherwise forces a remeasure. It then updates the prefetch handle's direction,
 * target line and request list. The order is fixed: pending scroll before layout, prefetch updates
 * after it, and the leftover reset last.
 */
package app.ui2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.LayoutNode
import app.checks.ScrollLog
import app.lazygrid.DragState
import app.lazygrid.GridMeasureResult
import app.prefetch.PrefetchScheduler
import app.snapshots.StateSnapshot
import app.units.PackedConstraints
import app.units.PackedOffset
import app.units.PackedSize
import com.google.android.gms.internal.measurement.LazyItemUtils
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Stores the branch selector and a receiver that each branch casts to the type it needs. The
 * superclass arity of 1 matches invoke's single parameter.
 */
class ScrollDragLambda(
    val id: Int,
    val receiver0: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Runs the branch for `id`. Only id 1 mutates shared state, namely the DragState and its
   * prefetch handle.
   */
  override fun invoke(p0: Any?): Any? = when (id) {
      // Reads the element at the index, which throws for an out-of-range index, and then returns
      // null whatever the element is.
      0 -> {
          val index = (p0 as Number).toInt()
          (this.receiver0 as List<*>)[index]
          null
      }
      1 -> {
          // The delta is negated, so a positive input moves forward. The returned value is negated
          // back at the end.
          var y = -(p0 as Number).toFloat()
          val receiver = receiver0 as DragState
          // Scrolling toward an edge the grid cannot pass consumes nothing, and the branch returns
          // zero.
          if (y < 0f && !receiver.canScrollForward || y > 0f && !receiver.canScrollBackward) {
              y = 0f
          } else {
              // A residue above half a pixel should already have been cleared at the end of the
              // previous call. Only a warning is logged, and the residue still adds to this delta.
              if (!(abs(receiver.pendingScroll) <= 0.5f)) {
                  ScrollLog.warn("entered drag with non-zero pending scroll")
              }
              receiver.pendingScroll += y
              // Below half a pixel no layout is attempted and the amount stays pending. For
              // example, 0.2 pending plus 0.2 gives 0.4, which waits for the next call.
              if (abs(receiver.pendingScroll) > 0.5f) {
                  val pending = receiver.pendingScroll
                  // Rounds to whole pixels. For example, -10.6 becomes -11.
                  val delta = pending.roundToInt()
                  // Tries to derive a layout for the rounded delta from the current measure
                  // result. Null means it cannot be reused, which leads to the remeasure path.
                  var info: GridMeasureResult? = (receiver.layoutInfoState.value as GridMeasureResult)
                      .downPassInfoAt(delta, !receiver.isLookingAhead)
                  if (info != null) {
                      val lookahead = receiver.lookaheadInfo
                      // When lookahead info exists, both results must succeed. Otherwise info is
                      // cleared and the remeasure path runs, so the two layouts never diverge.
                      if (lookahead != null) {
                          val lookaheadCopy = lookahead.downPassInfoAt(delta, true)
                          if (lookaheadCopy != null) {
                              receiver.lookaheadInfo = lookaheadCopy
                          } else {
                              info = null
                          }
                      }
                  }
                  val prefetchController = receiver.prefetchController
                  val prefetchHandle = receiver.prefetchHandle
                  if (info != null) {
                      // Applies the derived layout, then writes Unit to unitState.
                      receiver.applyLookahead(info, receiver.isLookingAhead, true)
                      receiver.unitState.value = Unit
                      // Consumed is how far pendingScroll moved while the layout was applied. A
                      // negative value means forward scrolling.
                      val consumed = pending - receiver.pendingScroll
                      if (receiver.prefetchingEnabled) {
                          if (info.visibleItems.isNotEmpty()) {
                              val forward = consumed < 0f
                              val lineIndex: Int
                              val itemIndex: Int
                              if (forward) {
                                  val lastItem = info.visibleItems.last()
                                  lineIndex = (if (info.orientation() == Orientation.Vertical) lastItem.y() else lastItem.x()) + 1
                                  itemIndex = info.visibleItems.last().index + 1
                              } else {
                                  val firstItem = info.visibleItems.first()
                                  lineIndex = (if (info.orientation() == Orientation.Vertical) firstItem.y() else firstItem.x()) - 1
                                  itemIndex = info.visibleItems.first().index - 1
                              }
                              // No prefetch happens when the neighbouring item index falls outside
                              // 0 until totalItemsCount.
                              if (itemIndex >= 0 && itemIndex < info.totalItemsCount()) {
                                  val lastIndex = prefetchHandle.index
                                  val requests = prefetchHandle.requests
                                  // Requests are rebuilt only when the target line changes.
                                  // Further drags within the same row reuse the existing requests.
                                  if (lineIndex != lastIndex && lineIndex >= 0) {
                                      // A change of direction cancels every outstanding request
                                      // before the list is cleared.
                                      if (prefetchHandle.reverse != forward) {
                                          val content = requests.content
                                          val size = requests.size
                                          for (i in 0 until size) {
                                              (content[i] as PrefetchScheduler.PrefetchRequest).cancel()
                                          }
                                      }
                                      prefetchHandle.reverse = forward
                                      prefetchHandle.index = lineIndex
                                      requests.clear()
                                      val scheduled = ArrayList<Any?>()
                                      val owner = prefetchController.owner
                                      // Reads the line's items without recording state reads.
                                      val snapshot = StateSnapshot.current()
                                      val readObserver = snapshot?.readObserver()
                                      val previous = StateSnapshot.makeCurrentNonObservable(snapshot)
                                      try {
                                          val layoutInfo = if (owner.isLookingAhead) {
                                              owner.lookaheadInfo
                                          } else {
                                              owner.layoutInfoState.value as GridMeasureResult?
                                          }
                                          if (layoutInfo != null) {
                                              @Suppress("UNCHECKED_CAST")
                                              val lineItems = (layoutInfo.keyFn as Function1<Int, Any?>).invoke(lineIndex) as List<*>
                                              val itemCount = lineItems.size
                                              for (i in 0 until itemCount) {
                                                  val pair = lineItems[i] as Pair<*, *>
                                                  scheduled.add(owner.keyProvider.getKey((pair.first as Number).toInt(),
                                                      (pair.second as PackedConstraints).value))
                                              }
                                          }
                                      } finally {
                                          // Restores the snapshot state even if key building
                                          // throws.
                                          StateSnapshot.restoreNonObservable(snapshot, previous, readObserver)
                                      }
                                      requests.addAll(requests.size, scheduled)
                                  }
                                  // Resumes pending prefetches once the edge item comes close to the viewport.
                                  if (forward) {
                                      val lastItem = info.visibleItems.last()
                                      // The main-axis offset is the low 32 bits of packed() for
                                      // vertical grids and the high 32 bits otherwise.
                                      val offset = (if (info.orientation() == Orientation.Vertical) lastItem.packed() and 0xffffffffL
                                          else lastItem.packed() shr 32).toInt()
                                      val spacing = info.viewportStartOffset()
                                      // Resumes once the overhang of the last item past the
                                      // viewport end is smaller than the distance scrolled. For
                                      // example, size 100, offset 950, start 0 and end 1000 give
                                      // 50. A consumed value of -60 then resumes the requests.
                                      if ((LazyItemUtils.mainAxisSize(lastItem, info.orientation()) + offset
                                              + spacing - info.viewportEndOffset()).toFloat() < -consumed) {
                                          val content = requests.content
                                          val size = requests.size
                                          for (i in 0 until size) {
                                              (content[i] as PrefetchScheduler.PrefetchRequest).resume()
                                          }
                                      }
                                  } else {
                                      val firstItem = info.visibleItems.first()
                                      // Backward case: resumes when the viewport size minus the
                                      // first item's size is below consumed. For example, 1000 -
                                      // 100 = 900, so consumed must exceed 900.
                                      if ((info.viewportSize()
                                              - LazyItemUtils.mainAxisSize(firstItem, info.orientation())).toFloat()
                                              < consumed) {
                                          val content = requests.content
                                          val size = requests.size
                                          for (i in 0 until size) {
                                              (content[i] as PrefetchScheduler.PrefetchRequest).resume()
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  } else {
                      // Fallback when no derived layout exists: forces the layout node to
                      // remeasure, then reads the fresh measure result.
                      val layoutNode: LayoutNode? = receiver.layoutNode
                      layoutNode?.forceRemeasure()
                      val consumed = pending - receiver.pendingScroll
                      val current = receiver.measureInfo()
                      // The same line-targeting, cancel, rebuild and resume rules as in the fast
                      // path apply here, driven by the result measured just above.
                      if (receiver.prefetchingEnabled) {
                          if (current.visibleItems.isNotEmpty()) {
                              val forward = consumed < 0f
                              val lineIndex: Int
                              val itemIndex: Int
                              if (forward) {
                                  val lastItem = current.visibleItems.last()
                                  lineIndex = (if (current.orientation() == Orientation.Vertical) lastItem.y() else lastItem.x()) + 1
                                  itemIndex = current.visibleItems.last().index + 1
                              } else {
                                  val firstItem = current.visibleItems.first()
                                  lineIndex = (if (current.orientation() == Orientation.Vertical) firstItem.y() else firstItem.x()) - 1
                                  itemIndex = current.visibleItems.first().index - 1
                              }
                              if (itemIndex >= 0 && itemIndex < current.totalItemsCount()) {
                                  val lastIndex = prefetchHandle.index
                                  val requests = prefetchHandle.requests
                                  // A negative target line, from scrolling backward at row 0,
                                  // skips rebuilding. Resume checks still run on the existing
                                  // requests.
                                  if (lineIndex != lastIndex && lineIndex >= 0) {
                                      if (prefetchHandle.reverse != forward) {
                                          val content = requests.content
                                          val size = requests.size
                                          for (i in 0 until size) {
                                              (content[i] as PrefetchScheduler.PrefetchRequest).cancel()
                                          }
                                      }
                                      prefetchHandle.reverse = forward
                                      prefetchHandle.index = lineIndex
                                      requests.clear()
                                      val scheduled = ArrayList<Any?>()
                                      val owner = prefetchController.owner
                                      // Reads the line's items without recording state reads.
                                      val snapshot = StateSnapshot.current()
                                      val readObserver = snapshot?.readObserver()
                                      val previous = StateSnapshot.makeCurrentNonObservable(snapshot)
                                      try {
                                          val layoutInfo = if (owner.isLookingAhead) {
                                              owner.lookaheadInfo
                                          } else {
                                              owner.layoutInfoState.value as GridMeasureResult?
                                          }
                                          if (layoutInfo != null) {
                                              @Suppress("UNCHECKED_CAST")
                                              val lineItems = (layoutInfo.keyFn as Function1<Int, Any?>).invoke(lineIndex) as List<*>
                                              val itemCount = lineItems.size
                                              for (i in 0 until itemCount) {
                                                  val pair = lineItems[i] as Pair<*, *>
                                                  scheduled.add(owner.keyProvider.getKey((pair.first as Number).toInt(),
                                                      (pair.second as PackedConstraints).value))
                                              }
                                          }
                                      } finally {
                                          StateSnapshot.restoreNonObservable(snapshot, previous, readObserver)
                                      }
                                      requests.addAll(requests.size, scheduled)
                                  }
                                  // Resumes pending prefetches once the edge item comes close to the viewport.
                                  if (forward) {
                                      val lastItem = current.visibleItems.last()
                                      val offset = (if (current.orientation() == Orientation.Vertical) lastItem.packed() and 0xffffffffL
                                          else lastItem.packed() shr 32).toInt()
                                      val spacing = current.viewportStartOffset()
                                      if ((LazyItemUtils.mainAxisSize(lastItem, current.orientation()) + offset
                                              + spacing - current.viewportEndOffset()).toFloat() < -consumed) {
                                          val content = requests.content
                                          val size = requests.size
                                          for (i in 0 until size) {
                                              (content[i] as PrefetchScheduler.PrefetchRequest).resume()
                                          }
                                      }
                                  } else {
                                      val firstItem = current.visibleItems.first()
                                      if ((current.viewportSize()
                                              - LazyItemUtils.mainAxisSize(firstItem, current.orientation())).toFloat()
                                              < consumed) {
                                          val content = requests.content
                                          val size = requests.size
                                          for (i in 0 until size) {
                                              (content[i] as PrefetchScheduler.PrefetchRequest).resume()
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
              // A leftover above half a pixel is removed from the reported delta and cleared. For
              // example, y = -10 with -3 left gives y = -7, so 7 is returned for an input of 10.
              if (!(abs(receiver.pendingScroll) <= 0.5f)) {
                  y -= receiver.pendingScroll
                  receiver.pendingScroll = 0f
              }
          }
          -y
      }
      2 -> {
          @Suppress("UNCHECKED_CAST")
          val list = p0 as MutableList<Any?>
          // Appends the supplier's current value, which may be null, and always returns true.
          list.add((this.receiver0 as FloatSupplier).currentValue() as Float?)
          true
      }
      else -> {
          // The width is the high 32 bits of the packed size.
          val width = ((p0 as PackedSize).packedValue shr 32).toInt()
          @Suppress("UNCHECKED_CAST")
          val x = ((receiver0 as Function1<Int, Any?>).invoke(width) as Number).toInt()
          // Packs the mapped x into the high 32 bits and zero into the low 32 bits. For example, a
          // width of 300 mapped to 150 yields the offset (150, 0).
          PackedOffset((0xffffffffL and 0L) or (x.toLong() shl 32))
      }
  }
}
