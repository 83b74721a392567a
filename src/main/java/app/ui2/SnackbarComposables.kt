/*
 * Composables that lay snackbars over screen content and draw error and success snackbars as
 * colored rows. The host wrappers draw the caller's content first in a full-width Box. They then
 * place each SnackbarHostState's host at the bottom center through SnackbarHostBox, so snackbars
 * paint above the content. Callers show messages through the host state. The snackbar lambda they
 * pass, such as ErrorSnackbar or SuccessSnackbar, receives the SnackbarData and builds a
 * SnackbarLayout row of icon, message and close button. That close button dismisses the same data.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.Dimens
import app.panel.ui.JupiterContext
import app.util.exposeTestTag
import com.selvozo.R

@Composable
fun TwoSnackbarHosts(
    firstSnackbarHostState: SnackbarHostState,
    secondSnackbarHostState: SnackbarHostState,
    firstSnackbar: @Composable (SnackbarData) -> Unit,
    secondSnackbar: @Composable (SnackbarData) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so any width
    // constraint the caller set still bounds the Box.
    var modifier2 = modifier
    modifier2 = modifier2.then(Modifier.fillMaxWidth())
    Box(modifier2, Alignment.TopStart) {
        // Box children paint in declaration order, so content stays underneath both hosts. Both
        // hosts use the same bottom-center slot and padding, so if both show at once the second
        // host's snackbar covers the first.
        content()
        SnackbarHostBox(firstSnackbarHostState, firstSnackbar)
        SnackbarHostBox(secondSnackbarHostState, secondSnackbar)
    }
}

/**
 * Tags the modifier Snackbar.Error for UI tests. It passes the theme's foreground error color as
 * the row background and the primary background color as both text color and icon tint.
 */
@Composable
fun ErrorSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    JupiterContext {
        val taggedModifier = modifier.testTag("Snackbar.Error").exposeTestTag()
        SnackbarLayout(
            AppTheme.colors.foreground.error,
            AppTheme.colors.background.primary,
            painterResource(R.drawable.snackbar_composables_0210),
            AppTheme.colors.background.primary,
            snackbarData,
            taggedModifier
        )
    }
}

/**
 * Renders the stock Material3 Snackbar for the data inside JupiterContext, without the custom icon
 * row.
 */
@Composable
fun SnackbarSurface(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    JupiterContext {
        Snackbar(snackbarData, modifier)
    }
}

@Composable
fun SnackbarLayout(
    backgroundColor: Color,
    contentColor: Color,
    snackbarPainter: Painter,
    contentDescription: Color,
    snackbarData: SnackbarData,
    modifier: Modifier
) {
    JupiterContext {
        Row(
            modifier = modifier.background(backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription parameter is a Color and is used here only as the icon tint.
            // The icon itself gets no accessibility description.
            Icon(painter = snackbarPainter, contentDescription = null, tint = contentDescription)
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.weight(1f),
                color = contentColor
            )
            SnackbarDismissAction(snackbarData)
        }
    }
}

// Places the snackbar host at the bottom center of the enclosing box.
@Composable
fun BoxScope.SnackbarHostBox(
    snackbarHostState: SnackbarHostState,
    snackbar: @Composable (SnackbarData) -> Unit
) {
    // Alignment comes before the padding, so the snackbar sits horizontally inset and 20dp above
    // the enclosing box's bottom edge.
    SnackbarHost(
        snackbarHostState,
        Modifier
            .align(Alignment.BottomCenter)
            .padding(horizontal = Dimens.horizontalPadding)
            .padding(bottom = 20.dp),
        snackbar
    )
}

/**
 * Single-host form of TwoSnackbarHosts, with the same full-width Box and content-first drawing
 * order.
 */
@Composable
fun SnackbarHostWithModifier(
    snackbarHostState: SnackbarHostState,
    snackbar: @Composable (SnackbarData) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    var modifier2 = modifier
    modifier2 = modifier2.then(Modifier.fillMaxWidth())
    Box(modifier2, Alignment.TopStart) {
        content()
        SnackbarHostBox(snackbarHostState, snackbar)
    }
}

/**
 * Same layout as ErrorSnackbar, but tagged Snackbar.Success, with the success background and the
 * brand primary color for text and icon.
 */
@Composable
fun SuccessSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    JupiterContext {
        val taggedModifier = modifier.testTag("Snackbar.Success").exposeTestTag()
        SnackbarLayout(
            AppTheme.colors.success.background,
            AppTheme.colors.brand.primary,
            painterResource(R.drawable.snackbar_composables),
            AppTheme.colors.brand.primary,
            snackbarData,
            taggedModifier
        )
    }
}

@Composable
fun SnackbarDismissAction(snackbarData: SnackbarData) {
    // dismiss() ends the pending showSnackbar call on the host state with a Dismissed result,
    // which removes this snackbar.
    IconButton(
        onClick = { snackbarData.dismiss() },
        modifier = Modifier
    ) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
