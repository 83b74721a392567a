/*
 * Holds three prebuilt content values, each made by passing an integer key, false and one of the
 * lambdas below to b_2. Two lambdas show a snackbar from i3_2 data, plain or error style, and the
 * third adds bottom spacing. The field names do not match the lambdas they hold: SpacerItemContent
 * holds ScaffoldLambda and ScaffoldContent holds SpacerItemLambda.
 */
package app.permanent.ui

import A.J_2
import androidx.compose.runtime.Composer
import androidx.compose.material3.i3_2
import components.Snackbars
import h0.b_2

object PermanentUserComposables {

    val SnackbarHostContent: b_2 = b_2(
        -247433870,
        false,
        SnackbarHostLambda
    )

    val SpacerItemContent: b_2 = b_2(978231923, false, ScaffoldLambda)

    val ScaffoldContent: b_2 = b_2(
        -941819777,
        false,
        SpacerItemLambda
    )

    object SnackbarHostLambda : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? {
            val snackbarData = data as i3_2
            val currentComposer = composer as Composer
            var flags = (changed as Number).toInt()

            // When neither bit in 0b0110 is set, the flags gain 0b0100 if Composer.changed reports
            // new data, or 0b0010 if not. For example, flags 0 with unchanged data becomes 2.
            if ((flags and 0b0110) == 0) {
                flags = flags or if (currentComposer.changed(snackbarData)) 0b0100 else 0b0010
            }
            // Drawing is skipped only when the masked bits equal 0b10010 and the composer is
            // skipping. For example, 0b10010 skips, while 0b10100, meaning changed data, always
            // draws.
            if ((flags and 0b10011) == 0b10010 && currentComposer.skipping) {
                currentComposer.skipToGroupEnd()
            } else {
                // Only the bits in 0b1110 are passed on to the snackbar, with 0b10 as the final
                // argument.
                Snackbars.Snackbar(snackbarData, null, currentComposer, flags and 0b1110, 0b10)
            }
            return Unit
        }
    }

    object ScaffoldLambda : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? {
            // Same flag handling as SnackbarHostLambda, but it shows the error-style snackbar.
            val snackbarData = data as i3_2
            val currentComposer = composer as Composer
            var flags = (changed as Number).toInt()

            if ((flags and 0b0110) == 0) {
                flags = flags or if (currentComposer.changed(snackbarData)) 0b0100 else 0b0010
            }
            if ((flags and 0b10011) == 0b10010 && currentComposer.skipping) {
                currentComposer.skipToGroupEnd()
            } else {
                Snackbars.ErrorSnackbar(snackbarData, null, currentComposer, flags and 0b1110, 0b10)
            }
            return Unit
        }
    }

    object SpacerItemLambda : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
            val currentComposer = composer as Composer
            val flags = (changed as Number).toInt()

            // The item argument is not read. The body is bypassed only when bit 0x10 is set, bit
            // 0x01 is clear and the composer is skipping.
            if ((flags and 0x11) == 16 && currentComposer.skipping) {
                currentComposer.skipToGroupEnd()
            } else {
                // Bottom spacing of 24 below the list.
                J_2.c(
                    currentComposer,
                    androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 24.0f, 7)
                )
            }
            return Unit
        }
    }
}
