/*
 * Lays out a column aligned to the top and start: first a header with the formatted people count
 * and property name, then two FenlaRoClickableCard rows, one for permanent users and one for
 * contacts. All text comes from stringResources. For the contact texts, variant().select first
 * picks between a default id object and an alternate one. Each card forwards its click to the
 * matching callback and carries a test tag for UI tests.
 */
package app.people.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.strings.AlternateStringId
import app.strings.DefaultStringId
import app.panel.ui.AppTheme
import app.ui2.HeaderComponent
import altelix.D
import altelix.w
import com.selvozo.ui.people.home.model.FenlaRoUiModel

@Composable
fun FenlaRoScreenContent(stringResources: AppTheme, uiModel: FenlaRoUiModel, onPermanentClick: () -> Unit, onContactClick: () -> Unit) {
    Column(
        modifier = Modifier.D(w()).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The people count is formatted into the header title, and the property name into the
        // subtitle.
        val peopleCountText = stringResources.getString(2132018677, uiModel.peopleCount)
        HeaderComponent.showHeader(
            peopleCountText,
            subtitle = stringResources.getString(2132018686, uiModel.propertyName)
        )

        val permanentTitle = stringResources.getString(2132018696)
        val permanentSubtitle = stringResources.getString(2132018698)
        // Formats permanentUserCount into the card's tag text, so this count is shown even when it
        // is zero, unlike the contacts count below.
        val permanentTag = stringResources.getString(2132018725, uiModel.permanentUserCount)
        val permanentModifier = Modifier.padding(top = 24.dp).testTag("People.Screen.Permanent")

        FenlaRoClickableCard(
            permanentTitle, permanentSubtitle, permanentTag, onPermanentClick, permanentModifier
        )

        // The contact texts use the resource id chosen by the app variant.
        val contactTitle = stringResources.getString(
            stringResources.variant().select(remember { DefaultStringId(1) }, remember { AlternateStringId(1) })
        )
        // remember keeps the same id objects across recompositions, so select gets the same pair
        // each time.
        val contactSubtitle = stringResources.getString(
            stringResources.variant().select(remember { DefaultSubtitleId(0) }, remember { AlternateSubtitleId(0) })
        )
        val contactModifier = Modifier.padding(top = 16.dp).testTag("People.Screen.Contact")

        // With no contacts the card gets an empty tag string instead of a formatted count. With 3
        // contacts, the value 3 is formatted into the chosen string.
        val contactsCountText = if (uiModel.contactsCount == 0) {
            ""
        } else {
            stringResources.getString(
                stringResources.variant().select(remember { DefaultCountId(0) }, remember { AlternateCountId(0) }),
                uiModel.contactsCount
            )
        }

        FenlaRoClickableCard(
            contactTitle, contactSubtitle, contactsCountText, onContactClick, contactModifier
        )
    }
}
