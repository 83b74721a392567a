/*
 * Renders the annex arm-state tile. The caller's state goes through liveAppContent, and its
 * content lambda gets the ui model. When the model is non-null, the lambda draws a card with a
 * toggle, a state icon, a state label and a status line. Toggle changes go straight to
 * onAnnexChange. The composable keeps no state of its own, so the card shows whatever the next
 * liveAppState carries.
 */
@file:JvmName("AnnexComposables")

package app.liveapp2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.liveapp.liveAppContent
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.panel.ui.JupiterContext
import ui.scaledStyle
import app.paging.withTestTag
import app.ui2.InfoCard
import app.ui2.JupiterCard
import com.selvozo.crow.home.allefen.annex.model.AnnexArmState
import com.selvozo.crow.home.allefen.annex.model.AnnexDataStatus
import com.selvozo.crow.home.allefen.annex.model.LiveAppAnnexUiModel
import com.selvozo.crow.home.allefen.annex.model.drawableIcon
import com.selvozo.crow.home.allefen.annex.model.stringIdForAnnex
import com.selvozo.jupiter.models.liveapp.LiveAppState
import com.selvozo.R

/**
 * The elevation argument is used twice, as the scale for liveAppContent and as the card's
 * elevation. The enabled argument goes only to liveAppContent and is not applied to the toggle.
 */
@Composable
fun AnnexScreen(
  liveAppState: LiveAppState<LiveAppAnnexUiModel>,
  footerString: String,
  shortFooterString: String,
  onAnnexChange: (Boolean) -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  elevation: Float,
)
{
  // The string and typography lookups used further down are made inside this block.
  JupiterContext {
    // Both the icon and the fallback icon use the same drawable, and the warning is turned off.
    liveAppContent(
      liveAppState = liveAppState,
      iconRes = R.drawable.annex_composables_ids,
      footerString = footerString,
      shortFooterString = shortFooterString,
      fallbackIconRes = R.drawable.annex_composables_ids,
      modifier = modifier,
      scale = elevation,
      null,
      contentDescription = string(R.string.smart_plug_item_get_translated_string),
      enabled = enabled,
      showWarning = false,
      null,
    ) { data: LiveAppAnnexUiModel? ->
      if (data != null) {
        // The card is drawn only for non-null data. The toggle is checked only when the state is
        // Armed. While dataStatus is Loading, the toggle is disabled and shows its loading
        // indicator.
        JupiterCard(
          data,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("Annex"),
          elevation = elevation,
          topRight = {
            InfoCard(
              checked = data.annexArmState == AnnexArmState.Armed,
              onCheckedChange = onAnnexChange,
              modifier = Modifier.padding(top = 10.dp),
              enabled = data.dataStatus != AnnexDataStatus.Loading,
              loading = data.dataStatus == AnnexDataStatus.Loading,
            )
          },
          leading = {
            Icon(
              painterResource(data.annexArmState.drawableIcon),
              contentDescription = null,
              modifier = Modifier
                .padding(top = 10.dp)
                .size(HeaderSpacing.iconSize),
            )
          },
          trailing = {
            Text(
              string(data.annexArmState.stringIdForAnnex),
              modifier = Modifier.withTestTag("Annex.Label"),
              style = scaledStyle(typography.title.copy(lineHeight = 22.sp), 1.5f),
              maxLines = 2,
              overflow = TextOverflow.Ellipsis,
            )
          },
          content = {
            Text(
              text = if (data.dataStatus == AnnexDataStatus.Loading) {
                // Loading is checked before the arm state. For example, Loading with Unknown shows
                // the loading string, not the Unknown message.
                AppTheme.resolveString(R.string.annex_composables_resolve_string)
              } else {
                // When data is not loading, only the Unknown state gets a message. Armed or any
                // other known state shows empty text.
                if (data.annexArmState == AnnexArmState.Unknown) {
                  AppTheme.resolveString(R.string.smart_plug_item_get_translated_string)
                } else {
                  ""
                }
              },
              modifier = Modifier
                .padding(top = 4.dp)
                .withTestTag("Annex.Timestamp"),
              style = scaledStyle(typography.caption.copy(lineHeight = 16.sp), 1.3f),
              color = if (data.annexArmState == AnnexArmState.Unknown) {
                // The color depends only on the arm state. A Loading card whose state is Unknown
                // therefore shows the loading text in the secondary color.
                AppTheme.colors.content.secondary
              } else {
                AppTheme.colors.content.primary
              },
              maxLines = 1,
              overflow = TextOverflow.Ellipsis,
            )
          },
        )
      }
    }
  }
}
