/*
 * Keeps three parameterless composable lambdas as fields of one object, so each lambda is built
 * once and the same instance is handed to every row that asks for a start icon.
 */
package app.automation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.Dimensions
import theme.JupiterTheme

/**
 * Composable lambdas shared by the time rule rows, cached so they can be
 * reused across recompositions.
 */
object ComposableSingletons {

    /**
     * Renders the same TimeRuleIcon as iconLambda; TimeRuleRow passes this one to the read-only
     * info row.
     */
    val screenPreviewLambda: @Composable () -> Unit = {
        TimeRuleIcon()
    }

    val iconLambda: @Composable () -> Unit = {
        TimeRuleIcon()
    }

    /**
     * Draws a drawable resource on the primary background at the shared icon size; the padding
     * comes after size, so the 6 dp inset shrinks the image inside that size.
     */
    val previewLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131231059),
            contentDescription = null,
            modifier = Modifier
                .background(JupiterTheme.colors.background.primary, RectangleShape)
                .size(Dimensions.iconSize)
                .padding(6.dp),
        )
    }
}
