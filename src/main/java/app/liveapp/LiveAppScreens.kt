/*
 * Compose building blocks for a live app card, with liveAppContent as the entry point. It picks
 * the body from the LiveAppState: a loading bar, an error card, or a result card that hands each
 * data entry to the caller's content slot. The error and result cards share footerText, which
 * swaps to a short string when the full one does not fit. The click action and the optional
 * warning badge sit on a Box wrapped around whichever body is shown.
 */
@file:JvmName("LiveAppScreenKt")

package app.liveapp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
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
import app.util.exposeTestTag
import app.panel.ui.AppTheme
import app.panel.ui.Spacing
import ui.scaledStyle
import app.ui2.CardContainer
import app.ui2.PillBadge
import app.ui2.TitledListItem
import com.selvozo.jupiter.component.PillStyle
import com.selvozo.jupiter.models.liveapp.LiveAppState

/**
 * The fallback card for the Error state; liveAppContent passes its defaultValue as title and its
 * contentDescription as message.
 */
@Composable
public fun errorContent(
    iconRes: Int,
    title: String?,
    footerString: String,
    shortFooterString: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    message: String?,
    onClick: () -> Unit,
) {
    CardContainer(modifier) {
        Column {
            // The fallback icon, with the placeholder value below it when one is given; the
            // message line is left out entirely when null.
            Icon(painter = painterResource(iconRes), contentDescription = message)
            if (title != null) {
                Text(text = title)
            }
            if (message != null) {
                Text(text = message)
            }
            // The same footer as the result card, so the footer line looks alike in both states.
            AppTheme.footerText(footerString, shortFooterString)
        }
    }
}

/**
 * A list row with a leading icon, a title and a subtitle; the icon has no description because the
 * title text already names the action.
 */
@Composable
public fun actionButton(
    iconRes: Int,
    text: String,
    modifier: Modifier,
    subText: String,
    onClick: () -> Unit,
) {
    TitledListItem(
        title = text,
        leading = { Icon(painter = painterResource(iconRes), contentDescription = null) },
        modifier = modifier.fillMaxSize(),
        subtitle = subText,
        onClick = onClick,
    )
}

/**
 * A 54dp-tall horizontal lazy list of count entries, centred when they fit, scrolling through the
 * caller's listState; each entry is a Box painted in color and clipped to shape.
 */
@Composable
public fun infoRow(
    listState: LazyListState,
    count: Int,
    shape: Shape,
    color: Color,
    contentColor: Color,
    itemState: State<*>,
    modifier: Modifier,
) {
    LazyRow(
        modifier = modifier.height(54.dp),
        state = listState,
        horizontalArrangement = Arrangement.Center,
    ) {
        items(count) {
            Box(modifier = Modifier.background(color = color, shape = shape))
        }
    }
}

@Composable
public fun <T> liveAppContent(
    liveAppState: LiveAppState<T>,
    iconRes: Int,
    footerString: String,
    shortFooterString: String,
    fallbackIconRes: Int,
    modifier: Modifier = Modifier,
    scale: Float = 1f,
    defaultValue: String? = null,
    contentDescription: String? = null,
    enabled: Boolean = false,
    showWarning: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable (T?) -> Unit,
) {
    // A null onClick leaves the card without a click action; enabled gates the one given.
    Box(modifier = if (onClick != null) modifier.clickable(enabled = enabled, onClick = onClick) else modifier) {
        // Exactly one body is shown per state, and this when covers Loading, Error and Result.
        // Error gets `onClick ?: {}` because errorContent needs a non-null lambda. For Result, a
        // data list with 2 or more entries sets multiple; a list with 1 or 0 entries does not.
        when (liveAppState) {
            is LiveAppState.Loading -> loadingIndicator(iconRes, enabled, scale)
            is LiveAppState.Error -> errorContent(
                fallbackIconRes,
                defaultValue,
                footerString,
                shortFooterString,
                enabled,
                message = contentDescription,
                onClick = onClick ?: {},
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
        // Declared after the state body, so the Box draws the badge on top of it, inset 4dp from
        // the top-end corner. The test tag, exposed through exposeTestTag, lets UI tests find it.
        if (showWarning) {
            PillBadge(
                "!",
                Modifier
                    .padding(end = 4.dp, top = 4.dp)
                    .align(Alignment.TopEnd)
                    .testTag("Live.App.Warning.Badge")
                    .exposeTestTag(),
                PillStyle.WARNING,
            )
        }
    }
}

/**
 * An extension on AppTheme, so colors and typography come from the theme without passing them in.
 */
@Composable
public fun AppTheme.footerText(
    text: String,
    shortText: String,
) {
    // Keyed on both strings, so this holds the full text, or the short fallback, across
    // recompositions, and starts again from the full text whenever either string changes.
    val displayedText = remember(text, shortText) { mutableStateOf(text) }
    // A single line with Ellipsis overflow is what makes isLineEllipsized(0) report that the full
    // text does not fit.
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
                // This state write recomposes the Text with shortText. If shortText is also cut
                // off, the guard keeps it from being written again, and the footer stays on the
                // short form until a string changes.
                displayedText.value = shortText
            }
        },
        style = scaledStyle(typography.caption, 1.5f),
    )
}

/**
 * The card shown while the state is Loading; the indeterminate bar gives no progress value.
 */
@Composable
public fun loadingIndicator(
    iconRes: Int,
    enabled: Boolean,
    scale: Float,
    modifier: Modifier = Modifier,
) {
    CardContainer(modifier) {
        Column {
            // The live app's icon, sized by scale, over an indeterminate bar.
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(Spacing.icon * scale))
            LinearProgressIndicator()
        }
    }
}

/**
 * The card for the Result state. Whether the caller's content slot is called once or once per
 * entry depends on multiple, which liveAppContent works out from the size of data.
 */
@Composable
public fun <T> resultContent(
    liveAppState: LiveAppState.Result<T>,
    footerString: String,
    shortFooterString: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    multiple: Boolean,
    content: @Composable (T?) -> Unit,
) {
    CardContainer(modifier) {
        Column {
            // One entry (or none, as null) fills the card; several are laid out side by side.
            if (multiple) {
                // items iterates data as a list, calling content once per element inside a
                // scrolling row.
                LazyRow { items(liveAppState.data) { content(it) } }
            } else {
                content(liveAppState.data.firstOrNull())
            }
            AppTheme.footerText(footerString, shortFooterString)
        }
    }
}
