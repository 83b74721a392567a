package app.settings.property

import androidx.compose.runtime.Composer
import app.panel.ui.AppTheme
import app.ui2.SheetContainer
import h0.c_2

/**
 * Wraps the property-name content in a sheet container and passes all arguments through unchanged.
 */
internal class ChangePropertyNameBody(
    private val resources: AppTheme,
    private val propertyName: String,
    private val hasChanged: Boolean,
    private val validationError: String?,
    private val nameValue: String?,
    private val onNameChange: (String) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Skips recomposition when the composer allows it and the flags report no change.
        if (p2 and 3 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            SheetContainer(
                null,
                c_2.c(
                    -206697085,
                    ChangePropertyNameContent(
                        resources,
                        propertyName,
                        hasChanged,
                        validationError,
                        nameValue,
                        onNameChange
                    ),
                    p1,
                ),
                p1,
                48,
                1
            )
        }
    }
}
