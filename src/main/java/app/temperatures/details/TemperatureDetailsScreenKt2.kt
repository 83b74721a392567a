/*
 * Builds the room-temperature details screen and the list items it shows. TemperatureDetailsScreen
 * wraps the content in a snackbar host with pull-to-refresh. The Loading state drives the refresh
 * indicator, and three one-shot event flags each show a snackbar and then call onToastShow so the
 * caller can clear the flag. createAlertItem turns an optional high or low alert into a
 * ListItem.Generic, taking the current temperature from the alert's sensor or the room average and
 * comparing it with the threshold to pick the badge variant. mountLabel names the sensor for the
 * item's subtitle.
 */
@file:JvmName("TemperatureDetailsScreenKt2")

package app.temperatures.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.selvozo.crow.R
import app.flow.update.ComponentMapping
import app.ui2.SnackbarHostWithModifier
import app.ui2.BannerVariant
import app.ui2.ListItem
import app.ui.text.limitFontScale
import insets.screenInsets
import app.panel.ui.AppTheme
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import com.selvozo.models.lanredex.MountType
import kotlinx.coroutines.launch

@Composable
fun TemperatureDetailsScreen(
    model: RoomTemperaturesModel,
    temperatureAlertUiState: TemperatureDetailsUiState,
    temperatureAlertUiEvents: TemperatureAlertUiEvents,
    showSettings:Boolean,
    onRefreshScreen: () -> Unit,
    onAlertClick:(Boolean, TemperatureAlertModel?) -> Unit,
    onToastShow: () -> Unit,
    modifier: Modifier,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // The indicator shows as refreshing only while the state is exactly Loading; a completed pull
    // calls onRefreshScreen.
    val pullToRefreshState = rememberPullRefreshState(
        temperatureAlertUiState == TemperatureDetailsUiState.Loading,
        onRefreshScreen)
    // The provider resolves the toast titles inside the launched coroutines below.
    val mapAlert = AppTheme.stringProvider()
    // Each toast event shows its snackbar once and reports it back
    val onSavedToastShow by rememberUpdatedState(onToastShow)
    // The effect reruns whenever the flag flips; the run triggered by the flag returning to false
    // does nothing.
    LaunchedEffect(temperatureAlertUiEvents.shouldShowCreationToast) {
        if (temperatureAlertUiEvents.shouldShowCreationToast) {
            // showSnackbar suspends until the snackbar is dismissed, so it is launched in the
            // screen's scope. That way onSavedToastShow runs right away, and the snackbar keeps
            // showing when clearing the flag cancels this effect.
            coroutineScope.launch { snackbarHostState.showSnackbar(mapAlert.getStringById(R.string.temperature_alert_created_toast_title)) }
            onSavedToastShow()
        }
    }
    val onDeletedToastShow by rememberUpdatedState(onToastShow)
    LaunchedEffect(temperatureAlertUiEvents.shouldShowDeletionToast) {
        if (temperatureAlertUiEvents.shouldShowDeletionToast) {
            coroutineScope.launch { snackbarHostState.showSnackbar(mapAlert.getStringById(R.string.temperature_alert_deleted_toast_title)) }
            onDeletedToastShow()
        }
    }
    val onErrorToastShow by rememberUpdatedState(onToastShow)
    LaunchedEffect(temperatureAlertUiEvents.shouldShowInfoToast) {
        if (temperatureAlertUiEvents.shouldShowInfoToast) {
            coroutineScope.launch { snackbarHostState.showSnackbar(mapAlert.getStringById(R.string.temperature_alert_warning_toast_title)) }
            onErrorToastShow()
        }
    }
    // pullRefresh's second argument enables the pull gesture only when showSettings is true.
    SnackbarHostWithModifier(
        snackbarHostState = snackbarHostState,
        snackbar = { SnackbarHostContent(temperatureAlertUiEvents)(it) },
        modifier = modifier
            .screenInsets()
            .padding(horizontal = 8.dp)
            .testTag("TemperatureDetailsScreen")
            .pullRefresh(pullToRefreshState, showSettings)
    ) {
            RoomTemperatureDetailsContent(
                temperatureAlertUiState, pullToRefreshState, model, mapAlert, showSettings, onAlertClick)
       }
   }

@Composable
fun createAlertItem(
    highTemperature: Boolean,
    alert: TemperatureAlertModel?,
    showChevron: Boolean,
    model: RoomTemperaturesModel,
    onAlertClick:() -> Unit
) : ListItem.Generic {
    // This is the sensor whose id matches the alert's sensorId; with no alert, the ids are
    // compared against null.
    val component = model.components.firstOrNull { device -> device.id == alert?.sensorId }
    // The reading is truncated toward zero, so 21.7 becomes 21; without a matching sensor or
    // reading, the room average is used.
    val currentTemperature =  component?.temperature?.toDouble()?.toInt() ?: model.averageTemperature
    // Null without an alert; otherwise the sensor's mount label when the sensor was found, else
    // the generic room string.
    val subTitle = alert?.let {
        (if (alert.sensorId != null && component != null) component.mountLabel() else null)
            ?: AppTheme.getString(R.string.temperature_room)
    }
    // For example, a high item with thresholdHigh 26 gives "26°".
    val thresholdTemperature = alert?.let {
        "${if(highTemperature) it.thresholdHigh else it.thresholdLow}°"
    }
    // Both parts exist only with an alert, so a set alert shows e.g. "26°, Window 2" and an unset
    // one shows the not-set string.
    val description = if (subTitle != null && thresholdTemperature != null) "$thresholdTemperature, $subTitle" else null
    val bannerDescription =  description ?: AppTheme.getString(R.string.action_not_set)

    // An unset alert shows its text in the primary color with the larger body style; a set one
    // uses the secondary color and bodySmall.
    val descriptionColor = if(alert == null) AppTheme.getColors().content.primary else AppTheme.getColors().content.secondary
    val textStyle = if(alert == null) AppTheme.getTypography().body else AppTheme.getTypography().bodySmall

    val title =  if (highTemperature) AppTheme.getString(R.string.room_temp_too_high) else AppTheme.getString(R.string.room_temp_too_low)
    val titleTestTag = if (highTemperature) "Temperature.Details.Alert.High.Item" else "Temperature.Details.Alert.Low.Item"
    val iconAlert = if (highTemperature) R.drawable.ic_arrow_up else R.drawable.ic_arrow_bottom
    // The variant is Caution when the reading crosses the threshold: a high threshold of 26 with
    // 27 gives Caution and with 26 gives White, while a low threshold of 18 with 17 gives Caution.
    // No alert or no reading gives Grey. The threshold for the chosen direction must be non-null
    // or `!!` throws.
    val variantAlert = if(alert != null && currentTemperature != null) {
        if(highTemperature) {
            if(currentTemperature <= alert.thresholdHigh!!) BannerVariant.White else BannerVariant.Caution
        }else{
            if(currentTemperature >= alert.thresholdLow!!) BannerVariant.White else  BannerVariant.Caution
        }
    } else {
        BannerVariant.Grey
    }

    val titleStyle = limitFontScale(AppTheme.getTypography().title, 1f)
    val descriptionStyle = limitFontScale(textStyle, 1f)
    val action : (() -> Unit)? = onAlertClick
    // Keyed on the tag, so the same modifier lambda is reused across recompositions until the tag
    // changes.
    val titleTag = remember(titleTestTag) { { itemModifier: Modifier -> itemModifier.testTag(titleTestTag) } }
    // The badge's test tag is derived from the item's tag; the ripple is off, but clicks still go
    // to onAlertClick.
    return ListItem.Generic(title,
        titleStyle = titleStyle,
        start = { TemperatureBadgeContent(titleTestTag, variantAlert, iconAlert) },
        description = bannerDescription,
        descriptionColor = descriptionColor ,
        descriptionStyle = descriptionStyle,
        showRipple = false,
        onAction = action,
        end = { ChevronIconContent(showChevron) },
        modifier = titleTag)
}

/**
 * Builds a short location label. Door and window mounts use their own string, then a space, then
 * the index if any, e.g. "Door 2". Other mounts use the component type's label, with a space and
 * the index appended only when mountIndex is set.
 */
@Composable
fun TemperatureDeviceModel.mountLabel(): String =
    if (mountType == MountType.DOOR || mountType == MountType.WINDOW) {
        val type = AppTheme.getString(
            when (mountType) {
                MountType.DOOR -> R.string.common_door
                MountType.WINDOW -> R.string.common_window
                else -> R.string.unknown
            }
        )
        "$type ${mountIndex ?: ""}"
    } else {
        val type = AppTheme.getString(ComponentMapping.labelRes(componentType))
        val number = mountIndex?.let { " $it" } ?: ""
        "$type$number"
    }
