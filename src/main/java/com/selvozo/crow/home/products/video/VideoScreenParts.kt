/*
 * Draws the video screen's app card and supplies the composables that its list uses for the
 * snackbar and header icons. VideoScreenContent2 reads the app name from AppTheme and passes it to
 * VideoCardContent, which stacks an image over a centred row holding caption text and an icon.
 * VideoScreenLambdas keeps each composable lambda in a val of an object, so every caller gets the
 * same instance.
 */
package com.selvozo.crow.home.products.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.HeaderSpacing
import app.ui2.ErrorSnackbar
import com.selvozo.R

/*
 * Source form of the compiled Compose pieces that VideoScreen calls (app/video/hilt/VideoScreenContent2.kt,
 * VideoScreenLambdas.kt and VideoCardContent.kt, kept as given): the video-app card and the list's icons.
 */

/** The card that opens the video app: the app's name in its text, the whole card one click target. */
@Composable
fun VideoScreenContent2(onVideoAppClick: () -> Unit) {
    val label = AppTheme.appName()
    // Modifier order matters here: clickable comes first, so the click and its Button role cover
    // the whole card. mergeDescendants = true then makes the card's children read as one
    // accessibility and test node, found by the tag.
    Card(
        modifier = Modifier
            .clickable(role = Role.Button, onClick = onVideoAppClick)
            .testTag("Video.Screen.Card")
            .semantics(mergeDescendants = true) { },
    ) {
        // The label fills the format argument of R.string.video_card_content, so the resource's
        // placeholder decides where the app name appears in the caption.
        VideoCardContent(label)
    }
}

@Composable
fun VideoCardContent(message: String) {
    Column {
        // A null content description leaves the picture out of accessibility output; the merged
        // card node speaks only the caption.
        Image(painterResource(R.drawable.video_card_content_021e), null)
        // background comes before padding, so the surface colour also fills the 3.dp top and 5.dp
        // bottom padding around the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface.primary)
                .padding(top = 3.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                AppTheme.stringResource(R.string.video_card_content, message),
                color = AppTheme.colors.text.accent,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption,
            )
            Icon(painterResource(R.drawable.video_card_content), null, tint = AppTheme.colors.text.accent)
        }
    }
}

/** The composable lambdas that VideoScreen hands to its snackbar host and camera rows. */
internal object VideoScreenLambdas {
    val snackbarContent: @Composable (SnackbarData) -> Unit = { ErrorSnackbar(it) }

    val rulesIconContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.switchable_lambda_painter), null, Modifier.size(HeaderSpacing.Start), tint = AppTheme.colors.text.primary)
    }

    /**
     * padding follows size, so the 8.dp end padding comes out of the HeaderSpacing.Large box and
     * the drawn icon is narrower than that box.
     */
    val consentIconContent: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.dalsa_tro_icon_lambda_dalsa_tro_granted), null, Modifier.size(HeaderSpacing.Large).padding(end = 8.dp),
            tint = AppTheme.colors.text.primary,
        )
    }
}
