/*
 * Draws one lock's status marker. When the status has just changed to a known value, it plays a
 * Lottie animation driven by state the caller supplies. Otherwise it shows a static tinted
 * drawable chosen from the lock's status. Both branches share one modifier, so the animation and
 * the icon fill the same medium-size slot with trailing padding.
 */
package app.locks

import androidx.compose.foundation.layout.padding
import com.selvozo.crow.R
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.IconSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.domain.panel.model.locks.LockStatusModel

@Composable
fun LockStatusIcon(
    lock: LockUiModel,
    animationState: LottieAnimationState,
    dynamicProperties: LottieDynamicProperties,
    compositionResult: LottieCompositionResult
) {
    val modifier = Modifier
        .size(IconSize.medium)
        .padding(end = 8.dp)
    // The animation is used only when statusChanged is true and the status is neither unknown nor
    // loading. Progress is passed as a lambda reading the caller-owned animation state, so each
    // frame picks up the current value.
    if (lock.statusChanged && !lock.unknownOrLoadingStatus) {
        LottieAnimation(
            composition = compositionResult.value,
            progress = { animationState.progress },
            modifier = modifier,
            dynamicProperties = dynamicProperties
        )
    } else {
        // The when has no else branch and is used as a value, so it must cover every
        // LockStatusModel case; a new status needs its own drawable here.
        val statusIconRes = when (lock.lockStatus) {
            LockStatusModel.Locked -> R.drawable.ic_locks_closed
            LockStatusModel.Unlocked -> R.drawable.ic_locks_open
            LockStatusModel.Unknown -> R.drawable.ic_locks_pending
        }
        Icon(
            painter = painterResource(id = statusIconRes),
            contentDescription = null,
            modifier = modifier,
            tint = AppTheme.colors.icon.primary
        )
    }
}
