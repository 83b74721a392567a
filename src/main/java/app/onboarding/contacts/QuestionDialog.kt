/*
 * Renders one yes/no question step with a headline, two radio choices, an optional shaded note, an
 * optional illustration and a Back/Next button row. The selection is not stored here. The caller
 * passes selected as a nullable Boolean, where null means nothing has been chosen yet. Each radio
 * button reports a fixed true or false through onSelect, so the caller must feed the new value
 * back in for the radio buttons to change. The Next button depends on that same value and stays
 * disabled until selected is non-null.
 */
package app.onboarding.contacts

import androidx.compose.foundation.Image
import com.selvozo.crow.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.ContainerShape
import app.panel.ui.JupiterContext
import app.panel.ui.Padding
import app.ui2.Button
import app.ui2.ContentSurface
import app.ui2.ListItem
import app.ui2.RadioButtonGroup
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import kotlinx.collections.immutable.persistentListOf

/**
 * The note and iconRes values are optional, and each one hides its own block when it is null.
 */
@Composable
fun QuestionDialog(
    title: String,
    yes: String,
    no: String,
    note: String?,
    iconRes: Int?,
    onSelect: (Boolean) -> Unit,
    selected: Boolean?,
    onBack: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    JupiterContext {
        ContentSurface {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = Padding.large)
                    .padding(
                        top = 16.dp,
                        bottom = 36.dp
                    )
            ) {
                // The weighted, scrollable column fills the height above the button row, so a long
                // title or note scrolls while Back and Next stay fixed below it.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = title,
                        style = typography.headline
                    )

                    // The remembered lambdas below are created once and then reused, so they read
                    // onSelect through this state holder. That way they still call the latest
                    // callback after the caller recomposes with a new one, instead of keeping the
                    // first.
                    val onSelectState = rememberUpdatedState(onSelect)

                    // The checked flags come from selected: true checks only the first item, false
                    // checks only the second, and null checks neither. Each handler ignores the
                    // Boolean it receives and reports its own fixed answer.
                    RadioButtonGroup(
                        persistentListOf(
                            ListItem.RadioButtonItem(
                                title = yes,
                                checked = selected == true,
                                onChecked = remember(onSelectState) {
                                    { _: Boolean -> onSelectState.value(true) }
                                }
                            ),
                            ListItem.RadioButtonItem(
                                title = no,
                                checked = selected == false,
                                onChecked = remember(onSelectState) {
                                    { _: Boolean -> onSelectState.value(false) }
                                }
                            )
                        ),
                        Modifier.padding(top = 24.dp)
                    )

                    // The padding order matters here. The outer 24dp top padding is applied before
                    // the background, so it stays outside the shaded shape, while the 12dp padding
                    // comes after the background and spaces the icon and text inside it.
                    if (note != null) {
                        Row(
                            Modifier
                                .padding(top = 24.dp)
                                .background(colors.surface.secondary.color, ContainerShape)
                                .padding(12.dp)
                        ) {
                            Icon(
                                painter = painterResource(2131231124),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                    .size(24.dp)
                            )

                            Text(
                                text = note,
                                style = typography.caption
                            )
                        }
                    }

                    // The caller supplies the drawable id, and the image fills the column width
                    // while scaling to fill its height.
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 28.dp),
                            contentScale = ContentScale.FillHeight
                        )
                    }

                    Spacer(Modifier.weight(1f))
                }

                // The button row sits outside the scrolling column, so it stays at the bottom of
                // the screen.
                Row(
                    Modifier.padding(top = 24.dp)
                ) {
                    Button(
                        text = string(R.string.btn_back),
                        buttonType = ButtonType.Secondary,
                        buttonSize = ButtonSize.Large,
                        onClick = onBack
                    )

                    // This weighted spacer takes the free width, which pushes Back to the start
                    // edge and Next to the end edge.
                    Spacer(Modifier.weight(1f))

                    // For example, selected = null leaves Next disabled, while true or false
                    // enables it.
                    Button(
                        text = string(R.string.btn_next),
                        buttonType = ButtonType.Primary,
                        buttonSize = ButtonSize.Large,
                        onClick = onNext,
                        enabled = selected != null
                    )
                }
            }
        }
    }
}
