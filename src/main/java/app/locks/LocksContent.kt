/*
 * Draws the locks screen in Jetpack Compose. showLocksScreen remembers two snackbar host states, a
 * coroutine scope and a showSettings flag. It places LocksTopBar inside TwoSnackbarHosts and
 * passes it every callback, turning lock-based callbacks into serial-based ones. showLocksError
 * picks an alert from a LocksErrorDto and gives each alert the same retry callback. showLockItem
 * renders one LockUiModel as a toggle row whose enabled state, scale and click handling follow the
 * lock's status fields.
 */
package app.locks

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.alert.NoConnectionAlert
import app.alert.NotRespondingAlert
import app.alert.WarningAlert
import app.lanredex.place.rememberColorFilter
import app.paging.withSemantics
import app.media.ErrorStringMapper
import androidx.compose.ui.draw.scale
import androidx.compose.foundation.clickable
import app.panel.ui.AppTheme
import app.ui2.ToggleListItem
import app.ui2.TwoSnackbarHosts
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.model.LockUiModel
import com.selvozo.data.ixrivia.dto.LocksErrorDto
import com.selvozo.domain.panel.model.locks.LockStatusModel
import com.selvozo.models.error.ApiError

@Composable
fun showLocksScreen(
    uiState: LocksUiState,
    onActionClick: () -> Unit,
    onBackClick: () -> Unit,
    onCheckedChange: (String, Boolean) -> Unit,
    onErrorShow: () -> Unit,
    onSuccess: () -> Unit,
    onRefresh: () -> Unit,
    onSettingsClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Both host states are remembered, so queued snackbars survive recomposition; the second one,
    // sheetState, backs the second host and is also handed to LocksTopBar.
    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Starts false; LocksTopBar receives the MutableState itself, so it can both read and change
    // it.
    val showSettings = remember { mutableStateOf(false) }

    // The lambdas built for LocksTopBar reduce a LockUiModel to its serial, and the toggle lambda
    // also reorders its arguments from (checked, lock) to (serial, checked).
    TwoSnackbarHosts(
        firstSnackbarHostState = snackbarHostState,
        secondSnackbarHostState = sheetState,
        firstSnackbar = { snackbarData -> Snackbar(snackbarData) },
        secondSnackbar = { snackbarData -> Snackbar(snackbarData) },
        modifier = modifier.withSemantics(),
        content = {
            LocksTopBar(showSettings, onRefresh, onBackClick, onActionClick, uiState, { lock -> onSettingsClick(lock.serial) }, { checked, lock -> onCheckedChange(lock.serial, checked) }, onErrorShow, coroutineScope, onSuccess, sheetState, snackbarHostState)
        }
    )
}

@Composable
fun showLocksError(lockError: LocksErrorDto, onRetry: () -> Unit) {
    // A DataInconsistency error shows a plain warning with no specific message, while an Error is
    // resolved further by its wrapped ApiError.
    when (lockError) {
        is LocksErrorDto.DataInconsistency -> WarningAlert(onRetry = onRetry)
        is LocksErrorDto.Error -> {
            // ConnectionProblem gives the no-connection alert and SystemNotResponding the
            // not-responding alert; any other ApiError becomes a warning whose text id comes from
            // ErrorStringMapper.
            when (lockError.error) {
                is ApiError.ConnectionProblem ->
                    NoConnectionAlert(onRetry = onRetry)

                is ApiError.SystemNotResponding ->
                    NotRespondingAlert(retryAction = onRetry)

                else -> WarningAlert(
                    message = ErrorStringMapper.apiErrorMessageId(
                        lockError.error
                    ), onRetry = onRetry
                )
            }
        }
    }
}

@Composable
fun LockUiModel.showLockItem(
    onItemClick: (LockUiModel) -> Unit,
    onCheckedChange: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Loaded from a raw resource and remembered; the delegated value is null until the composition
    // has been parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lock_switch_animation))

    // Plays the switch animation forwards when locked and backwards otherwise
    val animatable = animateLottieCompositionAsState(
        composition = composition,
        speed = if (lockStatus == LockStatusModel.Locked) 1f else -1f,
    )

    val contentColor = AppTheme.colors.content.primary
    val dynamicProperties = rememberLottieDynamicProperties(rememberColorFilter(contentColor))

    // The switch is checked only for LockStatusModel.Locked. While unknownOrLoadingStatus holds,
    // the row is disabled and drawn at 70% scale. Row clicks pass the whole model only when
    // showSettingsFooter is true, while the switch passes just the serial.
    ToggleListItem(
        text = label,
        checked = lockStatus == LockStatusModel.Locked,
        modifier = modifier
            .padding(bottom = 8.dp)
            .testTag("Locks.List.Item")
            .scale(if (unknownOrLoadingStatus) 0.7f else 1f)
            .clickable(enabled = showSettingsFooter) { onItemClick(this@showLockItem) },
        textStyle = AppTheme.typography.body,
        isLoading = isLoading(),
        supportingText = lockStatusLabel,
        enabled = !unknownOrLoadingStatus,
        onCheckedChange = { checked -> onCheckedChange(serial, checked) },
    )
}
