package com.selvozo.crow.home.products.humidity

import com.selvozo.crow.R

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selvozo.data.dto.humidity.HumidityOrderingDto
import com.selvozo.data.dto.humidity.PlaceHumidityDto
import com.selvozo.data.dto.humidity.SectionHumidityDto
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import app.humidity.toDeviceDto
import app.panel.ui.PanelSurfaceWithDefaults
import app.humidity.ui.HiltBottomSheetBase
import app.humidity.ui.HumidityOrderingDialogFragmentArgs
import storage.JsonLocalStorage

/**
 * Bottom sheet for choosing the humidity ordering. It saves and closes when the shared view model
 * emits SaveHumidityOrdering.
 */
internal class HumidityOrderingDialogFragment : HiltBottomSheetBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    // Shared with the other humidity screens through the navigation graph's back stack entry.
    internal val viewModel: HumidityViewModel by hiltNavGraphViewModels(R.id.home_navigation)

    internal val navArgs by navArgs<HumidityOrderingDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.HumidityOrderingTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            isDraggable = true
            // The peek height is the full screen height, so the sheet opens completely. Because it
            // is not hideable, dragging cannot dismiss it.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // This listens on the same events flow as HumidityFragment and reacts only to
        // SaveHumidityOrdering.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event ->
                if (event is HumidityEvent.SaveHumidityOrdering) {
                    saveOrder(viewModel.orderModel, event.index)
                    // This allows dismissal even after state has been saved, where a plain dismiss
                    // would throw.
                    dismissAllowingStateLoss()
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PanelSurfaceWithDefaults(translationService = translationService) {
                    HumidityOrderingTheme(viewModel = viewModel)
                }
            }
        }
    }

    // Stores the chosen room and floor ordering as JSON and notifies the view model.
    private fun saveOrder(orderModel: HumidityOrderingModel, index: Int) {
        val repository = viewModel.humidityRepository
        // A null savedRooms or savedFloors stays null in the DTO. Rooms nested in floors are
        // stored without a floorKey.
        val orderingDto = HumidityOrderingDto(
            orderModel.orderType,
            orderModel.savedRooms?.map {
                PlaceHumidityDto(
                    name = it.name,
                    placeKey = it.placeKey,
                    floorKey = it.floorKey,
                    index = it.index,
                    devices = it.components.map { device -> device.toDeviceDto() },
                    averageHumidity = it.averageHumidity,
                )
            },
            orderModel.savedFloors?.map {
                SectionHumidityDto(
                    it.name,
                    it.key,
                    it.places.map { room ->
                        PlaceHumidityDto(
                            name = room.name,
                            placeKey = room.placeKey,
                            index = room.index,
                            devices = room.components.map { device ->
                                device.toDeviceDto()
                            },
                            averageHumidity = room.averageHumidity,
                        )
                    },
                    it.averageHumidity,
                )
            },
        )
        // This throws ClassCastException if localStorage is not a JsonLocalStorage.
        val storage = repository.localStorage as JsonLocalStorage
        val orderingJson = storage.serializer.toJson(orderingDto)
        // Anything that reads this ordering must use the same key.
        storage.preferences.save(orderingJson, "HUMIDITY_ORDER_DATA")
        // tryEmit does not suspend, and its result is ignored.
        viewModel.orderingEvents.tryEmit(HumidityOrderingEvent.Saved(index))
    }
}
