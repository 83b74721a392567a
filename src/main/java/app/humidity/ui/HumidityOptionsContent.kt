/*
 * Builds the humidity ordering options inside a full-width column node: a title and message
 * paragraph, then three selectable rows for room, floor and no ordering, then a bottom spacer. The
 * row that is checked comes from settings.mode. Only the checked room or floor row gets a
 * subtitle, which is worked out from sections and the saved selections in ordering. Click handlers
 * are kept in the composer and rebuilt when sections or either callback changes, while the
 * checked-change handlers are created once. Composer groups open and close in a fixed order, so a
 * new remembered value needs its own group to keep slots aligned on recomposition.
 */
package app.humidity.ui

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.paging.MeasurementValueProvider
import app.layout.Spacers
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.places.floorNameRes
import app.ui2.CheckedChangeCallback
import app.ui2.ListItem
import app.ui2.ParagraphSection
import app.ui2.itemColumn
import app.wifi.settings.WifiUiFunction
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Invoked as a composable lambda with the theme, composer and change flags. All data comes from
 * the constructor values, so showing new data needs a new instance.
 */
class HumidityOptionsContent(
  val settings: GalraVelModel,
  val sections: ImmutableList<SectionHumidityModel>,
  val ordering: HumidityOrderingModel?,
  val onSelectRoom: (Boolean) -> Unit,
  val onSelectFloor: (Int) -> Unit,
) : Function3<AppTheme, Composer, Int, Unit> {
  override fun invoke(theme: AppTheme, composer: Composer, changed: Int) {
    var dirty = changed
    // When the caller has not said whether theme changed, the composer is asked and the result is
    // marked as changed or unchanged. If it is unchanged and the composer allows skipping, the
    // whole column is skipped and the previous output stays.
    if (dirty and 6 == 0) {
      val themeChanged = if (dirty and 8 == 0) composer.changed(theme) else composer.changedInstance(theme)
      dirty = dirty or if (themeChanged) 4 else 2
    }
    if ((dirty and 19) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Full-width column holding the header, the three ordering options and a bottom spacer
    val columnModifier = Modifier.fillMaxWidth(1.0f)
    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val materializedModifier = composer.materializeModifier(columnModifier)
    val factory = ComposeUiNode.Constructor
    if (composer.applier !is Applier<*>) {
      invalidApplier()
    }
    // Creates the layout node on first composition and reuses the existing one afterwards. The
    // node stays open until endNode, so every child below is emitted inside it.
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written to the node only on insert or when it differs from the value
    // remembered last time, which avoids a repeat update on each recomposition.
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
      composer.updateRememberedValue(compositeKeyHash)
      composer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
    val verticalPadding = 16.dp
    // Passes this method's theme change state on to the translate calls, shifted into the position
    // those calls read it from.
    val textChanged = dirty shl 3 and 112
    ParagraphSection(
      0,
      0,
      composer,
      MeasurementValueProvider.withSemantics(Modifier.padding(top = verticalPadding)),
      AppTheme.translate(R.string.humidity_ordering_title, composer, textChanged),
      AppTheme.translate(R.string.humidity_ordering_message, composer, textChanged),
    )
    // Mode 1 checks the room row, 2 the floor row and 0 the no-ordering row. Any other value
    // leaves all three unchecked.
    val isRoomOrdering = settings.mode == 1
    val isFloorOrdering = settings.mode == 2
    val roomLabel = AppTheme.translate(R.string.humidity_ordering_room, composer, textChanged)
    composer.startReplaceGroup(1456897722)
    val sections: ImmutableList<SectionHumidityModel> = this.sections
    val ordering: HumidityOrderingModel? = this.ordering
    val roomSubtitle: String? = if (isRoomOrdering) {
      val translator = AppTheme.translator(composer)
      // Total rooms across all sections, used as the denominator for the all-rooms check.
      var totalPlaces = 0
      val iterator = sections.iterator()
      while (iterator.hasNext()) {
        totalPlaces += iterator.next().places.size
      }
      val savedRooms = ordering?.savedRooms
      // With saved rooms, a place counts only if a saved entry matches both its placeKey and its
      // section's key as floorKey, so the same place key under another floor does not count.
      // Without saved rooms the count comes from countRooms.
      val selectedCount = if (savedRooms != null) {
        var filteredCount = 0
        val outerIterator = sections.iterator()
        while (outerIterator.hasNext()) {
          val section = outerIterator.next()
          filteredCount += section.places.count { place ->
            savedRooms.any { saved -> saved.placeKey == place.placeKey && saved.floorKey == section.key }
          }
        }
        filteredCount
      } else {
        countRooms(sections)
      }
      // Example: 5 of 5 rooms shows the all-rooms text. 3 of 5, 1 of 5, or 0, shows the
      // formatted count.
      if (selectedCount == totalPlaces && selectedCount > 0) {
        translator.getString(R.string.ordering_all_rooms_option_unselected)
      } else {
        translator.getFormattedString(R.string.ordering_rooms_option_selected, selectedCount)
      }
    } else {
      null
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1746271574)
    val onSelectRoom: (Boolean) -> Unit = this.onSelectRoom
    val onSelectFloor: (Int) -> Unit = this.onSelectFloor
    // The room click handler captures sections and both callbacks. It is rebuilt when the sections
    // instance or either callback changes, and on first composition.
    val roomRestartGroup = composer.changedInstance(sections) or composer.changed(onSelectRoom) or composer.changed(onSelectFloor)
    var roomClick = composer.rememberedValue()
    if (roomRestartGroup || roomClick === Composer.Empty) {
      roomClick = RoomOrderingClick(sections, onSelectRoom, onSelectFloor, 0)
      composer.updateRememberedValue(roomClick)
    }
    val onRoomClick = roomClick as () -> Unit
    composer.endReplaceGroup()
    composer.startReplaceGroup(1849434622)
    // Depends on no input, so it is created once and kept in this slot.
    var roomCheckedChange = composer.rememberedValue()
    if (roomCheckedChange === Composer.Empty) {
      roomCheckedChange = OrderingCheckedChange(0)
      composer.updateRememberedValue(roomCheckedChange)
    }
    val onRoomCheckedChange = roomCheckedChange as (Boolean) -> Unit
    composer.endReplaceGroup()
    val roomItem = ListItem.SelectableItem(roomLabel, roomSubtitle, isRoomOrdering, onRoomClick, onRoomCheckedChange, 16)
    val floorLabel = AppTheme.translate(R.string.humidity_ordering_floor, composer, textChanged)
    var floorSubtitle: String? = null
    composer.startReplaceGroup(1456927196)
    if (isFloorOrdering) {
      val translator = AppTheme.translator(composer)
      val savedFloors = ordering?.savedFloors
      // With saved floors, a section counts when its key appears among them. With nothing saved,
      // every section counts as selected.
      val selectedCount = if (savedFloors != null) {
        if (sections.isEmpty()) {
          0
        } else {
          sections.count { section -> savedFloors.any { saved -> section.key == saved.key } }
        }
      } else {
        sections.size
      }
      // Example: 3 of 3 floors selected shows the all-floors text, 2 of 3 shows the count string,
      // and exactly 1 shows that floor's name. A one-section list with that section selected gives
      // 1 of 1, which fails the greater-than-one test and so shows the floor name.
      floorSubtitle = if (selectedCount == sections.size && selectedCount > 1) {
        translator.getOptionalString(R.string.ordering_all_floors_option_unselected)
      } else {
        // The named floor is the first saved floor, or the first section when nothing is saved.
        // With no entry or no key, the resource id falls back to 0.
        val freshSavedFloors: List<SectionHumidityModel> = ordering?.savedFloors ?: sections
        if (selectedCount == 1) {
          val firstSelected = freshSavedFloors.firstOrNull()
          val localizationKey = firstSelected?.key
          val stringKeyRes = if (firstSelected != null && localizationKey != null) {
            floorNameRes(localizationKey)
          } else {
            0
          }
          translator.getOptionalString(stringKeyRes)
        } else {
          translator.getCountString(R.string.ordering_floor_option_selected, selectedCount)
        }
      }
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1746271574)
    val floorRestartGroup = composer.changedInstance(sections) or composer.changed(onSelectRoom) or composer.changed(onSelectFloor)
    var floorClick = composer.rememberedValue()
    if (floorRestartGroup || floorClick === Composer.Empty) {
      floorClick = FloorOrderingClick(sections, onSelectRoom, onSelectFloor, 0)
      composer.updateRememberedValue(floorClick)
    }
    val onFloorClick = floorClick as () -> Unit
    composer.endReplaceGroup()
    composer.startReplaceGroup(1849434622)
    var floorCheckedChange = composer.rememberedValue()
    if (floorCheckedChange === Composer.Empty) {
      floorCheckedChange = CheckedChangeCallback(2)
      composer.updateRememberedValue(floorCheckedChange)
    }
    val onFloorCheckedChange = floorCheckedChange as (Boolean) -> Unit
    composer.endReplaceGroup()
    val floorItem = ListItem.SelectableItem(floorLabel, floorSubtitle, isFloorOrdering, onFloorClick, onFloorCheckedChange, 16)
    val noOrderingLabel = AppTheme.translate(R.string.humidity_ordering_none, composer, textChanged)
    val noOrderingChecked: Boolean = settings.mode == 0
    composer.startReplaceGroup(5004770)
    // This handler captures only onSelectFloor, so that is the only input that rebuilds it.
    val noOrderingRestartGroup = composer.changed(onSelectFloor)
    var noOrderingClick = composer.rememberedValue()
    if (noOrderingRestartGroup || noOrderingClick === Composer.Empty) {
      noOrderingClick = NoOrderingClick(0, onSelectFloor)
      composer.updateRememberedValue(noOrderingClick)
    }
    val onClickNoOrdering = noOrderingClick as () -> Unit
    composer.startReplaceGroup(1849434622)
    composer.endReplaceGroup()
    var noOrderingCheckedChange = composer.rememberedValue()
    if (noOrderingCheckedChange === Composer.Empty) {
      noOrderingCheckedChange = WifiUiFunction(2)
      composer.updateRememberedValue(noOrderingCheckedChange)
    }
    val onCheckedChangeNoOrdering = noOrderingCheckedChange as (Boolean) -> Unit
    composer.endReplaceGroup()
    val noOrderingItem = ListItem.SelectableItem(noOrderingLabel, null, noOrderingChecked, onClickNoOrdering, onCheckedChangeNoOrdering, 16)
    itemColumn(
      listOf(
        roomItem,
        floorItem,
        noOrderingItem,
      ).toImmutableList(),
      Modifier.padding(vertical = verticalPadding).testTag("HumiditySettingsScreen.Options"),
      false,
      null,
      composer,
      48,
      12,
    )
    // The spacer is the last child. endNode then closes the column node opened by
    // startReusableNode, and it must come after every child.
    Spacers.spacer(composer, Modifier.padding(bottom = ContactsDimens.bottomPadding))
    composer.endNode()
  }
}
