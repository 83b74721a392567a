/*
 * Chooses a lock's leading icon. It shows a static drawable for each lock status, or the caller's
 * Lottie spinner while a status change is pending and the lock is enabled.
 */
package liveapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.HeaderSpacing
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.selvozo.crow.home.allefen.doorlock.model.LiveAppLockItemModel
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.R

@Composable
internal fun LockStatusIcon(
    model: LiveAppLockItemModel,
    spinnerAnimation: LottieAnimationState,
    spinnerColorFilter: LottieDynamicProperties,
    animationState: LottieCompositionResult
) {
    // The when is an expression with no else branch, so it must stay exhaustive: adding a
    // LockStatusModel value means adding a branch here.
    val openIconRes = when (model.lockStatus) {
        LockStatusModel.Locked -> R.drawable.ic_locks_closed
        LockStatusModel.Unlocked -> R.drawable.ic_locks_open
        LockStatusModel.Unknown -> R.drawable.ic_locks_pending
    }

    // Spinner and static icon share this padding and the same HeaderSpacing.iconSize, so switching
    // between them does not shift the layout.
    val iconModifier = Modifier
        .padding(top = 10.dp)

    // While a status change is pending, the lottie spinner replaces the static icon
    if (model.statusChanged && model.isEnabled()) {
        // Progress is passed as a lambda, so each frame reads the caller's current animation
        // progress. The composition value is null until loading finishes.
        LottieAnimation(
            composition = animationState.value,
            progress = { spinnerAnimation.progress },
            modifier = iconModifier.size(HeaderSpacing.iconSize),
            dynamicProperties = spinnerColorFilter
        )
    } else {
        // A null contentDescription means accessibility services don't announce the icon.
        Icon(
            painter = painterResource(id = openIconRes),
            contentDescription = null,
            modifier = iconModifier.size(HeaderSpacing.iconSize)
        )
    }
}
