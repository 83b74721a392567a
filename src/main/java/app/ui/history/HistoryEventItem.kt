/*
 * Renders the body of one history event: a 32dp icon badge on the left and a column with the event
 * title and an optional attribution line. The event type sets the badge shape, fill and icon tint,
 * and the tint is picked to contrast with the fill. Depending on the type, the title is either a
 * fixed string or a format filled with the lock name. The attribution line is built from the user
 * translation key, the plain user text and the channel key, and it is shown only when the type
 * allows a description.
 */
package app.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import com.selvozo.crow.R
import com.selvozo.crow.history.ui.model.HistoryUiModel
import com.selvozo.crow.history.ui.model.HistoryUiModel.HistoryEventItemModel
import com.selvozo.crow.history.ui.model.HistoryUiModel.HistoryEventItemModel.HistoryEventType
import java.util.Locale

@Composable
internal fun HistoryEventItem(
    model: HistoryUiModel.HistoryEventItemModel,
    modifier: Modifier = Modifier,
) {
    JupiterContext {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val eventType = model.eventType

            // The shape, colour and tint when expressions have no else branch, so adding a new
            // shape or colour will not compile until it is mapped here and in the tint below.
            Surface(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(32.dp),
                shape = when (eventType.iconBackgroundShape) {
                    HistoryEventItemModel.IconBackgroundShape.CIRCLE -> CircleShape
                    HistoryEventItemModel.IconBackgroundShape.SQUARE -> RoundedCornerShape(8.dp)
                },
                color = when (eventType.iconBackgroundColor) {
                    HistoryEventItemModel.IconBackgroundColor.WHITE -> AppTheme.colors.background.surface
                    HistoryEventItemModel.IconBackgroundColor.RED -> AppTheme.colors.content.error
                    HistoryEventItemModel.IconBackgroundColor.BLACK -> AppTheme.colors.content.primary
                    HistoryEventItemModel.IconBackgroundColor.GREY -> AppTheme.colors.background.secondary
                },
                content = {
                    Icon(
                        modifier = Modifier
                            .size(16.dp)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("History.Screen.Event.Image"),
                        painter = painterResource(model.eventType.iconRes),
                        contentDescription = null,
                        // The icon tint contrasts with the background color of the surface
                        tint = when (model.eventType.iconBackgroundColor) {
                            HistoryEventItemModel.IconBackgroundColor.RED -> AppTheme.colors.onError
                            HistoryEventItemModel.IconBackgroundColor.WHITE,
                            HistoryEventItemModel.IconBackgroundColor.GREY -> AppTheme.colors.content.primary
                            HistoryEventItemModel.IconBackgroundColor.BLACK -> AppTheme.colors.background.surface
                        }
                    )
                }
            )

            val strings = AppTheme.strings

            // This when is used as a value and has no else, so every HistoryEventType must sit in
            // one of the two groups; a new type will not compile until it is placed.
            val historyEventTextBuilder = when (eventType) {
                HistoryEventType.ANNEX_ARMED,
                HistoryEventType.ANNEX_DISARMED,
                HistoryEventType.ARMED,
                HistoryEventType.DISARMED,
                HistoryEventType.DOOR_BATTERY_LOW,
                HistoryEventType.DOOR_BATTERY_RESTORED,
                HistoryEventType.INTERNET_LOST,
                HistoryEventType.INTERNET_RESTORED,
                HistoryEventType.OUTPUT_FAILED_TO_LOCK,
                HistoryEventType.PARTIAL,
                HistoryEventType.POWER_LOST,
                HistoryEventType.POWER_RESTORED,
                HistoryEventType.TIMEZONE_ARMING_FAILED,
                HistoryEventType.TIMEZONE_ARMING_SKIPPED -> {
                    // The text resources for these types are used as they are, with no format
                    // arguments.
                    strings.getStringById(model.eventType.eventText)
                }
                HistoryEventType.ARMED_AND_LOCK,
                HistoryEventType.DISARMED_AND_UNLOCK,
                HistoryEventType.LOCK_FAILED,
                HistoryEventType.LOCK_LOCKED,
                HistoryEventType.LOCK_UNLOCKED,
                HistoryEventType.PARTIALLY_ARMED_AND_LOCK,
                HistoryEventType.SMART_PLUG_OFF,
                HistoryEventType.SMART_PLUG_ON -> {
                    // The text resource for these types is formatted with lockName as its single
                    // argument.
                    strings.getFormattedString(model.eventType.eventText, model.lockName)
                }
            }

            Column {
                // The 6dp bottom padding separates the title from the attribution line, and it
                // stays even when that line is hidden.
                Text(
                    text = historyEventTextBuilder,
                    modifier = Modifier
                        .padding(bottom = 6.dp)
                        .semantics { testTagsAsResourceId = true }
                        .testTag("History.Screen.Event.Name"),
                    color = AppTheme.colors.content.primary,
                    style = AppTheme.typography.bodyBold.copy(
                        lineHeight = 16.sp
                    )
                )

                val userTranslationKey = model.userTranslationKey
                // Attribution prefix: a translated user key wins over the raw user text, and with
                // neither the prefix is empty.
                val historyEventByText = when {
                    userTranslationKey.isNotEmpty() -> strings.getStringByKey(userTranslationKey)
                    model.user.isNotEmpty() -> model.user
                    else -> ""
                } + when {
                    model.channel.isEmpty() -> ""
                    // When a user prefix is present, the channel is appended as a space, the via
                    // word, then the channel's string lowercased with the device locale. For
                    // example, user text X and channel key K give X, a space, the via word, a
                    // space, then K's string in lower case.
                    userTranslationKey.isNotEmpty() || model.user.isNotEmpty() -> String.format(
                        " %s %s",
                        strings.getStringById(R.string.word_history_via),
                        strings.getStringByKey(model.channel).lowercase(Locale.getDefault())
                    )
                    // With no user at all, the channel string stands alone and keeps its original
                    // casing.
                    model.user.isEmpty() -> strings.getStringByKey(model.channel)
                    else -> ""
                }

                // Both conditions are needed: some types suppress the line even when attribution
                // exists, and an empty result (no user and no channel) would otherwise leave a
                // blank text below the title.
                if (eventType.showDescription && historyEventByText.isNotEmpty()) {
                    Text(
                        text = historyEventByText,
                        modifier = Modifier
                            .semantics { testTagsAsResourceId = true }
                            .testTag("History.Screen.Event.By"),
                        color = AppTheme.colors.content.secondary,
                        style = AppTheme.typography.body.copy(
                            lineHeight = 16.sp
                        )
                    )
                }
            }
        }
    }
}
