/*
 * Lets the user choose a temperature ordering in a bottom-sheet dialog, stores it and closes. The
 * Compose content gets submitOrdering and trackOrderSelection as callbacks. submitOrdering writes
 * the ordering to preferences and sends OnSaveTemperatureOrdering on the view model's uiEvents
 * channel. The collector started in onCreateView receives that event, posts the
 * TEMPERATURE_ORDERING_CALLBACK result and dismisses, so closing after a save runs through the
 * channel. args.orderByRoom picks the room or floor variant of every tracked event.
 */
package com.selvozo.crow.home.products.temperatures

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvozo.crow.R
import com.selvozo.data.temperatures.dto.TemperatureOrderType
import com.selvozo.data.temperatures.dto.TemperatureOrderingDto
import com.selvozo.domain.temperatures.model.TemperatureOrderTypeModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import com.selvozo.models.lanredex.FloorTemperaturesDto
import com.selvozo.models.lanredex.RoomTemperaturesDto
import com.selvozo.trackingutils.TemperatureMiniAppEvent
import dagger.hilt.android.AndroidEntryPoint
import dialogs.setupBottomSheet
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject
import theme.JupiterTheme
import kotlinx.coroutines.launch
import app.tracking.TrackingListener
import app.localstore.RealTranslationService
import app.onboarding.mapper.TemperatureOrderingDialogFragmentArgs
import app.onboarding.mapper.BaseTemperatureOrderingDialogFragment

@AndroidEntryPoint
class TemperatureOrderingDialogFragment : BaseTemperatureOrderingDialogFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    /**
     * Scoped to this dialog; submitOrdering also reaches the repository through it.
     */
    internal val viewModel: TemperatureOrderingViewModel by viewModels()

    val args: TemperatureOrderingDialogFragmentArgs by navArgs()

    override fun getTheme(): Int {
        return R.style.AppBottomSheetFragmentTheme
    }

    /**
     * The cast throws if the base class does not return a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setupBottomSheet(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Tied to the view lifecycle, so collection stops when the view is destroyed; events other
        // than OnSaveTemperatureOrdering are received and dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.receiveAsFlow().collect { event ->
                if (event is TemperatureEvent.OnSaveTemperatureOrdering) {
                    // The key must match the listener in TemperatureSettingsFragment; the Bundle
                    // is empty because that listener reads nothing from it.
                    setFragmentResult("TEMPERATURE_ORDERING_CALLBACK", Bundle())
                    dismiss()
                }
            }
        }

        // Runs on each view creation, so a recreated view reports the open event again.
        trackingUtil.onError(
            event = if (args.orderByRoom) TemperatureMiniAppEvent.ShowRoomsOpen else TemperatureMiniAppEvent.ShowFloorsOpen
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    // Passed as function references, so the Compose UI reaches storage and
                    // tracking only through these two methods.
                    TemperatureOrderingTheme(
                        submitOrdering = ::submitOrdering,
                        trackSelection = ::trackOrderSelection
                    )
                }
            }
        }
    }

    // Stores the chosen ordering as JSON and tells the screen that it was saved.
    private fun submitOrdering(order: TemperatureOrderingModel, orderByRoom: Int) {
        val repository = viewModel.temperaturesRepository
        val type = when (order.orderType) {
            TemperatureOrderTypeModel.ROOM -> TemperatureOrderType.ROOM
            TemperatureOrderTypeModel.FLOOR -> TemperatureOrderType.FLOOR
            TemperatureOrderTypeModel.AVERAGE -> TemperatureOrderType.AVERAGE
        }
        // A null savedRooms yields null rooms rather than an empty list.
        val rooms = order.savedRooms?.map { room ->
            RoomTemperaturesDto(
                room.name,
                room.roomId,
                room.key,
                room.floorKey,
                room.index,
                averageTemperature = room.averageTemperature
            )
        }
        // Each floor's places go through the same room mapping as savedRooms; a null savedFloors
        // stays null.
        val floors = order.savedFloors?.map { floor ->
            FloorTemperaturesDto(
                floor.name,
                floor.key,
                floor.places.map { room ->
                    RoomTemperaturesDto(
                        room.name,
                        room.roomId,
                        room.key,
                        room.floorKey,
                        room.index,
                        averageTemperature = room.averageTemperature
                    )
                }
            )
        }
        val dto = TemperatureOrderingDto(type, rooms, floors)
        val json = repository.adapter.toJson(dto)
        // Written before the save event is sent below.
        repository.appPrefs.putValue(json, "TEMPERATURE_ORDER_DATA")
        // trySend does not suspend, so it can run in this plain callback; the event reaches the
        // collector started in onCreateView.
        viewModel.uiEvents.trySend(TemperatureEvent.OnSaveTemperatureOrdering(orderByRoom))
    }

    private fun trackOrderSelection(selectedOrderRoom: Int, orderByRoom: Int) {
        // Equal values choose the "all" events: with selectedOrderRoom 2, orderByRoom 2 and
        // args.orderByRoom true, ShowAllRoomsSelectionDone is tracked; with 1 and 2 it is
        // ShowRoomsSelectionDone.
        val event = if (selectedOrderRoom == orderByRoom) {
            if (args.orderByRoom) TemperatureMiniAppEvent.ShowAllRoomsSelectionDone
            else TemperatureMiniAppEvent.ShowAllFloorsSelectionDone
        } else {
            if (args.orderByRoom) TemperatureMiniAppEvent.ShowRoomsSelectionDone
            else TemperatureMiniAppEvent.ShowFloorsSelectionDone
        }

        trackingUtil.onError(
            event = event
        )
    }
}
