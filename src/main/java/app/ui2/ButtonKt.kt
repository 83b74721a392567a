/*
 * Themed button composables built on Material 3. ClickableBox and Button run their content inside
 * JupiterContext, the first through ButtonScaffold and the second directly. TonalButton,
 * SurfaceButton and Button each replace the ripple for their own subtree only, through
 * CompositionLocalProvider. Button builds its look from lookup functions keyed by ButtonSize and
 * ButtonType: height, icon size, text style, extra padding and colors. buttonColors and
 * buttonTextStyle read AppTheme, so they are composable and can only be called during composition.
 */
@file:JvmName("ButtonKt")

package app.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

/**
 * Draws a plain clickable Box inside the scaffold's theme, with no button colors, shape or ripple
 * override.
 */
@Composable
fun ClickableBox(
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    ButtonScaffold {
        // Because clickable follows the caller's modifier, any padding the caller passes lies
        // outside the clickable area.
        Box(modifier.clickable(onClick = onClick)) { content() }
    }
}



@Composable
fun ButtonScaffold(
	content: @Composable () -> Unit
) {
    // The theme is light unless the system is in dark mode.
    JupiterContext {
        content()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TonalButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
	content: @Composable () -> Unit
) {
    // The ripple override reaches only the button below, which uses a pressed alpha of 0.2.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleWithAlpha(0.2f)) {
        FilledTonalButton(onClick, modifier, enabled) { content() }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SurfaceButton(
    onClick: () -> Unit,
	modifier: Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(AppTheme.colors.background.secondary, AppTheme.colors.foreground.primary),
	content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalRippleConfiguration provides rippleWithAlpha(0.2f)) {
        androidx.compose.material3.Button(onClick, modifier, enabled, colors = colors) { content() }
    }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Button(
        text: String,
        buttonType: ButtonType,
        buttonSize: ButtonSize,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        iconSize: Float? = null,
        iconRes: Int? = null,
        iconDesc: String? = null,
        maxLines: Int = Int.MAX_VALUE,
        enabled: Boolean = true
) {
    // Button sets up the theme itself, so callers need no ButtonScaffold around it.
    JupiterContext {
        CompositionLocalProvider(LocalRippleConfiguration provides rippleWithAlpha(0.4f)) {
            // buttonModifier comes before height, so its padding sits outside the fixed height;
            // for ExtraLarge that is 12dp + 64dp + 12dp, taking 88dp of vertical space.
            androidx.compose.material3.Button(onClick, modifier.then(buttonModifier(buttonSize)).height(buttonHeight(buttonSize).dp), enabled, colors = buttonColors(buttonType)) {
                // An explicit iconSize overrides the size table; for example, Medium with a null
                // iconSize gives an 18dp icon. No icon is drawn when iconRes is null.
                if (iconRes != null) Icon(painterResource(iconRes), iconDesc, Modifier.size((iconSize ?: iconSize(buttonSize)).dp))
                // The default maxLines of Int.MAX_VALUE puts no limit on the lines.
                Text(text, style = buttonTextStyle(buttonSize), maxLines = maxLines)
            }
        }
    }
}
	// Ripple with the default dragged, focused and hovered alphas and the given pressed alpha.
	@OptIn(ExperimentalMaterial3Api::class)
	fun rippleWithAlpha(
        pressedAlpha: Float
    ): RippleConfiguration {
        return RippleConfiguration(rippleAlpha = RippleAlpha(0.16f, 0.1f, 0.08f, pressedAlpha))
}
	/**
	 * Heights are in dp, and the when has no else branch, so adding a ButtonSize will not compile
	 * until this function and the other lookups handle it.
	 */
	fun buttonHeight(buttonSize: ButtonSize): Float {
    return when (buttonSize) {
        ButtonSize.Small -> 24f
        ButtonSize.Medium -> 32f
        ButtonSize.Large -> 48f
        ButtonSize.ExtraLarge -> 64f
    }
}
	/**
	 * Medium and Large share an 18dp icon even though their heights differ.
	 */
	fun iconSize(buttonSize: ButtonSize): Float{
    return when(buttonSize){
        ButtonSize.Small -> 16f
        ButtonSize.Medium -> 18f
        ButtonSize.Large -> 18f
        ButtonSize.ExtraLarge -> 24f
    }
}
	/**
	 * Primary swaps the theme's foreground and background. The destructive types use the error
	 * color, and that color drops to 50% alpha when the button is disabled.
	 */
	@Composable
fun buttonColors(buttonType: ButtonType): ButtonColors {
    return when(buttonType) {
        ButtonType.Primary -> ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.foreground.primary,
            contentColor = AppTheme.colors.background.primary,
            disabledContainerColor = AppTheme.colors.foreground.disabled,
            disabledContentColor = AppTheme.colors.background.primary
        )
        ButtonType.Secondary -> ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.background.primary,
            contentColor = AppTheme.colors.foreground.primary,
            disabledContainerColor = AppTheme.colors.background.primary,
            disabledContentColor = AppTheme.colors.foreground.disabled
        )
        ButtonType.Tertiary -> ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.foreground.primary,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = AppTheme.colors.foreground.disabled
        )
        ButtonType.DestructivePrimary -> ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.foreground.error,
            contentColor = AppTheme.colors.background.primary,
            disabledContainerColor = AppTheme.colors.foreground.error.copy(alpha = 0.5f),
            disabledContentColor = AppTheme.colors.background.primary
        )
        ButtonType.DestructiveSecondary -> ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.background.primary,
            contentColor = AppTheme.colors.foreground.error,
            disabledContainerColor = AppTheme.colors.background.primary,
            disabledContentColor = AppTheme.colors.foreground.error.copy(alpha = 0.5f)
        )
    }
}
	/**
	 * Small and Medium share labelLarge, so the two differ only in height and icon size.
	 */
	@Composable
fun buttonTextStyle(buttonSize: ButtonSize): TextStyle {
    return when (buttonSize) {
        ButtonSize.Small, ButtonSize.Medium -> AppTheme.typography.labelLarge
        ButtonSize.Large -> AppTheme.typography.titleSmall
        ButtonSize.ExtraLarge -> AppTheme.typography.titleMedium
    }
}
	/**
	 * Only ExtraLarge adds padding; every other size returns the empty Modifier, so then() leaves
	 * the caller's modifier unchanged.
	 */
	fun buttonModifier(buttonSize: ButtonSize): Modifier {
    return when (buttonSize) {
        ButtonSize.ExtraLarge -> Modifier.padding(vertical = 12.dp)
        else -> Modifier
    }
}
