/*
 * Compose body that places the PIN screen inside a constraint layout: cancel button, optional
 * progress bar, optional event icon, description text, digit row, optional error text and keypad.
 * Each element's constraint lambda is read back with composer.h and is only rebuilt, and handed to
 * composer.D, when that read yields empty or an input it is built from changes, giving a chain
 * icon, info, digits, error title, error description. PinCodeScreenBody creates it with the
 * constraints scope and remeasure trigger that its measure policy also holds, so each pass here
 * writes that shared trigger. Which icon and texts appear follows event, density, isLoading and
 * state.
 */
package pincode

import Ed.V3_2
import Z.O_2
import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.material3.B0_2
import androidx.compose.material3.c4_2
import androidx.compose.material3.p3_2
import com.selvozo.ui.panelstate.model.PinEvent
import com.selvozo.utils.displaymetrics.Density

/**
 * Built by PinCodeScreenBody: onConfirm holds that screen's onCancel callback and is wired to the
 * cancel button, onCancel holds onPinComplete and feeds the keypad handler, and onDigit holds the
 * helper-change callback built from ready and the constraint set.
 */
class PinCodeContent(
    val trigger: l0_2<Unit>,
    val constraints: androidx.constraintlayout.compose.k,
    val onDigit: Zg.a_2<Unit>,
    val onConfirm: Zg.a_2<Unit>,
    val density: Density,
    val event: PinEvent,
    val theme: Kd.o_2,
    val feedback: ii.b_2<String>,
    val state: ef.a_2,
    val onCancel: Zg.p_2<Int, String, Unit>,
    val isLoading: l0_2<Boolean>,
    val scope: p3_2
) : ah.m_2<Any?>(2), Zg.p_2<Any?, Any?, Any?> {

    override fun D(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Z.i_2
        // When the low two bits of p2 equal 2 and composer.t() is true, only composer.x() runs and
        // nothing is emitted; for example p2 = 6 gives 6 and 3 = 2 and may skip, while p2 = 7
        // gives 3 and always lays out.
        if (((p2 as Number).toInt() and 0b11) == 0b10 && composer.t()) {
            composer.x()
        } else {
            // Writes the trigger state that ConstraintMeasurePolicy also receives in
            // PinCodeScreenBody, on every pass that lays out, before any ref is taken.
            trigger.value = Unit
            val constraints = this.constraints
            constraints.d()
            // Matched by the composer.C() at the end of this branch, after the keypad.
            composer.J(-1419602931)
            // The references holder creates every reference on this same scope
            constraints.c()
            // All seven refs are taken before any branch, so the number and order of b() calls
            // stay the same whatever isLoading, density or state hold, even when the progress,
            // icon or error elements are not shown.
            val progressRef = constraints.b()
            val iconRef = constraints.b()
            val infoRef = constraints.b()
            val digitsRef = constraints.b()
            val keypadRef = constraints.b()
            val errorRef = constraints.b()
            val errorDescriptionRef = constraints.b()
            val modifier = androidx.compose.ui.d_2.a_2.t
            val empty = Z.i_2.a_2.a

            // Cancel button
            val cancelModifier = androidx.compose.ui.platform.d_2.a(
                androidx.compose.foundation.layout.f_2.j(modifier, 16f, 12f, 0.0f, 0.0f, 12),
                "PinCode.Screen.Cancel"
            )
            val cancelContent = h0.c_2.c(261383814, CancelButtonLabel(0, theme), composer)
            Ed.L_2.d(onConfirm, cancelModifier, false, cancelContent, composer, 3120, 4)

            // Progress bar
            composer.J(1062596134)
            // The J call just above is closed by the C after this block even when isLoading is
            // false, so J and C pair up on both paths.
            if (isLoading.value) {
                val progressBarSize = 24f
                val progressModifier = androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.f_2.f(modifier, progressBarSize),
                    progressBarSize
                )
                composer.J(1849434622)
                var progressConstraints = composer.h()
                // ProgressBarConstraints is built from no ref, so it is stored only on an empty
                // read and reused after that; the J and C around this read enclose just it.
                if (progressConstraints === empty) {
                    progressConstraints = ProgressBarConstraints
                    composer.D(progressConstraints)
                }
                composer.C()
                V3_2.a(
                    0.0f, 0, 6, 0L, composer,
                    androidx.constraintlayout.compose.k.a(
                        progressModifier,
                        progressRef,
                        progressConstraints as Zg.l_2<Any?, Unit>
                    )
                )
            }
            composer.C()

            // Icon
            composer.J(1062610005)
            val density = this.density
            val event = this.event
            // Density is compared by enum order, so the icon appears only for values declared
            // after SMALL; with SMALL the painter, the icon and the J and C pair inside are
            // skipped, yet InfoConstraints still receives iconRef.
            if (density > Density.SMALL) {
                // Each PinEvent subtype maps to a drawable id; Arm and AnnexArm share one id,
                // Disarm and AnnexDisarm another, and any other subtype throws.
                val iconId = when (event) {
                    is PinEvent.Arming.Arm -> 2131230996
                    is PinEvent.Arming.ArmPartial -> 2131231000
                    is PinEvent.Arming.Disarm -> 2131230998
                    is PinEvent.Arming.AnnexArm -> 2131230996
                    is PinEvent.Arming.AnnexDisarm -> 2131230998
                    is PinEvent.Locking.Lock -> 2131231138
                    is PinEvent.Locking.Unlock -> 2131231140
                    else -> throw Mg.l_2(0)
                }
                val painter = N0.b_2.a(iconId, composer, 0)
                val iconModifier = androidx.compose.ui.platform.d_2.a(modifier, "PinCode.Screen.Icon")
                composer.J(1849434622)
                var iconConstraints = composer.h()
                if (iconConstraints === empty) {
                    iconConstraints = IconConstraints
                    composer.D(iconConstraints)
                }
                composer.C()
                B0_2.a(
                    painter,
                    null,
                    androidx.constraintlayout.compose.k.a(
                        iconModifier,
                        iconRef,
                        iconConstraints as Zg.l_2<Any?, Unit>
                    ),
                    0L,
                    composer,
                    48,
                    8
                )
            }
            composer.C()

            // Pin code description
            val infoModifier = androidx.compose.ui.platform.d_2.a(modifier, "PinCode.Screen.Info")
            val horizontalPadding = 24f
            val infoPadding = androidx.compose.foundation.layout.f_2.h(infoModifier, horizontalPadding, 0.0f, 2)
            composer.J(-1633490746)
            // Boolean or, not ||, so both composer.j(density.ordinal) and composer.I(iconRef) run
            // on every pass; InfoConstraints is rebuilt when either reports true or nothing was
            // stored yet.
            val infoChanged = composer.j(density.ordinal) or composer.I(iconRef)
            var infoConstraints = composer.h()
            if (infoChanged || infoConstraints === empty) {
                infoConstraints = InfoConstraints(density, iconRef)
                composer.D(infoConstraints)
            }
            composer.C()
            val infoTextModifier = androidx.constraintlayout.compose.k.a(
                infoPadding,
                infoRef,
                infoConstraints as Zg.l_2<Any?, Unit>
            )
            // The description string id groups events like the icon does: Arm with AnnexArm,
            // Disarm with AnnexDisarm; any other subtype throws.
            val infoDescriptionId = when (event) {
                is PinEvent.Arming.Arm -> 2132017312
                is PinEvent.Arming.ArmPartial -> 2132018626
                is PinEvent.Arming.Disarm -> 2132017753
                is PinEvent.Arming.AnnexArm -> 2132017312
                is PinEvent.Arming.AnnexDisarm -> 2132017753
                is PinEvent.Locking.Lock -> 2132017878
                is PinEvent.Locking.Unlock -> 2132017879
                else -> throw Mg.l_2(0)
            }
            c4_2.b(
                Kd.o_2.j(infoDescriptionId, composer, 0),
                infoTextModifier,
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                A.z_2.i(
                    androidx.compose.ui.text.J_2.a(
                        Kd.o_2.h(composer).e, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
                    ),
                    1.1f,
                    composer,
                    0
                ),
                composer,
                0,
                0,
                65532
            )

            // Pin code input
            composer.J(5004770)
            // DigitsConstraints is built from infoRef alone, so only a change reported for
            // infoRef, or an empty read, rebuilds it.
            val digitsChanged = composer.I(infoRef)
            var digitsConstraints = composer.h()
            if (digitsChanged || digitsConstraints === empty) {
                digitsConstraints = DigitsConstraints(infoRef)
                composer.D(digitsConstraints)
            }
            composer.C()
            val digitRowModifier = androidx.constraintlayout.compose.k.a(
                modifier,
                digitsRef,
                digitsConstraints as Zg.l_2<Any?, Unit>
            )
            val feedback = this.feedback
            // PinDigits gets the same feedback object that KeypadInput is built with further down.
            PinDigits(feedback, digitRowModifier, composer, 0)

            // Error messages
            composer.J(1062707888)
            val state = this.state
            // Error output appears only for state type a_3; the J call above and the C after this
            // block pair up whether or not it does.
            if (state is ef.a_2.a_3) {
                var rememberedScope = composer.h()
                if (rememberedScope === empty) {
                    // The scope is built from composer.y() on an empty read; it is both a rebuild
                    // key for ShowErrorMessage and passed into it.
                    rememberedScope = B8.t_2.b(composer.y(), composer)
                }
                val coroutineScope = rememberedScope as ni.D_2
                val notAllowed = ef.b_2.a_2.a
                // state.a selects the message id among three values; any other value throws before
                // anything in this block is shown.
                val errorIdentifier = if (state.a == notAllowed) {
                    2132018459
                } else if (state.a == ef.b_2.b_3.a) {
                    2132018604
                } else {
                    if (state.a != ef.b_2.c_2.a) {
                        throw Mg.l_2(0)
                    }
                    2132018086
                }
                val message = Kd.o_2.j(errorIdentifier, composer, 0)
                val error = state.a
                // The first two values show message through ShowErrorMessage in the else branch;
                // the third shows a fixed title and subtitle here instead.
                if (error != notAllowed && error != ef.b_2.b_3.a) {
                    if (error != ef.b_2.c_2.a) {
                        throw B8.t_2.a(composer, 1062726970)
                    }
                    composer.J(-1414648357)
                    val errorTitle = Kd.o_2.j(2132018087, composer, 0)
                    val errorTitleColor = Kd.o_2.e(composer).a.d
                    val errorTitleStyle = A.z_2.i(
                        androidx.compose.ui.text.J_2.a(
                            Kd.o_2.h(composer).g, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
                        ),
                        1.1f,
                        composer,
                        0
                    )
                    val errorTitlePadding = androidx.compose.foundation.layout.f_2.h(modifier, horizontalPadding, 0.0f, 2)
                    composer.J(5004770)
                    // The error title constraints are built from digitsRef, and the subtitle
                    // constraints further down from errorRef, continuing the chain from the info
                    // text.
                    val errorChanged = composer.I(digitsRef)
                    var errorConstraints = composer.h()
                    if (errorChanged || errorConstraints === empty) {
                        errorConstraints = ErrorConstraints(digitsRef)
                        composer.D(errorConstraints)
                    }
                    composer.C()
                    // Title and subtitle both take color field d of Kd.o_2.e(composer).a and pass
                    // the same 24f value to f_2.h as the info text.
                    c4_2.b(
                        errorTitle,
                        androidx.compose.ui.platform.d_2.a(
                            androidx.constraintlayout.compose.k.a(
                                errorTitlePadding,
                                errorRef,
                                errorConstraints as Zg.l_2<Any?, Unit>
                            ),
                            "PinCode.Screen.Error"
                        ),
                        errorTitleColor,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        errorTitleStyle,
                        composer,
                        0,
                        0,
                        65528
                    )

                    val errorSubtitle = Kd.o_2.j(2132018088, composer, 0)
                    val errorSubtitleColor = Kd.o_2.e(composer).a.d
                    val errorSubtitleStyle = A.z_2.i(
                        androidx.compose.ui.text.J_2.a(
                            Kd.o_2.h(composer).j, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 16744447
                        ),
                        1.1f,
                        composer,
                        0
                    )
                    val errorSubtitlePadding = androidx.compose.foundation.layout.f_2.h(modifier, horizontalPadding, 0.0f, 2)
                    composer.J(5004770)
                    val subtitleChanged = composer.I(errorRef)
                    var subtitleConstraints = composer.h()
                    if (subtitleChanged || subtitleConstraints === empty) {
                        subtitleConstraints = ErrorDescriptionConstraints(errorRef)
                        composer.D(subtitleConstraints)
                    }
                    composer.C()
                    c4_2.b(
                        errorSubtitle,
                        androidx.compose.ui.platform.d_2.a(
                            androidx.constraintlayout.compose.k.a(
                                errorSubtitlePadding,
                                errorDescriptionRef,
                                subtitleConstraints as Zg.l_2<Any?, Unit>
                            ),
                            "PinCode.Screen.ErrorDescription"
                        ),
                        errorSubtitleColor,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        errorSubtitleStyle,
                        composer,
                        0,
                        0,
                        65528
                    )
                    // Closes the J(-1414648357) opened for the title and subtitle branch.
                    composer.C()
                } else {
                    // Two J calls open here and each gets its own C, the inner pair enclosing the
                    // stored ShowErrorMessage.
                    composer.J(-1415145597)
                    composer.J(-1746271574)
                    // Boolean or runs both checks every pass; a new ShowErrorMessage is built when
                    // the coroutine scope or the message text changes, so the handler holds the
                    // current scope and message.
                    val messageChanged = composer.m(coroutineScope) or composer.I(message)
                    var showMessage = composer.h()
                    if (messageChanged || showMessage === empty) {
                        showMessage = ShowErrorMessage(null, scope, message, coroutineScope)
                        composer.D(showMessage)
                    }
                    composer.C()
                    // showMessage goes to O_2.d with state as its last argument.
                    O_2.d(composer, showMessage as Zg.p_2<Any?, Any?, Any?>, state)
                    composer.C()
                }
            }
            composer.C()

            // Keypad
            val keypadModifier = androidx.compose.foundation.layout.g_2.o(
                androidx.compose.foundation.layout.f_2.h(modifier, 52f, 0.0f, 2),
                300f
            )
            composer.J(1849434622)
            var keypadConstraints = composer.h()
            if (keypadConstraints === empty) {
                // KeypadConstraints is built from no ref, so it is stored only on an empty read
                // and reused after that.
                keypadConstraints = KeypadConstraints
                composer.D(keypadConstraints)
            }
            composer.C()
            val keypadLayoutModifier = androidx.constraintlayout.compose.k.a(
                keypadModifier,
                keypadRef,
                keypadConstraints as Zg.l_2<Any?, Unit>
            )
            composer.J(-1633490746)
            val feedbackChanged = composer.I(feedback)
            val onCancel = this.onCancel
            // KeypadInput is rebuilt when feedback or onCancel reports a change; since onCancel
            // holds onPinComplete, the keypad handler carries the current completion callback.
            val keypadChanged = feedbackChanged or composer.I(onCancel)
            var onKey = composer.h()
            if (keypadChanged || onKey === empty) {
                onKey = KeypadInput(feedback, onCancel)
                composer.D(onKey)
            }
            composer.C()
            // The stored handler goes to PinKeypad with the modifier that ties keypadRef to
            // KeypadConstraints.
            PinKeypad(0, composer, onKey as Zg.l_2<Any?, Unit>, keypadLayoutModifier)
            // Closes the J(-1419602931) opened before the refs were taken.
            composer.C()
        }
        return Unit
    }
}
