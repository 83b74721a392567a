/*
 * Composable wrappers for the appearance settings UI. Most functions wrap one lower-level
 * composable in ProvideContent and pass their arguments through unchanged, renaming some along the
 * way. ThemeOptionItem is the one with logic: it resolves the label and icon resources, decides
 * whether its option is selected, and picks two accent colours from AccentColors, then hands
 * everything to LabeledIconOption. GradientPreview draws a two-colour split behind arbitrary
 * content, clipped to DefaultFieldShape.
 */
@file:JvmName("ThemeOptionsKt")

package app.settings.appearance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.flow.update.AccentColors
import app.panel.ui.AppTheme
import app.panel.ui.DefaultFieldShape
import app.panel.ui.PanelComposables
import app.panel.ui.ProvideContent
import com.selvozo.domain.settings.model.AccentOptionModel
import com.selvozo.domain.settings.model.ThemeOptionModel
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars

/**
 * Arguments reach AccentCheckmark by position, in a different order from this function's own
 * parameters. color and selectedColor are both Color, so swapping them would still compile.
 */
@Composable
fun DescriptionItem(
    description: String,
    color: Color,
    selectedColor: Color,
    isSelected: Boolean,
    modifier: Modifier,
) = ProvideContent {
    AccentCheckmark(color, description, modifier, isSelected, selectedColor)
}

/**
 * accentOptionModel becomes option and color becomes borderColor in the callee; the callback
 * receives the chosen AccentOptionModel.
 */
@Composable
fun AccentPicker(
    description: String,
    accentOptionModel: AccentOptionModel,
    selectedAccent: AccentOptionModel,
    color: Color,
    modifier: Modifier,
    onAccentSelected: (AccentOptionModel) -> Unit,
) = ProvideContent {
    AccentOptionItem(
        modifier = modifier,
        onSelect = onAccentSelected,
        option = accentOptionModel,
        selectedOption = selectedAccent,
        label = description,
        borderColor = color,
    )
}

@Composable
fun AccentSwatch(
    selected: AccentOptionModel,
    modifier: Modifier,
    onClick: (AccentOptionModel) -> Unit,
) = ProvideContent {
    AccentOptionsSection(modifier, selected, onClick)
}

/**
 * The system bar insets are read here and passed positionally to AppearanceScreen together with
 * the two current selections and both callbacks.
 */
@Composable
fun ThemePreview(
    selectedTheme: ThemeOptionModel,
    selectedAccent: AccentOptionModel,
    modifier: Modifier = Modifier,
    onThemeSelected: (ThemeOptionModel) -> Unit,
    onAccentSelected: (AccentOptionModel) -> Unit,
) {
    val insets = WindowInsets.systemBars
    ProvideContent {
        AppearanceScreen(insets, selectedTheme, selectedAccent, onThemeSelected, onAccentSelected)
    }
}

@Composable
fun ThemeOptionItem(
    labelRes: Int,
    iconRes: Int,
    optionType: ThemeOptionModel,
    optionSelected: ThemeOptionModel,
    accentOptionModel: AccentOptionModel,
    modifier: Modifier,
    onClick: (ThemeOptionModel) -> Unit,
) {
    val label: String = AppTheme.stringResource(labelRes)
    val icon: Painter = painterResource(iconRes)
    // Only the option equal to the current selection is marked selected, so exactly one item in a
    // set of options shows as selected.
    val isSelected: Boolean = optionSelected == optionType
    // The preview shows the light accent colour on one half and the dark one on the other; AUTO mixes both.
    val primaryColor: Color = when (optionType) {
        ThemeOptionModel.AUTO, ThemeOptionModel.LIGHT -> AccentColors.lightColor(accentOptionModel)
        ThemeOptionModel.DARK -> AccentColors.darkColor(accentOptionModel)
    }
    // Worked through the two whens: LIGHT gives light/light and DARK gives dark/dark, so those
    // previews show one colour. AUTO gives light/dark, so only AUTO shows two colours.
    val secondaryColor: Color = when (optionType) {
        ThemeOptionModel.AUTO, ThemeOptionModel.DARK -> AccentColors.darkColor(accentOptionModel)
        ThemeOptionModel.LIGHT -> AccentColors.lightColor(accentOptionModel)
    }
    // The same callback is attached twice: once as a clickable modifier on the whole item and once
    // as the onClick passed down.
    val clickableModifier = modifier.clickable { onClick(optionType) }
    LabeledIconOption(
        label = label,
        painter = icon,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        isSelected = isSelected,
        modifier = clickableModifier,
        onClick = { onClick(optionType) },
    )
}

@Composable
fun LabeledIconOption(
    label: String,
    painter: Painter,
    primaryColor: Color,
    secondaryColor: Color,
    isSelected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) = ProvideContent {
    // primaryColor is used as the container colour and secondaryColor as the content colour.
    ThemeOptionRow(
        modifier = modifier,
        containerColor = primaryColor,
        contentColor = secondaryColor,
        label = label,
        selected = isSelected,
        onClick = onClick,
        icon = painter,
    )
}

@Composable
fun GradientPreview(
    primary: Color,
    secondary: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Both stops at the middle give a hard split between the two colours.
    val colorStops = arrayOf(
        0.5f to primary,
        0.5f to secondary
    )
    // Clipping the outer Box to DefaultFieldShape makes the gradient's corners follow that shape.
    Box(
        modifier = modifier.wrapContentSize().clip(DefaultFieldShape)
    ) {
        ConstraintLayout(modifier = modifier.wrapContentSize()) {
            // The gradient box is declared before content(), so content is drawn over it.
            // linearGradient with no offsets runs from top-left to bottom-right, so the split is
            // diagonal.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush = Brush.linearGradient(*colorStops))
            )
            content()
        }
    }
}

@Composable
fun ThemeAccentPreview(
    selected: ThemeOptionModel,
    accent: AccentOptionModel,
    modifier: Modifier,
    onThemeSelected: (ThemeOptionModel) -> Unit,
) = ProvideContent {
    // Named arguments map selected to themeOptionModel and accent to accentOptionModel.
    ThemeOptionsScreen(
        modifier = modifier,
        themeOptionModel = selected,
        accentOptionModel = accent,
        onThemeSelected = onThemeSelected,
    )
}
