/*
 * Builds the humidity screen in Compose. HumidityRoute collects the view model's state, starting
 * at Loading, and wraps place clicks so the view model hears of a place before navigation runs.
 * HumidityBody provides a Scaffold whose snackbar host state is shared with HumidityContent.
 * HumidityContent shows only the header while loading, the header plus a server-error snackbar on
 * failure, and on success flattens the sections into a header-then-places list for the card grid.
 * PlaceHumidityPanel renders one place as a clickable sensor card.
 */
@file:JvmName("HumidityOrderingKt")

package com.selvozo.crow.home.products.humidity

import com.selvozo.crow.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.models.lanredex.PlaceKey
import app.ui2.DialogItem
import app.ui2.GridContent
import app.ui2.LockCardWithContent
import kotlinx.collections.immutable.persistentListOf
import app.humidity.ui.toHumidityItem
import app.panel.ui.JupiterContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.home.products.needsLargeLayout
import app.lanredex.sensors.SensorCardClickable
import app.lanredex.sensors.SensorCardData

/**
 * Place Humidity Sensor Card
 */
@Composable
fun PlaceHumidityPanel(
    cardData: SensorCardData<PlaceHumidityModel>,
    onSensorCardClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSimpleHost: Boolean = false
) {
    JupiterContext {
        // Whether the card is enabled follows isSimpleHost, which defaults to false.
        SensorCardClickable(
            sensorCardData = cardData,
            onClick = onSensorCardClick,
            modifier = modifier,
            enabled = isSimpleHost,
            leadingIcon = HumidityComposables.iconLambda,
            trailingIcon = { HumidityCardContent(this@JupiterContext, cardData)() }
        )
    }
}

/**
 * Chooses what to draw from the state; the header composable is shared by all three branches.
 */
@Composable
internal fun HumidityContent(
    padding: PaddingValues,
    state: HumidityState,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    listener: (PlaceHumidityModel) -> Unit,
) {
    JupiterContext {
        // The scope belongs to this composition rather than to the effect below.
        val scope = rememberCoroutineScope()
        val header: @Composable () -> Unit = {
            app.humidity.ui.HumidityHeaderRenderer(this, state)()
        }
        // The column does not apply [modifier]; it always fills the width inside the padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (state) {
                is HumidityState.Error -> {
                    header()
                    val error = getString(R.string.generic_server_error)
                    // Keyed on state, so the snackbar is requested once per distinct Error value
                    // instead of on every recomposition. Launching in the remembered scope lets
                    // the snackbar keep showing after the effect is cancelled by a state change.
                    LaunchedEffect(state) {
                        scope.launch { snackbarHostState.showSnackbar(error) }
                    }
                }
                HumidityState.Loading -> {
                    header()
                }
                is HumidityState.Success -> {
                    // Each section adds its header followed by one content item per place. For
                    // example, section A with two places and section B with one place give Header
                    // A, Content, Content, Header B, Content. A section with a null key is headed
                    // by PlaceKey.UNKNOWN.
                    val dialogItems = mutableListOf<DialogItem>().apply {
                        state.data.sections.forEach { section ->
                            this += listOf(DialogItem.Header<PlaceKey>(section.key ?: PlaceKey.UNKNOWN)) +
                                section.places.map { place ->
                                    DialogItem.Content(
                                        data = SensorCardData<PlaceHumidityModel>(
                                            placeKey = place.placeKey,
                                            sensors = place.components
                                                .map { component ->
                                                    component.toHumidityItem()
                                                },
                                            cardData = place,
                                            placeIndex = place.index
                                        ),
                                    )
                                }
                        }
                    }.toImmutableList()

                    // The same flag picks the place renderer's layout and decides whether sensor
                    // data is shown.
                    val isTablet = needsLargeLayout()
                    // In the success case the header is handed to the grid as grid content instead
                    // of being called directly.
                    LockCardWithContent(
                        items = dialogItems,
                        headerContent = { app.humidity.ui.HumidityItemsHeaderRenderer(this@JupiterContext)(it) },
                        cardContent = { app.humidity.ui.HumidityPlaceItemRenderer(listener, isTablet)(it) },
                        placeKeys = persistentListOf(GridContent(header)),
                        isShowSensorData = isTablet
                    )
                }
            }
        }
    }
}

@Composable
internal fun HumidityRoute(
    viewModel: HumidityViewModel,
    modifier: Modifier = Modifier,
    navigateToHumidityPlace: () -> Unit,
) {
    // Until the first value arrives, the screen renders as Loading.
    val state by viewModel.humidityState.collectAsStateWithLifecycle(initialValue = HumidityState.Loading)
    // Remembered on both keys, so children get the same lambda across recompositions, and a new
    // one only when the navigation callback or view model changes. The view model is told about
    // the place before navigation starts.
    val listener =
        remember(navigateToHumidityPlace, viewModel) {
            { place: PlaceHumidityModel ->
                viewModel.onPlaceClicked(place)
                navigateToHumidityPlace()
            }
        }
    HumidityBody(state, modifier, listener)
}

@Composable
internal fun HumidityBody(
    state: HumidityState,
    modifier: Modifier = Modifier,
    listener: (PlaceHumidityModel) -> Unit = {},
) {
    // Remembered so a snackbar in progress survives recomposition; the same instance feeds both
    // the Scaffold host and the error branch.
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = { Snackbar(it) }) }
    ) { padding ->
        HumidityContent(padding, state, snackbarHostState, listener = listener)
    }
}
