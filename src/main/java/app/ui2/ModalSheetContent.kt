package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

class ModalSheetContent(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val onCountrySelected: (String) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(sheet: ColumnScope, composer: Composer, changed: Int) {
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scopeCopy = scope

            // The replace group keeps this remembered slot at a fixed position in the slot table.
            composer.startReplaceGroup(-1224400529)
            // A change in any of the four captured values builds a new CountryModalLambda.
            // Otherwise the remembered one is reused, so CountryList sees the same callback
            // instance and can skip.
            val changed =
                composer.changedInstance(scopeCopy) or
                        composer.changed(sheetState) or
                        composer.changed(onDismiss) or
                        composer.changed(onCountrySelected)

            var rememberedFun = composer.rememberedValue()

            if (changed || rememberedFun == Composer.Empty) {
                rememberedFun = CountryModalLambda(
                    scope,
                    sheetState,
                    onDismiss,
                    onCountrySelected
                )
                composer.updateRememberedValue(rememberedFun)
            }

            composer.endReplaceGroup()

            @Suppress("UNCHECKED_CAST")
            CountryList(
                rememberedFun as (String) -> Unit,
                composer,
                0
            )
        }
    }
}
