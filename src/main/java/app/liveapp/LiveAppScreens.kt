package app.liveapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.modifier.exposeTestTag
import app.panel.ui.BadgeDimens
import app.panel.ui.PanelCard
import app.panel.ui.PanelTheme
import app.panel.ui.Spacing
import app.text.scaledLineHeight
import app.ui2.BannerVariant
import app.ui2.ListRow
import app.ui2.StatusBadge
import com.selvozo.jupiter.models.liveapp.LiveAppState

@Composable
public fun errorContent(
    errorRes: Int,
    title: String?,
    footerString: String,
    shortFooterString: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    message: String?,
    onClick: () -> Unit,
) {
    PanelCard {
        Column {
            // An explicit title wins over errorRes; the message line is left out entirely when
            // null.
            Text(text = title ?: stringResource(errorRes))
            if (message != null) {
                Text(text = message)
            }
            Text(text = footerString)
        }
    }
}

@Composable
public fun actionButton(
    iconRes: Int,
    text: String,
    modifier: Modifier,
    subText: String,
    onClick: () -> Unit,
) {
    ListRow(
        value = Unit,
        title = { Text(text = text) },
        icon = { Icon(painter = painterResource(iconRes), contentDescription = null) },
        action = {},
        modifier = modifier.fillMaxSize(),
        onClick = onClick,
        subtitle = { Text(text = subText) },
    )
}

@Composable
public fun infoRow(
    listState: LazyListState,
    count: Int,
    style: LiveAppItemStyle,
    shape: Shape,
    color: Color,
    contentColor: Color,
    itemState: State<*>,
    modifier: Modifier,
) {
    // Height is fixed at 54dp on top of whatever the caller's modifier sets.
    LazyRow(
        modifier = modifier.height(54.dp),
        state = listState,
        horizontalArrangement = Arrangement.Center,
    ) {
        // One shaped, coloured box per index; a count of 0 leaves the row empty.
        items(count) {
            Box(modifier = Modifier.background(color = color, shape = shape))
        }
    }
}

@Composable
public fun liveAppContent(
    liveAppState: LiveAppState,
    loadingRes: Int,
    footerString: String,
    shortFooterString: String,
    errorRes: Int,
    modifier: Modifier = Modifier,
    progress: Float = 1f,
    errorTitle: String? = null,
    errorMessage: String? = null,
    enabled: Boolean = false,
    showWarning: Boolean = false,
    onClick: () -> Unit = {},
    content: (@Composable () -> Unit)?,
) {
    Box(modifier = modifier) {
        // Only Result reaches the content slot; multiple is true only when data holds more than
        // one entry, so zero or one entry gives false.
        when (liveAppState) {
            is LiveAppState.Loading -> loadingIndicator(loadingRes, enabled, progress)
            is LiveAppState.Error -> errorContent(
                errorRes,
                errorTitle,
                footerString,
                shortFooterString,
                enabled,
                message = errorMessage,
                onClick = onClick,
            )
            is LiveAppState.Result -> resultContent(
                liveAppState,
                footerString,
                shortFooterString,
                enabled = enabled,
                multiple = liveAppState.data.size > 1,
                content = content,
            )
        }
        // Drawn after the state content in the same Box, so the badge sits on top of it at the
        // top-end corner, inset 4dp.
        if (showWarning) {
            StatusBadge(
                "!",
                BannerVariant.Warning,
                Modifier
                    .padding(end = 4.dp, bottom = 4.dp)
                    .align(Alignment.TopEnd)
                    .testTag("Live.App.Warning.Badge")
                    .exposeTestTag(),
                BadgeDimens.size,
                Spacing.small,
            )
        }
    }
}

@Composable
public fun PanelTheme.footerText(
    text: String,
    shortText: String,
) {
    // Remembered with no key, so this holds whichever string was set first, or the short fallback,
    // across recompositions; later changes to text are not picked up.
    val displayedText = remember { mutableStateOf(text) }
    Text(
        text = displayedText.value,
        modifier = Modifier.fillMaxWidth(),
        color = colors.text.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        // Falls back to the short text once the full text gets ellipsized.
        onTextLayout = {
            if (displayedText.value != shortText && it.isLineEllipsized(0)) {
                // Setting the state triggers a new layout with the short text. The != check stops
                // it from being set again if the short text also gets ellipsized.
                displayedText.value = shortText
            }
        },
        style = scaledLineHeight(typography.caption, 1.5f),
    )
}

@Composable
public fun loadingIndicator(
    loadingRes: Int,
    enabled: Boolean,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    PanelCard {
        Column {
            Text(text = stringResource(loadingRes))
            // With the default progress of 1f from liveAppContent, the bar shows as full.
            LinearProgressIndicator(progress = { progress })
        }
    }
}

@Composable
public fun resultContent(
    liveAppState: LiveAppState,
    footerString: String,
    shortFooterString: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    multiple: Boolean,
    content: (@Composable () -> Unit)?,
) {
    PanelCard {
        Column {
            // A null content leaves only the footer in the card.
            content?.invoke()
            Text(text = footerString)
        }
    }
}
