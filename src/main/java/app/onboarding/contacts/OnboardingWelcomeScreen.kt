/*
 * Renders the onboarding welcome step. With no welcome error, it shows a scrollable header,
 * description and illustration above a pinned Next button. Otherwise it shows a WarningAlert whose
 * retry goes to onRetry. The switch state and all callbacks come from the caller, so the only
 * state held here is the scroll position.
 */
package app.onboarding.contacts

import androidx.compose.foundation.Image
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.alert.WarningAlert
import app.settings.ui.TitleSwitchRow as WelcomeHeader
import app.panel.ui.ContactsDimens
import app.panel.ui.ProvideContent
import app.ui2.Button
import app.ui2.ContentSurface
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.onboarding.model.OnboardingUiModel

@Composable
fun OnboardingWelcomeScreen(
    welcomeModel: OnboardingUiModel,
    systemSwitchOn: Boolean,
    onSystemSwitch: () -> Unit,
    onLogout: () -> Unit,
    onNext: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent(content = {
        ContentSurface {
            // Any non-null welcomeError replaces the whole welcome layout with the alert.
            if (welcomeModel.welcomeError == null) {
                // Inside the horizontal inset, the outer padding is 16dp at the top and 36dp at
                // the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = ContactsDimens.horizontalPadding)
                        .padding(top = 16.dp, bottom = 36.dp)
                ) {
                    // Scrollable content takes the remaining space above the button
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // This is TitleSwitchRow under an alias, with its arguments passed by
                        // position: the title formatted with welcomeModel.name, the switch state,
                        // its toggle callback, the logout callback, and a plain Modifier.
                        WelcomeHeader(
                            stringResource(R.string.onboarding_welcome_title, welcomeModel.name),
                            systemSwitchOn,
                            onSystemSwitch,
                            onLogout,
                            Modifier
                        )
                        // Placed 12dp below the header and styled with bodyMedium.
                        Text(
                            text = stringResource(R.string.onboarding_welcome_description),
                            modifier = Modifier.padding(top = 12.dp),
                            style = typography.bodyMedium
                        )
                        // A null contentDescription marks the image as decorative for
                        // accessibility. FillWidth scales it to the column width while keeping its
                        // aspect ratio, 28dp below the text.
                        Image(
                            painter = painterResource(R.drawable.onboarding_welcome),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 28.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                    // Placed outside the scrolling column, so the button stays visible at the
                    // bottom however long the content is. It is aligned to the end edge with 16dp
                    // above it.
                    Button(
                        stringResource(R.string.next),
                        ButtonType.Primary,
                        ButtonSize.Large,
                        onNext,
                        Modifier
                            .align(Alignment.End)
                            .padding(top = 16.dp)
                    )
                }
            } else {
                // Uses the horizontal padding inset on every side.
                WarningAlert(
                    modifier = Modifier
                        .padding(ContactsDimens.horizontalPadding),
                    onRetry = onRetry
                )
            }
        }
    })
}
