/*
 * Draws the camera snapshot loading screen from a BrineRioUiState. LoadingScreen turns the
 * progress step into a string resource and passes it, with a loading flag and the cancel callback,
 * to LoadingContent. LoadingContent lays out a title, a two-stage Lottie animation, the step text
 * and a cancel button. When the state carries an API error, the animation pauses and ErrorMessage
 * raises a confirm dialog whose texts come from errorTextIds. The cancel button and the dialog's
 * confirm both call the same callback.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.ui2.Button
import app.ui2.showConfirmDialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvozo.crow.R
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.models.error.ApiError
import com.selvozo.utils.displaymetrics.DisplayScale
import com.selvozo.utils.displaymetrics.FontScale
import com.selvozo.utils.displaymetrics.displayMetrics
import com.selvozo.utils.displaymetrics.displayScale
import com.selvozo.utils.displaymetrics.fontScale
import modifiers.screenRoot

/**
 * The caller owns the state and decides what cancelling does; this screen only forwards
 * onCancelClick.
 */
@Composable
fun LoadingScreen(
    uiState: BrineRioUiState,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .screenRoot()
            .testTag("Cameras.Loading.Screen")
    ) {
        // Any progress value not listed here maps to null, which LoadingContent shows as an empty
        // string, so the step line stays blank.
        val progressStep = when (uiState.progress) {
            BrineRioViewModel.SnapshotProgress.Step2 -> R.string.snapshot_progress_step_2
            BrineRioViewModel.SnapshotProgress.Step3 -> R.string.snapshot_progress_step_3
            BrineRioViewModel.SnapshotProgress.Step4 -> R.string.snapshot_progress_step_4
            BrineRioViewModel.SnapshotProgress.Step5 -> R.string.snapshot_progress_step_5
            BrineRioViewModel.SnapshotProgress.Step6 -> R.string.snapshot_progress_step_6
            BrineRioViewModel.SnapshotProgress.Step7 -> R.string.snapshot_progress_step_7
            BrineRioViewModel.SnapshotProgress.Step8 -> R.string.snapshot_progress_step_8
            BrineRioViewModel.SnapshotProgress.Step9 -> R.string.snapshot_progress_step_9
            BrineRioViewModel.SnapshotProgress.Step10 -> R.string.snapshot_progress_step_10
            else -> null
        }
        LoadingContent(
            textStep = progressStep,
            isLoading = uiState.apiError == null,
            onCancel = onCancelClick
        )
        // Composed after LoadingContent inside the Box, so it is drawn above it, and only while
        // apiError is non-null.
        uiState.apiError?.let { ErrorMessage(error = it, onConfirm = onCancelClick) }
    }
}

@Composable
private fun LoadingContent(
    @StringRes
    textStep: Int?,
    isLoading: Boolean,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(AppTheme.colors.background.primary)
            .fillMaxSize()
    ) {
        // Play the intro animation once, then switch to the looping one.
        val isLooping = remember { mutableStateOf(false) }
        // The resource depends on isLooping, so flipping the flag makes rememberLottieComposition
        // load the loop file instead of the intro.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                if (isLooping.value) R.raw.camera_loading_loop else R.raw.camera_loading_intro
            )
        )
        // The intro runs once; after the switch the loop repeats forever. isPlaying follows
        // isLoading, so an error freezes whichever stage is showing.
        val progress = animateLottieCompositionAsState(
            composition = composition.value,
            isPlaying = isLoading,
            iterations = if (isLooping.value) LottieConstants.IterateForever else 1
        )
        // Reading progress.value here recomposes this block on each animation frame; when the
        // single intro pass reaches 1f the flag is set, and nothing here sets it back to false.
        if (progress.value == 1f) {
            isLooping.value = true
        }

        // A large display or font scale shrinks the vertical spacing, e.g. the title's top padding
        // drops from 180.dp to 90.dp and the step text's from 64.dp to 32.dp.
        val isLargeScale = AppTheme.displayMetrics.displayScale >= DisplayScale.LARGER ||
            AppTheme.displayMetrics.fontScale >= FontScale.LARGE

        Text(
            text = stringResource(id = R.string.camera_loading_title),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = if (isLargeScale) 90.dp else 180.dp,
                    end = 16.dp,
                    bottom = if (isLargeScale) 60.dp else 106.dp
                )
                .fillMaxWidth()
                .testTag("Cameras.Loading.Title"),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline
        )

        LottieAnimation(
            composition = composition.value,
            progress = { progress.value },
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTag("Cameras.Loading.Animation")
        )

        // A null step id gives an empty string, so the text and its padding stay in the layout.
        Text(
            text = textStep?.let { stringResource(id = textStep) } ?: "",
            modifier = Modifier
                .padding(
                    start = 32.dp,
                    top = if (isLargeScale) 32.dp else 64.dp,
                    end = 32.dp,
                    bottom = 160.dp
                )
                .fillMaxWidth()
                .testTag("Cameras.Loading.Progress.Text"),
            color = AppTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body
        )

        Button(
            text = stringResource(id = R.string.cancel),
            buttonType = ButtonType.Secondary,
            buttonSize = ButtonSize.Large,
            onClick = onCancel,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("Cameras.Loading.Cancel")
        )

    }
}

/**
 * LoadingScreen calls this only with a non-null error; a null would fall through to the generic
 * texts in errorTextIds.
 */
@Composable
private fun ErrorMessage(
    error: ApiError?,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {

    val (title, message) = errorTextIds(error)
    showConfirmDialog(
        title = stringResource(title),
        confirm = stringResource(id = R.string.ok),
        onConfirm = { onConfirm() },
        modifier = modifier,
        message = stringResource(id = message),
    )
}

/**
 * Returns title and message string ids as a pair: Timeout and SystemNotResponding share one pair,
 * Forbidden keeps the generic title with its own message, and null or any other error gets the
 * generic pair.
 */
private fun errorTextIds(error: ApiError?): Pair<Int, Int> {
    return when (error) {
        is ApiError.ConnectionProblem -> R.string.errorTitleConnection to R.string.errorGeneralError
        is ApiError.Timeout, is ApiError.SystemNotResponding -> R.string.timeoutTitle to R.string.timeoutMessage
        is ApiError.PanelBusyError -> R.string.panel_busy_title to R.string.panel_busy_message
        is ApiError.Forbidden -> R.string.errorTitleGeneric to R.string.CamerasErrorThreatLevel
        else -> R.string.errorTitleGeneric to R.string.errorMessageGeneric
    }
}
