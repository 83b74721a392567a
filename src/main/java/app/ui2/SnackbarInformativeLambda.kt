package app.ui2

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.panel.ui.AppTheme
import app.paging.MeasurementValueProvider

internal class SnackbarInformativeLambda(private val snackbarData: SnackbarData) : Function3<AppTheme, Composer, Int, Unit> {
    override operator fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
        val modifier = MeasurementValueProvider.withSemantics(Modifier.testTag("Snackbar.Informative"))
        // The icon tint and the message both use the primary text colour on the secondary surface.
        // The test tag marks this variant.
        SnackbarLayout(AppTheme.colors(composer).surface.secondary, AppTheme.colors(composer).text.primary, painterResource(R.drawable.ic_info), AppTheme.colors(composer).text.primary, snackbarData, modifier, composer, 0)
    }
}
