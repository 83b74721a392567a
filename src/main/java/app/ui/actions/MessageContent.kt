/*
 * Draws a full-screen, centered message panel: a round colored badge with an icon, a headline
 * title, a message in the secondary color, and one secondary button. The caller supplies all text
 * and the button label. The only interaction is onClick, which goes to the button unchanged.
 * Colors and typography are read inside the JupiterContext block.
 */
package app.ui.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.ui2.Button
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import com.selvozo.R

/**
 * backgroundColor fills only the 64 dp badge circle; the screen behind everything always uses the
 * theme's primary background.
 */
@Composable
fun MessageContent(
    backgroundColor: Color,
    title: String,
    buttonLabel: String,
    onClick: () -> Unit,
    message: String
) {
    // colors and typography below are resolved within this block, so the layout has to stay inside
    // it.
    JupiterContext {
        // Fills the whole screen and centers the column; RectangleShape keeps the fill
        // square-edged with no rounded corners.
        Box(
            Modifier
                .fillMaxSize()
                .background(color = colors.background.primary, shape = RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Full width lets every child be centered horizontally by the column's alignment.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clip comes before background so the fill is painted as a circle; swapping the
                // two would paint a square.
                Box(
                    Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .background(backgroundColor)
                ) {
                    // A 32 dp icon inside the 64 dp badge leaves 16 dp on each side; a null
                    // contentDescription marks it as decorative.
                    Icon(
                        painterResource(R.drawable.message_content),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).align(Alignment.Center),
                        tint = colors.content.primary
                    )
                }
                // Vertical padding puts 16 dp between the badge and the title, and 16 dp between
                // the title and the message; with no maxLines set, long titles wrap.
                Text(
                    title,
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = colors.content.primary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    style = typography.headline
                )
                // The Row holds a single child; the text fills its width, so centering applies
                // across the padded area.
                Row {
                    Text(
                        message,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = ContactsDimens.horizontalPadding),
                        color = colors.content.secondary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = typography.body
                    )
                }
                // The only action; top padding sets it 16 dp below the message.
                Button(
                    buttonLabel,
                    buttonType = ButtonType.Secondary,
                    buttonSize = ButtonSize.Large,
                    onClick = onClick,
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
    }
}
