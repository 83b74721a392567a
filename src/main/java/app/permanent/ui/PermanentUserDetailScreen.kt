/*
 * Draws one permanent user as a card with top spacing, where a tap anywhere on the card runs
 * onClick and PermanentUserCardContent draws the body.
 */
package app.permanent.ui

import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.CardContainer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
fun PermanentUserDetailScreen(
    theme: AppTheme,
    onClick: () -> Unit,
    model: PermanentUserDetailUiModel,
) {
    // Padding comes before clickable, so the top spacing is outside the tap area and only the card
    // itself responds.
    CardContainer(
        modifier =
            Modifier
                .padding(top = ContactsDimens.itemSpacing)
                .clickable(onClick = onClick),
    ) {
        PermanentUserCardContent(theme, model)
    }
}
