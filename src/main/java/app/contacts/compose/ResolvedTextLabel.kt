/*
 * Picks one of two resource ids through the theme's branding and shows that string in headline
 * style. ResourceIdSuppliers(3) and ResourceIdLambdas(8) are remembered in consecutive slots of
 * one replace group. branding.select returns one result, which is cast to Number and used as the
 * resource id for stringResource.
 */
package app.contacts.compose

import androidx.compose.runtime.Composer
import androidx.compose.material3.c4_2
import com.google.android.gms.internal.measurement.p3_2
import common.ResourceIdSuppliers
import components.ResourceIdLambdas
import app.panel.ui.AppTheme

class ResolvedTextLabel(
    val theme: AppTheme
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Skips when nothing changed since the last composition
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val branding = theme.branding(composer)
            composer.startReplaceGroup(1849434622)
            var first = composer.rememberedValue()
            val empty = Composer.a_2.a
            if (first == empty) {
                first = ResourceIdSuppliers(3)
                composer.updateRememberedValue(first)
            }
            val firstProvider = first as Function0<*>
            // The second slot is read after the first within the same group; the two reads must
            // stay in this order on every composition, or the stored providers would land in each
            // other's slots.
            var second = p3_2.c(composer, 1849434622)
            if (second == empty) {
                second = ResourceIdLambdas(8)
                composer.updateRememberedValue(second)
            }
            val secondProvider = second as Function0<*>
            composer.endReplaceGroup()
            // select must return a Number; any other value throws ClassCastException here.
            val textResource: Int =
                (branding.select(firstProvider, secondProvider) as Number).toInt()

            val text = theme.stringResource(textResource, composer, 0)
            val color = theme.typography(composer).headline
            c4_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, color, composer, 0, 0, 65534)
        }
        return Unit
    }
}
