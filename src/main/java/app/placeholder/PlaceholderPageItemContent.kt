/*
 * Builds a paging value from Ng.u_2.t and gives it to PageScopePageItemContent.Placeholder:
 * N_2.d_2 wraps it, qi.i_2 makes a flow, and p0_2 joins that flow with p0_2.e, p0_2.f and q0_2(0).
 */
package app.placeholder

import C2.C_2
import C2.N_2
import C2.X0_2
import C2.p0_2
import C2.q0_2
import qi.l0_2

object PlaceholderPageItemContent : (G.i_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: G.i_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Worked example: changed 16 gives 16 and 0x11 = 16, so it skips; changed 17 runs the
        // body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An empty, static paging source for the placeholder page.
            val empty = Ng.u_2.t
            val staticList = N_2.d_2(empty)
            val flow = qi.i_2(staticList)
            val uiReceiver: X0_2 = p0_2.e
            val hintReceiver: C_2 = p0_2.f
            val loadStates = q0_2(0)
            PageScopePageItemContent.Placeholder(
                l0_2.a(p0_2(flow, uiReceiver, hintReceiver, loadStates)),
                null,
                composer,
                0
            )
        }
    }
}
