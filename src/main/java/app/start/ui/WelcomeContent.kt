/*
 * Lays out the start screen's welcome column from top to bottom: heading, intro text, primary
 * sign-in button, demo text and a tertiary demo button. All strings and text styles come from the
 * passed AppTheme. Both click callbacks go straight to their buttons with no handling here. Test
 * tags on the heading and both buttons give UI tests fixed handles.
 */
package app.start.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.ui2.Button
import app.panel.ui.AppSpacing
import app.panel.ui.AppTheme
import ui.scaledStyle
import com.selvozo.R

@Composable
fun WelcomeContent(jupiterContext: AppTheme, onLoginClick: () -> Unit, onDemoClick: () -> Unit) {
   Column {
      // The app name, preceded by a newline, is passed as an argument to the title string. The
      // name therefore starts on its own line wherever the string places it.
      Text(
         text = jupiterContext.string(R.string.startScreen_welcomeTitle, "\n" + jupiterContext.string(R.string.app_name)),
         modifier = Modifier
            .padding(top = 40.dp)
            .padding(horizontal = AppSpacing.horizontal)
            .testTag("Start.Sector.Welcome.Text")
            .fillMaxWidth(),
         textAlign = TextAlign.Center,
         style = scaledStyle(jupiterContext.typography.heading, 1.07f),
      )
      // Unlike the heading, this text has no horizontal padding, so it spans the column's full
      // width.
      Text(
         text = jupiterContext.string(R.string.startScreen_welcomeText),
         modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
         textAlign = TextAlign.Center,
         style = scaledStyle(jupiterContext.typography.body, 1.3f),
      )
      // fillMaxWidth comes before the horizontal padding. The button takes the full width and is
      // then inset by AppSpacing.horizontal on each side.
      Button(
         text = jupiterContext.string(R.string.common_signInButton),
         buttonType = ButtonType.Primary,
         buttonSize = ButtonSize.Large,
         modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.horizontal)
            .testTag("Start.LoginBtn"),
         onClick = onLoginClick,
      )
      Text(
         text = jupiterContext.string(R.string.startScreen_demoText),
         modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
         textAlign = TextAlign.Center,
         style = scaledStyle(jupiterContext.typography.body, 1.3f),
      )
      // This button is centered at its natural width rather than stretched. Its 40 dp bottom
      // padding keeps it away from the inset spacer below.
      Button(
         text = jupiterContext.string(R.string.startScreen_demoButton),
         buttonType = ButtonType.Tertiary,
         buttonSize = ButtonSize.Large,
         modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 4.dp, bottom = 40.dp)
            .testTag("Start.DemoApp.Link"),
         onClick = onDemoClick,
      )
      // The spacer's size comes from the system bar insets. This keeps the demo button clear of
      // the bars when the column reaches the screen edge.
      Spacer(Modifier.windowInsetsPadding(WindowInsets.systemBars))
   }
}
