/*
 * Compose body that sets up a constraint layout for the PIN screen and fills it with
 * PinCodeContent. It reads back, or on an empty read creates and hands to composer.D, a layout
 * scope, a constraints scope, a ready flag, a constraint set and a remeasure trigger, and builds
 * ConstraintMeasurePolicy from four of them. The trigger and constraints scope also go to
 * PinCodeContent, so the content and the measure policy share that state, while callbacks and
 * screen data pass straight through.
 */
package pincode

import C2.w0_2
import I0.J0_2
import androidx.compose.runtime.MutableState as l0_2
import Z.o0_2
import Z.v0_2
import androidx.compose.material3.p3_2
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.utils.displaymetrics.Density

class PinCodeScreenBody(
    val onCancel: Zg.a_2<Unit>,
    val density: Density,
    val event: PinEvent,
    val theme: Kd.o_2,
    val message: ii.b_2<String>,
    val state: ef.a_2,
    val onPinComplete: Zg.p_2<Int, String, Unit>,
    val loading: l0_2<Boolean>,
    val scope: p3_2
) : Zg.p_2<Any?, Any?, Any?> {
    override fun D(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Z.i_2
        // Same skip test as in PinCodeContent: low two bits of p2 equal to 2 with composer.t()
        // true leave only composer.x().
        if (((p2 as Number).toInt() and 0b11) == 0b10 && composer.t()) {
            composer.x()
        } else {
            val modifier1 = w0_2.p(
                androidx.compose.ui.platform.d_2.a(
                    androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.t, 1.0f),
                    "PinCode.Screen"
                )
            )
            // Closed by the C at the end of this branch; the J(212064437) and C right after it
            // form an empty pair.
            composer.J(-1003410150)
            composer.J(212064437)
            composer.C()
            val localDensity = composer.e(J0_2.h_4) as d1.c_2
            val empty = Z.i_2.a_2.a
            var rememberedValue = composer.h()
            // The layout scope is built from the density read on the first pass only; later
            // density values do not rebuild it, since only an empty read is checked.
            if (rememberedValue === empty) {
                rememberedValue = androidx.constraintlayout.compose.v_2(localDensity)
                composer.D(rememberedValue)
            }
            val layoutScope = rememberedValue as androidx.constraintlayout.compose.v_2
            var rememberedValue1 = composer.h()
            if (rememberedValue1 === empty) {
                rememberedValue1 = androidx.constraintlayout.compose.k()
                composer.D(rememberedValue1)
            }
            val constraintScope = rememberedValue1 as androidx.constraintlayout.compose.k
            var rememberedValue2 = composer.h()
            if (rememberedValue2 === empty) {
                rememberedValue2 = Eg.a_2.q(false)
                composer.D(rememberedValue2)
            }
            // ready starts as false and is shared by ConstraintMeasurePolicy and the helper-change
            // callback built below.
            val ready = rememberedValue2 as l0_2<Boolean>
            var rememberedValue3 = composer.h()
            if (rememberedValue3 === empty) {
                rememberedValue3 = androidx.constraintlayout.compose.n_2(constraintScope)
                composer.D(rememberedValue3)
            }
            val constraintSet = rememberedValue3 as androidx.constraintlayout.compose.n_2
            var rememberedValue4 = composer.h()
            if (rememberedValue4 === empty) {
                val remeasure = v0_2(Unit, o0_2.a)
                composer.D(remeasure)
                rememberedValue4 = remeasure
            }
            val remeasureTrigger = rememberedValue4 as l0_2<Unit>
            // Rebuilt when layoutScope differs or composer.j(257) reports true; Boolean or runs
            // both checks every pass.
            val changed = composer.m(layoutScope) or composer.j(257)
            var rememberedValue5 = composer.h()
            if (changed || rememberedValue5 === empty) {
                rememberedValue5 = ConstraintMeasurePolicy(remeasureTrigger, layoutScope, constraintSet, ready)
                composer.D(rememberedValue5)
            }
            val measurePolicy = rememberedValue5 as androidx.compose.ui.layout.I_2
            var rememberedValue6 = composer.h()
            if (rememberedValue6 === empty) {
                // Built once from ready and constraintSet, it reaches PinCodeContent in its
                // onDigit slot.
                rememberedValue6 = Z.m_2(1, ready, constraintSet)
                composer.D(rememberedValue6)
            }
            val onHelpersChanged = rememberedValue6 as Zg.a_2<Unit>
            val layoutScopeChanged = composer.m(layoutScope)
            var rememberedValue7 = composer.h()
            if (layoutScopeChanged || rememberedValue7 === empty) {
                rememberedValue7 = MeasurerSemantics(layoutScope)
                composer.D(rememberedValue7)
            }
            // MeasurerSemantics is rebuilt when layoutScope changes and is applied with false
            // through P0.p_2.b to the modifier tagged "PinCode.Screen".
            val modifier2 = P0.p_2.b(modifier1, false, rememberedValue7 as Zg.l_2<Any?, Unit>)
            // PinCodeContent gets this screen's onCancel in its onConfirm slot and onPinComplete
            // in its onCancel slot.
            androidx.compose.ui.layout.x_2.a(
                modifier2,
                h0.c_2.c(
                    1200550679,
                    PinCodeContent(
                        remeasureTrigger,
                        constraintScope,
                        onHelpersChanged,
                        onCancel,
                        density,
                        event,
                        theme,
                        message,
                        state,
                        onPinComplete,
                        loading,
                        scope
                    ),
                    composer
                ),
                measurePolicy,
                composer,
                48
            )
            composer.C()
        }
        return Unit
    }
}
