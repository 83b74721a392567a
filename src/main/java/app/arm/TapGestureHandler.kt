/*
 * Runs inside the pointer input scope and hands all four gesture callbacks, unchanged and in
 * constructor order, to C.q_2.c.
 */
package app.arm

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.w_2

class TapGestureHandler(
    @JvmField val onTap: (r0.c_2) -> Unit,
    @JvmField val onLongPress: () -> Unit,
    @JvmField val onDoubleTap: () -> Unit,
    @JvmField val onPress: (w_2, r0.c_2) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        C.q_2.c(this, onTap, onLongPress, onDoubleTap, onPress)
    }
}
