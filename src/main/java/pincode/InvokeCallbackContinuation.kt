/*
 * Suspend body that calls the callback held in actionHolder; D builds a fresh instance through
 * create, which keeps only actionHolder, and runs invokeSuspend on it at once.
 */
package pincode

import androidx.compose.runtime.MutableState as l0_2

@Sg.e_2(c = "com.selvozo.ui.panelstate.change.PinCodeScreenKt\$PinCodeScreen\$1\$3\$1", f = "PinCodeScreen.kt", l = [], m = "invokeSuspend")
class InvokeCallbackContinuation(
    val actionHolder: l0_2<*>,
    completion: Qg.e_2<*>?
) : Sg.i_2(2, completion as Qg.e_2<Any?>?), Zg.p_2<Any?, Any?, Any?> {
    override fun D(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ni.D_2, p2 as Qg.e_2<*>) as InvokeCallbackContinuation).invokeSuspend(Unit)
    }

    override fun create(p1: Any?, p2: Qg.e_2<*>): Qg.e_2<Unit> {
        return InvokeCallbackContinuation(actionHolder, p2) as Qg.e_2<Unit>
    }

    override fun invokeSuspend(p1: Any?): Any? {
        Mg.q_2.b(p1)
        (actionHolder.value as Zg.a_2<*>).e()
        return Unit
    }
}
