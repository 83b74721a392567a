/*
 * Renders one lock as a card, but only when a model is present. It fills the card's slots with a
 * switch, a status icon, a label and a status line. The Lottie spinner's composition, animation
 * progress and colour filter are created here and passed down to LockStatusIcon, so the icon only
 * reads them.
 */
package liveapp.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import app.lanredex.place.rememberColorFilter
import app.panel.ui.AppTheme
import app.ui2.JupiterCard
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.R

@Composable
internal fun LockItemContent(
    theme: AppTheme,
    spacing: Dp,
    onClick: () -> Unit,
    onCheckedChange: (LiveAppLockItemModel, Boolean) -> Unit,
    model: LiveAppLockItemModel?
) {
    // A null model draws nothing, leaving the caller's slot empty.
    if (model != null) {
        // The composition loads asynchronously, so its value stays null until the raw resource has
        // been parsed.
        val customIconRes = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_lock_loading))
        // Plays forwards towards locked, backwards towards unlocked
        val spinnerAnimation = animateLottieCompositionAsState(
            composition = customIconRes.value,
            speed = if (model.lockStatus == LockStatusModel.Locked) 1f else -1f
        )

        // Wraps the theme's primary content colour as dynamic properties so the spinner is tinted
        // with it.
        val spinnerColorFilter = rememberLottieDynamicProperties(rememberColorFilter(theme.colors.content.primary))
        // The switch and icon slots close over model directly. The trailing and content slots
        // receive an item from the card, and LockTimestamp gets both that item and model.
        JupiterCard(
            data = model,
            topRight = { LockSwitchItem(model, onCheckedChange) },
            leading = { LockStatusIcon(model, spinnerAnimation, spinnerColorFilter, customIconRes) },
            trailing = { LockLabel(it, theme) },
            content = { LockTimestamp(theme, model, it) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("Lock"),
            elevation = spacing.value,
            onClick = onClick
        )
    }
}
