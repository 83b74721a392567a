/*
 * Holds two composable lambdas that can be reused as button content: a confirm label in the brand
 * primary colour and a cancel label, both in label typography.
 */
package app.humidity.ui

import androidx.compose.foundation.layout.RowScope
import com.selvozo.crow.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme

internal object HumidityLambdas {
    /**
     * The RowScope receiver lets these lambdas fill slots that expect row content.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = AppTheme.string(R.string.device_set_location_lock_away_confirm),
            color = AppTheme.colors.brand.primary,
            style = AppTheme.typography.label,
        )
    }
    /**
     * No colour is set here, so Text falls back to its default content colour.
     */
    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = AppTheme.string(R.string.cancel),
            style = AppTheme.typography.label,
        )
    }
}
