/*
 * Renders the magnets screen from MagnetsUiState as a pull-to-refresh box. The box holds either a
 * bare header or a list of floors with their room cards, and a loading indicator sits on top. Both
 * the pull gesture and the snackbar's retry action call onRetry, and isLoading drives the
 * indicator. Whenever a new state carries an error, a snackbar shows its message with a retry
 * label. The list and its cards are enabled according to hasWriteAccess for the current user.
 */
package magnets

import access.hasWriteAccess
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.selvozo.models.lanredex.RoomEntrancesDto
import common.rememberPullRefreshState
import app.ui2.HeaderComponent
import components.LockCardItem
import components.LockCardWithFooterAndHeader
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import mappers.toCardDevice
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import app.lanredex.sensors.SensorCardData
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.panel.ui.Spacing
import com.selvozo.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AppTheme.MagnetsScreenContent(
    state: MagnetsUiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onRoomClick: (RoomEntrancesDto) -> Unit,
    snackbarHostState: SnackbarHostState
) {
    val coroutineScope = rememberCoroutineScope()
    // The refresh state follows the same isLoading flag that the indicator shows, and a pull calls
    // onRetry.
    val pullRefreshState = rememberPullRefreshState(state.isLoading) { onRetry() }
    // Captured here and used inside the effect below to build the snackbar's message and action
    // label.
    val errorMessages = errorMessages()

    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState, enabled = true)
            .padding(horizontal = Spacing.screenPadding)
            .testTag("Magnets.Screen")
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
            val floors = state.houseEntrances.floors
            // With no floors, only the header is drawn, inside a vertically scrolling column so
            // the pull gesture still has content to act on.
            if (floors.isEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    HeaderComponent(
                        label = string(R.string.header_slot),
                        modifier = Modifier.testTag("Magnets.Screen.Header")
                    )
                }
            } else {
                // Flat list: each floor's header followed by the cards of its rooms
                val items = floors.fold(emptyList<LockCardItem>()) { acc, floor ->
                    acc + LockCardItem.Header(floor.key) + floor.rooms.map { room ->
                        LockCardItem.Card(
                            SensorCardData(
                                room.key,
                                room.devices.map { it.toCardDevice() },
                                room,
                                room.index
                            )
                        )
                    }
                }
                // Computed once and passed both to the list and to every room card, so users
                // without write access get disabled items.
                val enabled = hasWriteAccess(currentUser())

                // Items arrive flat and ordered, e.g. floors A with rooms r1 and r2 and B with r3
                // give Header(A), Card(r1), Card(r2), Header(B), Card(r3); a card click hands back
                // the RoomEntrancesDto held as cardData.
                LockCardWithFooterAndHeader(
                    items = items.toImmutableList(),
                    header = { floorKey -> FloorHeader(floorKey) },
                    item = { room ->
                        JupiterContext {
                            RoomsSection(
                                room = room,
                                onRoomClick = { onRoomClick(room.cardData) },
                                isEnabled = enabled
                            )
                        }
                    },
                    modifier = Modifier.testTag("roomList"),
                    enabled = enabled,
                    footer = { RoomsFooter() }
                )
            }
        }

        // Placed after the Column in the Box so it draws above the content, 36 dp below the top.
        PullRefreshIndicator(
            refreshing = state.isLoading,
            state = pullRefreshState,
            modifier = Modifier
                .padding(top = 36.dp)
                .align(Alignment.TopCenter)
                .testTag("Magnets.Screen.loading")
        )
    }

    // Keyed on the whole state, so any change, even one that keeps the same error, restarts the
    // effect and can show the snackbar again; states without an error return at once.
    LaunchedEffect(state) {
        val error = state.error ?: return@LaunchedEffect
        // Launched in the composition's scope rather than the effect's, so a restart on the next
        // state doesn't cancel a snackbar already showing.
        coroutineScope.launch {
            val result = snackbarHostState.showSnackbar(
                message = errorMessages.message(error),
                actionLabel = errorMessages.retry
            )
            // Only tapping the action reloads; dismissal or timeout does nothing.
            if (result == SnackbarResult.ActionPerformed) {
                onRetry()
            }
        }
    }
}
