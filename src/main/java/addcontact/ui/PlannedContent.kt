/*
 * Composes a time slot dialog body inside a constraint layout: a title, the slot list, a contact
 * hint, a DividerIfVisible driven by the loading flag, a confirm and cancel row, and a failure
 * button when the model carries a failure. Six refs taken from the constraint scope tie these
 * children together. Each child's constraint lambda is cached in a composer slot, and the lambdas
 * built from other refs are rebuilt only when those refs change. The start and end group calls
 * must stay paired and in this order.
 */
package addcontact.ui

import P0.C_2
import P0.p_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.c_2
import androidx.constraintlayout.compose.k
import app.panel.ui.LocalStringProvider
import com.selvozo.crow.R
import com.selvozo.crow.planned.presentation.model.FreeTimeSlotsUiModel
import com.selvozo.crow.planned.presentation.model.TimeSlotFailures

/**
 * trigger is written on every composition that is not skipped, and model supplies every displayed
 * value and flag.
 */
class PlannedContent(
    val trigger: MutableState<Unit>,
    val constraintScope: k,
    val onDismiss: () -> Unit,
    val model: FreeTimeSlotsUiModel,
    val onConfirm: () -> Unit,
    val onSlotSelected: (timeSlot: Any?, eventId: Any?) -> Unit,
    val onCancel: () -> Unit
) : (Composer, Int) -> Unit {

    override operator fun invoke(c: Composer, i: Int) {
        // Low two bits equal to 2 mean the inputs are unchanged; if the composer can also skip,
        // the previous output is reused and nothing below runs.
        if ((i and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
            return
        }

        // This write happens before the scope is reset and the refs are taken.
        trigger.value = Unit
        constraintScope.d()
        c.startReplaceableGroup(273_968_003)
        // constraintScope.d() must run before c(). The refs are destructured in the order header,
        // time slots, contact hint, loading, buttons, failure, so reordering these names would
        // hand children the wrong constraints.
        val (headerRef, timeSlotsRef, contactHintRef, loadingRef, buttonsRef, failureRef) = constraintScope.c()
        c.startReplaceableGroup(-23_710_977)
        val stringProvider = c.consume(LocalStringProvider)
        c.endReplaceableGroup()

        // Booked models get the booked header string, and all other models get the free time
        // picker header.
        val title = stringProvider.getStringById(
            when {
                model.isBooked -> R.string.bookedPlannedHeader
                else -> R.string.free_time_picker_header
            }
        )

        c.startReplaceableGroup(1_849_434_622)
        var headerConstraints = c.rememberedValue()
        // Composer.Empty marks a slot that was never written. On first composition the constant
        // lambda is stored there, and later runs read it back, so the slot layout stays the same.
        if (headerConstraints === Composer.Empty) {
            headerConstraints = ConstrainSpread
            c.updateRememberedValue(headerConstraints)
        }
        c.endReplaceableGroup()
        val headerModifier = k.a(Modifier, headerRef, headerConstraints as (c_2) -> Unit)
        c.startReplaceableGroup(1_849_434_622)
        var headerSemantics = c.rememberedValue()
        if (headerSemantics === Composer.Empty) {
            headerSemantics = HeaderSemantics
            c.updateRememberedValue(headerSemantics)
        }
        c.endReplaceableGroup()

        // The title receives both the header constraints and the header semantics, with onConfirm
        // as its action.
        DialogTitle(
            title,
            p_2.b(headerModifier, false, headerSemantics as (C_2) -> Unit),
            onConfirm,
            c, 0
        )

        val timeSlots = ii.a_2.a(model.timeSlots)
        val hasTimeSlots = !model.timeSlots.isEmpty()
        val loading = model.isLoading
        // The 27 dp top padding is applied first, and the constraint modifier is chained onto it
        // below.
        val paddedModifier = Modifier.padding(top = 27.dp)
        c.startReplaceableGroup(-1_633_490_746)
        // This uses or rather than ||, so changed is called for both refs on every run and the
        // composer's slots stay aligned. If either ref differs, the lambda is rebuilt around the
        // current header and contact hint refs.
        val timeSlotsInvalid = c.changed(headerRef) or c.changed(contactHintRef)
        var timeSlotsConstraints = c.rememberedValue()
        if (timeSlotsInvalid || timeSlotsConstraints === Composer.Empty) {
            timeSlotsConstraints = ConstrainSpreadWithBoth(headerRef, contactHintRef)
            c.updateRememberedValue(timeSlotsConstraints)
        }
        c.endReplaceableGroup()

        TimeSlotList(
            timeSlots,
            hasTimeSlots,
            loading,
            onSlotSelected,
            k.a(paddedModifier, timeSlotsRef, timeSlotsConstraints as (c_2) -> Unit),
            c, 0
        )

        c.startReplaceableGroup(-23_710_977)
        val contactStringProvider = c.consume(LocalStringProvider)
        c.endReplaceableGroup()
        // The formatted text embeds model.contactNumber, which is also passed separately to
        // PhoneLinkText.
        val bodyText = contactStringProvider.getFormattedStringById(R.string.callUsDialogText, model.contactNumber)
        val contactNumber = model.contactNumber
        c.startReplaceableGroup(-1_633_490_746)
        // This follows the same keyed pattern: the contact hint lambda holds the time slot and
        // button refs, so it is rebuilt whenever either of them changes.
        val contactInvalid = c.changed(timeSlotsRef) or c.changed(buttonsRef)
        var contactConstraints = c.rememberedValue()
        if (contactInvalid || contactConstraints === Composer.Empty) {
            contactConstraints = ConstrainSpacedPair(timeSlotsRef, buttonsRef)
            c.updateRememberedValue(contactConstraints)
        }
        c.endReplaceableGroup()
        val contactModifier = k.a(Modifier, contactHintRef, contactConstraints as (c_2) -> Unit)
        c.startReplaceableGroup(1_849_434_622)
        var contactSemantics = c.rememberedValue()
        if (contactSemantics === Composer.Empty) {
            contactSemantics = ContactHintSemantics
            c.updateRememberedValue(contactSemantics)
        }
        c.endReplaceableGroup()

        PhoneLinkText(
            bodyText,
            contactNumber,
            p_2.b(contactModifier, false, contactSemantics as (C_2) -> Unit),
            c, 0
        )

        val isLoading = model.isLoading
        c.startReplaceableGroup(1_849_434_622)
        var loadingConstraints = c.rememberedValue()
        if (loadingConstraints === Composer.Empty) {
            loadingConstraints = ConstrainSpreadTop
            c.updateRememberedValue(loadingConstraints)
        }
        c.endReplaceableGroup()

        DividerIfVisible(
            isLoading,
            k.a(Modifier, loadingRef, loadingConstraints as (c_2) -> Unit),
            c, 0
        )

        val confirmButtonEnabled = model.confirmButtonEnabled
        c.startReplaceableGroup(1_849_434_622)
        var buttonsConstraints = c.rememberedValue()
        if (buttonsConstraints === Composer.Empty) {
            buttonsConstraints = ConstrainSpreadBottom
            c.updateRememberedValue(buttonsConstraints)
        }
        c.endReplaceableGroup()
        val buttonsModifier = k.a(Modifier, buttonsRef, buttonsConstraints as (c_2) -> Unit)

        // The third argument is left at its default (mask 4).
        ConfirmCancelRow(onConfirm, onCancel, false, confirmButtonEnabled, buttonsModifier, c, 0, 4)

        val failure: TimeSlotFailures? = model.failure
        c.startReplaceableGroup(-1_515_094_564)
        // The surrounding group opens and closes whether or not failure is null, so the composer
        // sees the same group in both cases and only its contents differ.
        if (failure != null) {
            val bodyObject = failure.resource
            c.startReplaceableGroup(1_849_434_622)
            var failureConstraints = c.rememberedValue()
            if (failureConstraints === Composer.Empty) {
                failureConstraints = ConstrainSpreadEnd
                c.updateRememberedValue(failureConstraints)
            }
            c.endReplaceableGroup()
            CancelButton(
                bodyObject,
                k.a(Modifier, failureRef, failureConstraints as (c_2) -> Unit),
                onConfirm,
                c, 0
            )
        }
        // Closes the failure group.
        c.endReplaceableGroup()
        // Closes the group opened right after the scope was reset; dropping either end call leaves
        // the composer's groups unbalanced.
        c.endReplaceableGroup()
    }

}
