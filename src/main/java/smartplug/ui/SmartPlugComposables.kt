/*
 * Renders the smart plug list screen in Jetpack Compose. A top bar with a back action sits over a
 * sheet that holds an optional title and a lazy list of plug rows. SmartPlugListScreen lays out
 * the frame and passes the UI state to SmartPlugItemsList, which splits the items into an indoor
 * group and an outdoor group and emits one SmartPlugItem per plug. Each row derives its icon,
 * Lottie toggle animation, dimming, description and tap handling from its item model. Switch
 * toggles and row taps go back to the caller through the onCheck and onItemClick callbacks.
 */
@file:JvmName("SmartPlugComposables")

package smartplug.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvozo.domain.evdavo.model.SmartPlugItemModel
import com.selvozo.domain.evdavo.model.SmartPlugStatusModel
import com.selvozo.domain.evdavo.model.SmartPlugTypeModel
import app.ui2.SheetContainer as ContentBox
import components.ListItemWithActions
import app.ui2.BackScreen as NavigationTopBar
import app.ui2.FillWidthContainer as ScreenContainer
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.IconSize
import app.ui.evdavo.EvdaVoFailure as SmartPlugsEmptyState
import app.ui.evdavo.EvdaVoUiState
import app.ui.evdavo.formatStatusText
import app.lanredex.place.rememberColorFilter
import java.util.Locale
import com.selvozo.R

/**
 * Section heading text that spans the full width, with 8 dp below it and the theme's subtitle
 * style; the caller's modifier is applied before the width and padding.
 */
@Composable
private fun ShowPlugText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        style = AppTheme.typography.subtitle,
    )
}

/**
 * Shows AlertContent for the given state inside JupiterContext and wires its retry action to
 * onRefreshList.
 */
@Composable
private fun ShowEmptyState(
    state: SmartPlugsEmptyState,
    modifier: Modifier = Modifier,
    onRefreshList: () -> Unit,
) {
    JupiterContext {
        AlertContent(
            alertState = state,
            onRetry = onRefreshList,
        )
    }
}

/**
 * The back bar sits above the container, and the title row appears only when title is non-null, so
 * a null title puts the list directly at the top of the sheet. The plug list receives the UI state
 * and both item callbacks unchanged.
 */
@Composable
fun SmartPlugListScreen(
    title: String?,
    uiState: EvdaVoUiState,
    onBackClick: () -> Unit,
    onCheck: (SmartPlugItemModel, Boolean) -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    onRefreshList: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        Column {
            NavigationTopBar(string(R.string.contact_type_click_listener_get_translated_string), onBackClick)
            ScreenContainer {
                ContentBox {
                    Column {
                        if (title != null) {
                            ShowPlugText(title)
                        }
                        SmartPlugItemsList(
                            uiState = uiState,
                            onCheck = onCheck,
                            onItemClick = onItemClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SmartPlugItemsList(
    uiState: EvdaVoUiState,
    onCheck: (SmartPlugItemModel, Boolean) -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon mapping below covers exactly INDOOR, TC_INDOOR and OUTDOOR, so these two filters
    // together place every item. All indoor and TC_INDOOR plugs come first, then the outdoor ones,
    // and each group keeps its original order: items [OUTDOOR a, INDOOR b, TC_INDOOR c] display as
    // b, c, a.
    val indoorDevices = uiState.items.filter {
        it.type == SmartPlugTypeModel.INDOOR || it.type == SmartPlugTypeModel.TC_INDOOR
    }
    val outdoorDevices = uiState.items.filter { it.type == SmartPlugTypeModel.OUTDOOR }

    // Fills the available space and leaves 16 dp at the bottom; both groups are emitted in the
    // same scope, so they scroll as one list.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
    ) {
        items(indoorDevices) { model ->
            SmartPlugItem(
                model = model,
                onCheck = onCheck,
                onItemClick = onItemClick,
            )
        }

        items(outdoorDevices) { model ->
            SmartPlugItem(
                model = model,
                onCheck = onCheck,
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
private fun SmartPlugItem(
    model: SmartPlugItemModel,
    onCheck: (SmartPlugItemModel, Boolean) -> Unit,
    onItemClick: (SmartPlugItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only INDOOR gets the indoor animation file; TC_INDOOR and OUTDOOR both load the other one.
    val animationRes = if (model.type == SmartPlugTypeModel.INDOOR) R.raw.smart_plug_composables_indoor else R.raw.smart_plug_composables
    // The composition and its animation state are created on every composition of a row, whether
    // or not the animation is drawn.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // Played forwards when the plug is off, backwards otherwise
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        speed = if (model.status == SmartPlugStatusModel.OFF) 1.0f else -1.0f,
    )
    // Recolours the animation with the theme's primary content colour, which matches the tint of
    // the static icon.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberColorFilter(AppTheme.colors.content.primary),
    )

    // Rows in the unknown state are drawn at 70% opacity, and the test tag lets UI tests find each
    // row.
    val itemModifier = modifier
        .padding(bottom = 8.dp)
        .testTag("Smartplug.List.Item")
        .alpha(if (model.isUnknownState()) 0.7f else 1.0f)

    val titleStyle = AppTheme.typography.body
    // Only plugs with settings access open the details
    val onClick: (() -> Unit)? = if (model.hasSettingsAccess) {
        { onItemClick(model) }
    } else {
        null
    }
    // The unknown state also greys the description, disables the switch and replaces the animation
    // with the static icon, so such a row cannot be toggled.
    val descriptionColor = if (model.isUnknownState()) {
        AppTheme.colors.content.disabled
    } else {
        AppTheme.colors.content.secondary
    }

    // Reads the default locale on each recomposition to format the status line.
    val statusText =
        model.formatStatusText(AppTheme.strings, Locale.getDefault())

    // hasNavigation and onClick both follow hasSettingsAccess, so the navigation hint and the tap
    // handling stay in step.
    ListItemWithActions(
        title = model.label,
        isSwitchChecked = model.isSwitchChecked(),
        modifier = itemModifier,
        titleStyle = titleStyle,
        titleMaxLines = 1,
        isSwitchEnabled = !model.isUnknownState(),
        isUnknownState = model.isUnknownState(),
        isInProgress = model.isOperationInProgress,
        description = statusText,
        descriptionColor = descriptionColor,
        hasNavigation = model.hasSettingsAccess,
        icon = {
            if (model.statusChanged && !model.isUnknownState()) {
                // Progress comes from the animation state created above; for any status other than
                // OFF, speed is -1, so it runs from end to start.
                LottieAnimation(
                    composition = composition,
                    progress = { animationState.value },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(IconSize.medium),
                    dynamicProperties = dynamicProperties,
                )
            } else {
                // ON and OFF each pick a drawable per type, and any other status falls to the else
                // branch with its own set. INDOOR and TC_INDOOR share every drawable, so within a
                // status only OUTDOOR differs.
                val iconRes = when (model.status) {
                    SmartPlugStatusModel.ON -> when (model.type) {
                        SmartPlugTypeModel.INDOOR, SmartPlugTypeModel.TC_INDOOR -> R.drawable.device_icon_content_smart_plug_type_model_indoor
                        SmartPlugTypeModel.OUTDOOR -> R.drawable.device_icon_content_smart_plug_type_model_outdoor
                    }

                    SmartPlugStatusModel.OFF -> when (model.type) {
                        SmartPlugTypeModel.INDOOR, SmartPlugTypeModel.TC_INDOOR -> R.drawable.smart_plug_composables_smart_plug_type_model_tc_indoor
                        SmartPlugTypeModel.OUTDOOR -> R.drawable.smart_plug_composables_smart_plug_type_model_outdoor
                    }

                    else -> when (model.type) {
                        SmartPlugTypeModel.INDOOR, SmartPlugTypeModel.TC_INDOOR -> R.drawable.smart_plug_composables_smart_plug_type_model_tc_indoor_01ec
                        SmartPlugTypeModel.OUTDOOR -> R.drawable.smart_plug_composables_smart_plug_type_model_outdoor_01eb
                    }
                }

                // The icon is decorative, with no content description. It uses the same padding
                // and medium size as the animation, so the row layout stays the same when one
                // replaces the other.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(IconSize.medium),
                    tint = AppTheme.colors.content.primary,
                )
            }
        },
        onCheck = { checked ->
            onCheck(model, checked)
        },
        onClick = onClick,
    )
}
