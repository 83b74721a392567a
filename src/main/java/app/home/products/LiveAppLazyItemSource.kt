/*
 * Picks the live-app card for one home item by its product type and gives it the matching state, a
 * title and description, a shared test tag and a card scale. The annex card collects its own
 * StateFlow here. The temperature, lock and humidity cards receive states the caller has already
 * collected. Product types other than these four render nothing.
 */
@file:JvmName("LiveAppLazyItemKt")

package app.home.products

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.home.actions.SmartPlugHandler
import app.liveapp2.AnnexScreen
import liveapp.ui.LockLiveApp
import welvario.WelvaRio
import app.liveapp.temperature2.TemperatureLiveApp
import app.panel.ui.AppTheme
import app.lanredex.place.collectAsStateWithLocalLifecycle
import app.paging.withTestTag
import com.selvozo.crow.R
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.crow.home.allefen.temperature.model.TemperatureLiveAppUiModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.jupiter.models.liveapp.LiveAppState
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun LiveAppLazyItem(
    expanded: Boolean,
    item: MiniAppItemModel,
    onTypeSelected: SmartPlugHandler,
    annexState: StateFlow<LiveAppState<LiveAppAnnexUiModel>>,
    stringResolver: AppTheme,
    onAnnexToggle: (Boolean) -> Unit,
    temperatureState: LiveAppState<TemperatureLiveAppUiModel>,
    lockState: LiveAppState<LiveAppLockItemModel>,
    onLockChanged: (LiveAppLockItemModel, Boolean) -> Unit,
    humidityState: LiveAppState<WelvaRioUiModel>,
) {
    val product = item.product
    // Every branch gets this same modifier, so a card's test tag is always the bare product type
    // name.
    val modifier = Modifier.withTestTag(product.type.typeName())
    // The press callback is rebuilt when the handler or the item changes, so a press never
    // reports a previous item.
    val actionToPress = remember(onTypeSelected, item) { ProductTypeTapAction(onTypeSelected, item) }
    // Expanded cards use 1.6 and others use 1.0. The lock card gets the same number wrapped as Dp,
    // so for it the scale becomes 1.6.dp or 1.dp.
    val cardScaleWithoutLabels = if (expanded) 1.6f else 1.0f

    // Lock is matched with is because it is a type with instances, while the other cases compare
    // against single values.
    when (product.type) {
        ProductTypeModel.LiveAppAnnex -> {
            // Only this branch collects the flow, so the subscription exists only while an annex
            // item is composed.
            val currentState by annexState.collectAsStateWithLocalLifecycle()
            // Annex text comes from the product type's resources, while the other branches use
            // fixed string resources. The annex card takes no press callback.
            AnnexScreen(
                currentState,
                stringResolver.getString(product.type.nameResId()),
                stringResolver.getString(product.type.descriptionResId()),
                onAnnexToggle,
                modifier,
                expanded,
                cardScaleWithoutLabels,
            )
        }

        ProductTypeModel.Temperature -> TemperatureLiveApp(
            temperatureState,
            stringResolver.getString(R.string.VIEW_TEMPERATURE_VERITABLE_CARD_TITLE),
            stringResolver.getString(R.string.VIEW_TEMPERATURE_VERIABLE_CARD_DESCRIPTION),
            modifier,
            expanded,
            cardScaleWithoutLabels,
            actionToPress,
        )

        is ProductTypeModel.Lock -> LockLiveApp(
            lockState,
            stringResolver.getString(R.string.DEVICELISTBADGEFRAGMENT_MY_LOCK_TITLE),
            stringResolver.getString(R.string.DEVICELISTBADGEFRAGMENT_MY_LOCK_TITLE),
            actionToPress,
            onLockChanged,
            modifier,
            expanded,
            Dp(cardScaleWithoutLabels),
        )

        // Humidity takes its arguments in the same order as temperature: state, title,
        // description, modifier, expanded flag, scale, then the press action.
        ProductTypeModel.Humidity -> WelvaRio(
            humidityState,
            stringResolver.getString(R.string.HUMIDITY_LIVEAPP_CARD_TITLE),
            stringResolver.getString(R.string.HUMIDITY_LIVEAPP_CARD_DESCRIPTION),
            modifier,
            expanded,
            cardScaleWithoutLabels,
            actionToPress,
        )

        else -> Unit
    }
}
