/*
 * Wraps a single untyped source and offers operations that each cast that source to the type they
 * need. These are a DrawContext for clipping and transforms, a MutableStateFlow of DataState for
 * state access, or a provider for get. Calling a method whose expected type does not match the
 * source throws ClassCastException. Pivot arguments pack x into the high 32 bits and y into the
 * low 32 bits of a Long.
 */
package app.compose.drawing

import app.datastore.DataState
import app.datastore.DataStates
import app.datastore.PoolingStateFlow
import app.datastore.ScopedSession
import app.datastore.ValueState
import automation.rules.DraraRixViewModel
import app.liveapp3.SettingsStore
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import app.di.providers.TypedProvider
import kotlinx.coroutines.flow.MutableStateFlow

class DrawScopeDelegate(val source: Any?) : TypedProvider<Any> {

    constructor(repository: SettingsStore) : this(repository as Any?)

    /**
     * With no argument, the source starts as a state flow holding DataStates.Initial.
     */
    constructor() : this(MutableStateFlow<DataState>(DataStates.Initial))

    /**
     * Throws NullPointerException when the wrapped provider yields null.
     */
    override fun get(): Any {
        return (source as TypedProvider<*>).get() as DraraRixViewModel?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    fun clipPath(path: Path) {
        (source as DrawContext).canvas.clipPath(path)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (source as DrawContext).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    fun currentState(): DataState {
        return (source as MutableStateFlow<*>).value as DataState
    }

    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val context = source as DrawContext
        val canvas = context.canvas
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        val width = context.size.width - (right + left)
        val height = context.size.height - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val size = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // NaN also fails the >= check. For a 100x80 size with insets 10, 5, 10, 5, the new size is
        // 80x70; insets larger than the size make a dimension negative and throw here.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        context.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits((size and 0xffffffffL).toInt()))
        // The origin moves to the top left inset so that drawing lands inside the reduced area.
        canvas.translate(left, top)
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (source as DrawContext).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Translating to the pivot, rotating, then translating back makes the rotation happen
        // about the pivot. For a pivot at (50, 20), that is translate(50, 20), rotate,
        // translate(-50, -20).
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (source as DrawContext).canvas
        val pivotXBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (pivot and 0xffffffffL).toInt()
        // Same translate, transform, translate-back pattern as rotate, so scaling is about the
        // pivot rather than the origin.
        canvas.translate(pivotX, Float.fromBits(pivotYBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    fun translate(left: Float, top: Float) {
        (source as DrawContext).canvas.translate(left, top)
    }

    // Keeps the higher-ranked value state; a scoped session is never replaced.
    @Suppress("UNCHECKED_CAST")
    fun updateState(newState: DataState) {
        // This is a compare-and-set loop: if another writer changes the value between the read and
        // the write, the merge is recomputed from the fresh value. Initial and PoolingStateFlow
        // are always replaced. A ValueState is replaced only by a strictly higher rank, so an
        // equal rank keeps the current state.
        while (true) {
            val mutableStateFlow = source as MutableStateFlow<DataState>
            val current = mutableStateFlow.value
            val next = when (current) {
                is PoolingStateFlow, DataStates.Initial -> newState
                is ValueState -> if (newState.rank > current.rank) newState else current
                is ScopedSession -> current
            }
            if (mutableStateFlow.compareAndSet(current, next)) {
                return
            }
        }
    }
}
