/*
 * Suspend body that writes a Boolean to the scope it is given: true for state type c_2, after
 * first calling N_2.b with 1000L and itself, and false at once for any other state. label and
 * produceScope carry the step and the scope across a suspension, and create copies state and
 * stores the scope.
 */
package pincode

import Z.C0_2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import ni.N_2

@Sg.e_2(c = "com.selvozo.ui.panelstate.change.PinCodeScreenKt\$PinCodeScreen\$1\$showProgressBar\$2\$1", f = "PinCodeScreen.kt", l = [74], m = "invokeSuspend")
class ProgressBarDelayContinuation(
    val state: ef.a_2,
    completion: Qg.e_2<*>?
) : Sg.i_2(2, completion as Qg.e_2<Any?>?), Zg.p_2<Any?, Any?, Any?> {
    var label: Int = 0
    var produceScope: Any? = null

    override fun D(p0: Any?, p1: Any?): Any? {
        return (create(p0 as C0_2<*>, p1 as Qg.e_2<*>) as ProgressBarDelayContinuation).invokeSuspend(Unit)
    }

    override fun create(p1: Any?, p2: Qg.e_2<*>): Qg.e_2<Unit> {
        val continuation = ProgressBarDelayContinuation(state, p2)
        continuation.produceScope = p1
        return continuation as Qg.e_2<Unit>
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = this.label
        var showProgress = true
        val scope: C0_2<Boolean>
        // Label 1 means the body is resuming after N_2.b suspended; any label other than 0 or 1
        // throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            scope = this.produceScope as C0_2<Boolean>
            Mg.q_2.b(p0)
        } else {
            Mg.q_2.b(p0)
            scope = this.produceScope as C0_2<Boolean>
            if (state is ef.a_2.c_2) {
                // Show the progress bar only once the state has lasted a second
                this.produceScope = scope
                this.label = 1
                // If N_2.b returns the suspended marker, the body returns it and later runs again
                // with label 1, then sets true.
                if (N_2.b(1000L, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            } else {
                // A state other than c_2 sets false on the first run, with no suspension.
                showProgress = false
            }
        }
        scope.value = showProgress
        return Unit
    }
}
