/*
 * Composables for a bottom sheet where the user picks a pickup time slot, plus a text that turns a
 * phone number into a dial link. FreeTimeSlotsSheet stacks a close icon, a title, the slot list
 * and a confirm button in a ConstraintLayout. The list comes from TimeSlotsContent, which shows
 * either a "nothing found" message or one TimeSlotCard per slot. A tap on a card goes back up as
 * itemSelected(index, true). The caller is expected to pass in an updated FreeTimeSlotsUiModel so
 * that the radio buttons reflect the new selection.
 */
package addcontact.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.selvozo.crow.planned.presentation.model.FreeTimeSlotsUiModel
import com.selvozo.crow.planned.presentation.model.TimeSlotUiModel
import components.AppText
import kotlinx.collections.immutable.ImmutableList
import app.panel.ui.AppTheme
import com.selvozo.R

/**
 * Renders text with contactNumber shown in the primary colour, and opens the dialer when the
 * number is tapped.
 */
@Composable
fun PhoneLinkText(
    text: String,
    contactNumber: String,
    modifier: Modifier
) {
    // For example, "Call 555 now" split on "555" gives ["Call ", " now"]. If the number is absent,
    // the list holds only the whole text, and the number is still appended after it.
    val textParts = text.split(contactNumber)
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.onSurface
            )
        ) {
            // Text before the number keeps the normal onSurface colour.
            append(textParts[0])
        }
        // The phone number is tagged so a tap on it can be resolved to the number
        pushStringAnnotation(
            tag = "PHONE",
            annotation = contactNumber
        )
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colors.primary
            )
        ) {
            append(contactNumber)
        }
        // pop() closes the annotation so that the trailing text is not tagged and does not trigger
        // a dial.
        pop()
        // A number found at the very end still yields an empty second part, so this check mainly
        // covers the case where the number is absent.
        if (textParts.size > 1) {
            append(textParts[1])
        }
    }
    val context = LocalContext.current
    // On a tap, the annotations covering the tapped character offset are looked up. Only offsets
    // inside the number carry the PHONE tag, so taps elsewhere do nothing. ACTION_DIAL opens the
    // dialer prefilled with the number and does not place the call.
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = AppTheme.typography.body,
        onClick = { offset ->
            annotatedText.getStringAnnotations(tag = "PHONE", start = offset, end = offset)
                .firstOrNull()
                ?.let { annotation ->
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${annotation.item}")))
                }
        },
    )
}

@Composable
fun FreeTimeSlotsSheet(
    freeTimeSlots: FreeTimeSlotsUiModel,
    itemSelected: (Int, Boolean) -> Unit,
    cancel: () -> Unit,
    confirm: () -> Unit,
    modifier: Modifier
) {

    // Forces the sheet to full width so the list and button can span it.
    val newModifier = modifier.fillMaxWidth(1f)

    ConstraintLayout(
        modifier = newModifier
    ) {

        // One reference per child; each child's constraints below are written relative to these
        // references and to the parent.
        val (
            cancelBackground,
            timePickerTitle,
            timeSlotList,
            selectTimePickerButton
        ) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.cancel_booking),
            modifier = Modifier
                .size(size44dp)
                .noRippleClickable{
                    // Closing is delegated entirely to the caller; the sheet keeps no state of its
                    // own.
                    cancel()
                }
                .constrainAs(cancelBackground) {
                    top.linkTo(parent.top, margin = spacing32dp)
                    end.linkTo(parent.end, margin = spacing24dp)
                }
        )

        AppText(
            text = R.string.select_a_time_for_pickup,
            style = AppTheme.typography.body,
            modifier = Modifier
                .constrainAs(timePickerTitle) {
                    start.linkTo(parent.start, margin = spacing24dp)
                    // A fixed top margin places the title below the close icon, since the two are
                    // not linked to each other.
                    top.linkTo(parent.top, margin = spacing82dp)
                }
        )

        TimeSlotsContent(
            timeSlots = freeTimeSlots.timeSlots,
            isLoading = freeTimeSlots.isLoading,
            isError = freeTimeSlots.isError,
            itemSelected = itemSelected,
            modifier = Modifier
                .constrainAs(timeSlotList) {
                    // The list is anchored only to the title, so its height is set by its content.
                    top.linkTo(timePickerTitle.bottom, margin = spacing24dp)
                }
        )

        AppButton(
            text = R.string.select,
            onButtonPress = confirm,
            modifier = Modifier
                .constrainAs(selectTimePickerButton) {
                    centerHorizontallyTo(parent)
                    top.linkTo(timeSlotList.bottom, margin = spacing24dp)
                    // Linking the button both to the list and to the parent bottom keeps it under
                    // the list with a margin at the bottom of the sheet.
                    bottom.linkTo(parent.bottom, margin = spacing24dp)
                }
        )
    }
}

/**
 * Whether a card looks selected comes only from timeSlot.selected; the card keeps no state of its
 * own.
 */
@Composable
fun TimeSlotCard(
    timeSlot: TimeSlotUiModel,
    modifier: Modifier = Modifier,
    onclick: (Boolean) -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(top = 8.dp)
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier
                .clickable {
                    // Both the row and the radio button report true, so the card itself never
                    // reports a deselection.
                    onclick(true)
                }
        ) {
            RadioButton(
                selected = timeSlot.selected,
                onClick = {
                    onclick(true)
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(vertical = 24.dp),
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primary)
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Builds the label as "<date> <start>-<end>" from the preformatted presentation
            // fields.
            AppText(
                text = timeSlot.startPresentationDate + " " + timeSlot.startPresentationHour + "-" +
                    timeSlot.endPresentationHour,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppTheme.typography.label
            )
        }
    }
}

@Composable
fun TimeSlotsContent(
    timeSlots: ImmutableList<TimeSlotUiModel>,
    isLoading: Boolean,
    isError: Boolean,
    itemSelected: (Int, Boolean) -> Unit,
    modifier: Modifier
) {
    // The empty message appears only when loading has finished without error and no slots came
    // back. While loading or after an error, an empty LazyColumn is drawn instead.
    if (!isLoading && !isError && timeSlots.isEmpty()) {
        AppText(
            text = R.string.select_a_time_for_pickup_didnt_find_anything,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = modifier
                .padding(horizontal = 24.dp)
                .semantics { heading() },
        )
    } else {

        LazyColumn(
            modifier = modifier
        ) {
            // The index passed to itemSelected is the position in timeSlots, so the caller must
            // resolve it against the same list.
            itemsIndexed(timeSlots) { index, timeSlot ->
                TimeSlotCard(
                    timeSlot = timeSlot,
                    onclick = { isSelected ->
                        itemSelected(index, isSelected)
                    }
                )
            }
        }
    }
}
