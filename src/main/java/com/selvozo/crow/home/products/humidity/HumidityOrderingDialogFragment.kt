/*
 * Runs a bottom sheet for reordering humidity places by room or by floor. The sheet opens fully
 * expanded and can't be hidden. Its Compose content takes the floors from the nav args and the
 * current ordering from the view model's repository, and the orderByRoom arg picks room or floor
 * content. On Done, saveOrder maps the domain model to DTOs, writes them as JSON to app
 * preferences, and posts a fragment result with the order type's ordinal before the sheet
 * dismisses.
 */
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
import androidx.fragment.app.setFragmentResult
import app.humidity.ui.FloorOrderingContent
import app.humidity.ui.RoomOrderingContent
import app.settings.temperature.getOrdering
import kotlinx.collections.immutable.toImmutableList

internal class HumidityOrderingDialogFragment : HiltBottomSheetBase() {

    @Inject
    lateinit var translationService: RealTranslationService

    // Shared with the other humidity screens through the navigation graph's back stack entry.
    internal val viewModel: HumidityViewModel by hiltNavGraphViewModels(R.id.home_navigation)

    internal val navArgs by navArgs<HumidityOrderingDialogFragmentArgs>()

    override fun getTheme(): Int = R.style.HumidityOrderingTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class returns any dialog other than a BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            isDraggable = true
            // The peek height is the full system display height, so even the collapsed position is
            // screen-tall; with isHideable false, dragging down can't dismiss the sheet.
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

        // Done saves the chosen ordering and closes the sheet.
        val onDone = { model: HumidityOrderingModel ->
            saveOrder(model, model.orderType.ordinal)
            dismissAllowingStateLoss()
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PanelSurfaceWithDefaults(translationService = translationService) {
                    // Neither value is remembered, so both are read again on every recomposition
                    // of this block.
                    val floors = navArgs.data.toList().toImmutableList()
                    val model = viewModel.humidityRepository.getOrdering()
                    // Both variants use plain dismiss for cancel, which closes without saving;
                    // only onDone writes the ordering.
                    if (navArgs.orderByRoom) RoomOrderingContent(floors, model, ::dismiss, onDoneClicked = onDone)
                    else FloorOrderingContent(floors, model, ::dismiss, onDoneClicked = onDone)
                }
            }
        }
    }

    // Stores the chosen room and floor ordering as JSON and notifies the view model.
    private fun saveOrder(orderModel: HumidityOrderingModel, index: Int) {
        // The index argument is the order type's ordinal, so the mode sent back depends on the
        // enum's declaration order.
        val repository = viewModel.humidityRepository
        // A null savedRooms or savedFloors stays null in the DTO rather than becoming an empty
        // list.
        val orderingDto = HumidityOrderingDto(
            orderModel.orderType,
            orderModel.savedRooms?.map {
                PlaceHumidityDto(
                    name = it.name,
                    placeKey = it.placeKey,
                    floorKey = it.floorKey,
                    index = it.index,
                    components = it.components.map { device -> device.toDeviceDto() },
                    averageHumidity = it.averageHumidity,
                )
            },
            orderModel.savedFloors?.map {
                // Places nested in a floor are built without floorKey, so that field takes the
                // DTO's default; the floor's key is carried by the section itself.
                SectionHumidityDto(
                    it.name,
                    it.key,
                    it.places.map { room ->
                        PlaceHumidityDto(
                            name = room.name,
                            placeKey = room.placeKey,
                            index = room.index,
                            components = room.components.map { device ->
                                device.toDeviceDto()
                            },
                            averageHumidity = room.averageHumidity,
                        )
                    },
                    it.averageHumidity,
                )
            },
        )
        // The repository's adapter serializes the whole DTO tree, including each place's converted
        // components.
        val orderingJson = repository.adapter.toJson(orderingDto)
        repository.appPrefs.putValue(orderingJson, "HUMIDITY_ORDER_DATA")
        // HumiditySettingsFragment reloads its ordering on this result.
        setFragmentResult("HUMIDITY_ORDERING_CALLBACK", Bundle().apply { putInt("HUMIDITY_ORDERING_MODE", index) })
    }
}
