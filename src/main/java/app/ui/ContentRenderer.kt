/*
 * Renders one menu item. It reads the label from state, passes the message to F.c_2.c when
 * fi.r_2.Q returns true for the label, and then hands the label, model and click callback to
 * menuItem.
 */
package app.ui

import P.T_2
import kotlin.Unit

class ContentRenderer(
    val state: T_2,
    val content: Function0<Unit>
) : Function3<DraraRixViewModel, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(model: DraraRixViewModel, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        var flags = changed
        // Bits 1 to 2 are filled in only when the caller left both clear.
        if ((flags and 6) == 0) flags = flags or (if (composer.I(model)) 4 else 2)
        val flag = (flags and 19) != 18
        if (composer.B(flags and 1, flag)) {
            val s: String = state.D(composer, 0) as String
            val bl: Boolean = fi.r_2.Q(s)
            if (bl) {
                F.c_2.c("Label must not be blank")
            }
            // This shift moves bits 1 to 3 into bits 7 to 9, so flags 4 becomes 256.
            val itemFlags = (flags shl 6 and 896)
            ContextMenuComposables.menuItem(
                s,
                model,
                content,
                composer,
                itemFlags
            )
        } else {
            composer.x()
        }
    }
}
