/*
 * Material Text whose string is looked up from a resource id. Every other parameter passes through
 * unchanged, with defaults of no colour override, clipping, unlimited lines and the current
 * LocalTextStyle.
 */
package app.ui.country

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** A text whose string is read from the resource [resId]. */
@Composable
fun TextFromResource(
    resId: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // stringResource resolves resId against the resources of the current composition, so an id
    // with no string behind it throws Resources.NotFoundException.
    Text(
        text = stringResource(resId),
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}
