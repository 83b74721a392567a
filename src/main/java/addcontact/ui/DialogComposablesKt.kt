/*
 * Provides stateless Compose building blocks for a dialog: a header with a close icon and a
 * heading title, a right-aligned cancel/confirm button row, an error snackbar with a cancel
 * action, and a spinner. Callers pass click callbacks and modifiers and hold all state. Button and
 * action labels come from LocalCrowContext translate lookups, and text styles come from
 * LocalCrowTypography.
 */
@file:JvmName("DialogComposablesKt")

package addcontact.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.ui.country.ResourceText
import app.ui.country.StyledText
import crow.theme.CrowColors
import crow.theme.LocalCrowContext
import crow.theme.LocalCrowTypography

/**
 * Draws an indeterminate spinner in the theme's primary color. The caller's modifier decides its
 * size and position.
 */
@Composable
fun LoadingSpinner(modifier: Modifier) {
    CircularProgressIndicator(modifier = modifier, color = MaterialTheme.colors.primary)
}

/**
 * Used only by DialogHeader, so every dialog title shares the theme's title style.
 */
@Composable
private fun DialogTitleText(text: String, modifier: Modifier) {
    StyledText(text = text, modifier = modifier, style = LocalCrowTypography.current.title)
}

/**
 * Both enabled flags default to true. Because modifier has no default and follows them, callers
 * pass modifier by name unless they also give both flags.
 */
@Composable
fun DialogButtons(
    cancel: () -> Unit,
    confirm: () -> Unit,
    cancelEnabled: Boolean = true,
    confirmEnabled: Boolean = true,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        // Pushes both buttons to the end of the row.
        Spacer(Modifier.weight(1f))
        // Gets its outlined look from a transparent background plus a 1dp accent border. A null
        // elevation removes the shadow.
        Button(
            onClick = { cancel() },
            modifier = Modifier
                .height(48.dp)
                .padding(end = 24.dp),
            enabled = cancelEnabled,
            elevation = null,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, CrowColors.Brand.accent),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = CrowColors.Brand.accent,
            ),
            contentPadding = ButtonDefaults.ContentPadding,
        ) {
            // Translated on each recomposition, so the label follows the current context's
            // language.
            StyledText(text = LocalCrowContext.current.translate("cancel"))
        }
        // Filled with the primary color. Only the disabled background is overridden, and it
        // switches between dark and light colors with the system theme.
        Button(
            onClick = { confirm() },
            modifier = Modifier
                .height(48.dp)
                .padding(end = 24.dp),
            enabled = confirmEnabled,
            elevation = null,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary,
                disabledBackgroundColor = if (isSystemInDarkTheme()) CrowColors.darkDisabled else CrowColors.lightDisabled,
            ),
        ) {
            StyledText(text = LocalCrowContext.current.translate("confirm"))
        }
    }
}

/**
 * Shows the messageRes text on the theme's error color, with a cancel action that invokes
 * cancelAction when clicked.
 */
@Composable
fun CancelSnackbar(messageRes: Int, modifier: Modifier, cancelAction: () -> Unit) {
    // The cancel label is uppercased with the device's default locale, so casing rules follow that
    // locale rather than the translation.
    Snackbar(
        modifier = modifier,
        action = {
            val cancelText = LocalCrowContext.current.translate("cancel").uppercase(Locale.getDefault())
            ClickableText(
                text = AnnotatedString(cancelText),
                style = LocalCrowTypography.current.subtitle.copy(color = colorResource(2131100598)),
                onClick = { cancelAction() },
            )
        },
        backgroundColor = MaterialTheme.colors.error,
    ) {
        ResourceText(messageRes, style = LocalCrowTypography.current.subtitle)
    }
}

/**
 * Stacks a close icon at the end edge above a centered title. Tapping the icon calls cancel.
 */
@Composable
fun DialogHeader(title: String, modifier: Modifier, cancel: () -> Unit) {
    Column(modifier = modifier) {
        // Tinted with onBackground so the icon stays visible in both light and dark themes. Its
        // description comes from a string resource for screen readers.
        Image(
            painter = painterResource(2131231017),
            contentDescription = stringResource(2132017595),
            modifier = Modifier
                .padding(top = 17.dp, end = 23.dp)
                .align(Alignment.End)
                .clickable { cancel() },
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground),
        )
        // Heading semantics let accessibility services treat the title as a heading and jump to
        // it.
        DialogTitleText(
            title,
            Modifier
                .padding(top = 28.dp)
                .align(Alignment.CenterHorizontally)
                .semantics { heading() },
        )
    }
}

/**
 * When visible is false nothing is emitted, so no space is reserved for the spinner.
 */
@Composable
fun OptionalLoadingSpinner(visible: Boolean, modifier: Modifier) {
    if (visible) {
        LoadingSpinner(modifier)
    }
}
