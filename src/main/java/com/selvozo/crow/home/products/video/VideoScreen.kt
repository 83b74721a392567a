/*
 * Renders the video screen from a VideoUiState: a header, a description, the video apps section
 * and, once rules have loaded, a list of cameras. VideoScreen shows a short snackbar when the
 * state becomes Error, mapping the ApiError to a string through ErrorStringMapper. Clicks are not
 * handled here; they are passed up through onVideoAppClick and onCameraClick.
 */
package com.selvozo.crow.home.products.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.media.ErrorStringMapper
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.HeaderSpacing
import app.panel.ui.ProvideContent
import app.panel.ui.AppTheme.stringResource
import app.ui2.Divider
import app.ui2.JupiterHeader
import app.ui2.SnackbarHostWithModifier
import app.ui2.TitledListItem
import com.selvozo.crow.R
import com.selvozo.models.videorecording.VideoRecordingResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import scroll.rememberScreenScrollState
import scroll.screenScroll

/**
 * Wraps VideoScreenContent2 in ProvideContent and forwards only the click callback to it.
 */
@Composable
fun VideoAppsSection(
    onVideoAppClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        VideoScreenContent2(
            onVideoAppClick = onVideoAppClick,
        )
    }
}

/**
 * The caller supplies the state, which defaults to Loading, so a caller that passes none gets the
 * header indicator and no list.
 */
@Composable
fun VideoScreen(
    onVideoAppClick: () -> Unit,
    modifier: Modifier,
    state: VideoUiState = VideoUiState.Loading,
    onCameraClick: (VideoRecordingResponse) -> Unit,
) {
    // The host state and scope are remembered, so they survive recomposition and a snackbar in
    // progress is not lost when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    SnackbarHostWithModifier(
        snackbarHostState,
        VideoScreenLambdas.snackbarContent,
        modifier = modifier.testTag("Video.Screen"),
    ) {
        val stringProvider = AppTheme.stringProvider()
        // Keyed on state, so the block reruns only when the state differs from the previous one by
        // equals; recomposition alone does not show the snackbar again.
        LaunchedEffect(state) {
            if (state is VideoUiState.Error) {
                val message = stringProvider.getStringById(
                    ErrorStringMapper.apiErrorMessageId((state as VideoUiState.Error).apiError)
                )
                // showSnackbar suspends until the snackbar is dismissed or times out; launching it
                // in the remembered scope, not the effect's own, means a later state change, which
                // cancels this effect, does not cancel the snackbar.
                scope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short,
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors().background.primary)
                .screenScroll(rememberScreenScrollState())
        ) {
            JupiterHeader(
                title = stringResource(R.string.video),
                modifier = Modifier
                    .testTag("Video.Screen.Header")
                    .padding(bottom = 8.dp),
            ) {
                // The Divider sized as an indicator appears only while loading; Success and Error
                // leave the header content empty.
                if (state == VideoUiState.Loading) Divider(modifier = Modifier.size(HeaderSpacing.indicatorSize))
            }
            Text(
                text = stringResource(R.string.video_screen_description, AppTheme.appName()),
                style = AppTheme.typography().body,
                color = AppTheme.colors().text.secondary,
                modifier = Modifier
                    .padding(
                        bottom = 8.dp,
                    )
            )
            VideoAppsSection(onVideoAppClick = onVideoAppClick)
            // Success with an empty list still renders CameraList, which then draws an empty
            // column with only its bottom padding; the subsection title and text are skipped.
            if (state is VideoUiState.Success) {
                if (state.data.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.video_subsection_title),
                        style = AppTheme.typography().title,
                        color = AppTheme.colors().text.secondary,
                        modifier = Modifier.padding(top = 20.dp, bottom = 8.dp)
                            .testTag("Video.Screen.Description.Title")
                    )
                    Text(
                        text = stringResource(R.string.video_sub_text),
                        style = AppTheme.typography().body,
                        color = AppTheme.colors().text.secondary,
                        modifier = Modifier.padding(bottom = ContactsDimens.itemSpacing)
                            .testTag("Video.Screen.Description.Subtitle")
                    )
                }

                CameraList(
                    cameras = state.data.toImmutableList(),
                    onCameraClick = onCameraClick,
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
fun CameraList(
    cameras: ImmutableList<VideoRecordingResponse>,
    modifier: Modifier = Modifier,
    onCameraClick: (VideoRecordingResponse) -> Unit
) {
    Column(
        modifier = modifier.padding(bottom = ContactsDimens.itemSpacing)
            .fillMaxWidth()
            .testTag("Video.Screen.List.Camera")
    ) {
        cameras.forEach {
            // A null name becomes an empty string, and the same value is used as title and test
            // tag, so cameras with equal names share a tag.
            val name = it.name.orEmpty()
            TitledListItem(
                title = name,
                leading = VideoScreenLambdas.rulesIconContent,
                modifier = Modifier
                    .padding(bottom = ContactsDimens.itemSpacing)
                    .testTag(name)
                    .semantics(mergeDescendants = true) { },
                trailing = VideoScreenLambdas.consentIconContent,
                onClick = { onCameraClick(it) }
            )
        }
    }
}
