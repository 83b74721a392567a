/*
 * Renders the pet-count onboarding step as a stateless screen with a title, a minus/count/plus
 * picker, and Back and Next buttons. The count is read from PetUiModel and never changed here.
 * Each tap computes the proposed value and passes it to onNumberPetChange, so the displayed number
 * only moves once the caller supplies a new state. Navigation is likewise handed off through
 * onBack and onNext.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.panel.ui.ProvideContent
import app.ui2.colors.roundButtonColors
import app.ui2.Button
import app.ui2.ContentSurface
import app.ui2.components.RoundIconButton
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.R
import com.selvozo.ui.onboarding.model.PetUiModel

/**
 * Nothing checks the count before Next is tapped; the only limit in this code is the lower bound
 * on the minus button.
 */
@Composable
fun PetCountScreen(
    state: PetUiModel,
    onNumberPetChange: (Int) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ProvideContent {
        ContentSurface(
            modifier = Modifier,
        ) {
            // Scrolling keeps the title, picker and buttons reachable on short screens, and
            // because the 36 dp bottom padding comes before verticalScroll it sits outside the
            // scrolling content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ContactsDimens.horizontal)
                    .padding(bottom = 36.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Text(
                    style = AppTheme.typography.headlineSmall,
                    text = stringResource(id = R.string.number_of_pets_title),
                    modifier = Modifier
                        .padding(top = 16.dp),
                )

                // Pet count picker: decrease, current count, increase
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 48.dp),
                ) {
                    // Sends numberOfPets - 1 and is disabled once the count is 1 or less, so it
                    // never proposes a value below 1: at 2 a tap sends 1, and at 1 the button is
                    // greyed out using the brand colour at 40% alpha.
                    RoundIconButton(
                        onClick = {
                            onNumberPetChange(state.numberOfPets - 1)
                        },
                        modifier = Modifier.size(48.dp),
                        enabled = state.numberOfPets > 1,
                        colors = roundButtonColors(
                            containerColor = AppTheme.colors.surface.brand,
                            disabledContainerColor = AppTheme.colors.surface.brand.copy(alpha = 0.4f),
                            disabledContentColor = AppTheme.colors.content.inverse,
                            contentColor = AppTheme.colors.content.inverse,
                        ),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_minus),
                            contentDescription = null,
                        )
                    }

                    // The fixed 68 dp width keeps both buttons in the same place as the number
                    // grows from one digit to two or three.
                    Text(
                        text = state.numberOfPets.toString(),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.headlineMedium,
                        modifier = Modifier
                            .width(68.dp),
                    )

                    // Sends numberOfPets + 1 with no upper bound in this code, so 3 becomes 4. Any
                    // cap has to come from the caller's handler.
                    RoundIconButton(
                        onClick = {
                            onNumberPetChange(state.numberOfPets + 1)
                        },
                        modifier = Modifier.size(48.dp),
                        colors = roundButtonColors(
                            containerColor = AppTheme.colors.surface.brand,
                            contentColor = AppTheme.colors.content.inverse,
                        ),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_plus),
                            contentDescription = null,
                        )
                    }
                }

                Spacer(modifier = Modifier.weight(1f))

                Row {
                    Button(
                        text = stringResource(id = R.string.button_back),
                        buttonType = ButtonType.Secondary,
                        buttonSize = ButtonSize.Large,
                        onClick = onBack,
                    )

                    // The weighted spacer takes the Row's free width, pushing Back to the start
                    // and Next to the end.
                    Spacer(modifier = Modifier.weight(1f))

                    // Next calls onNext without passing the count, so the caller must already hold
                    // the value it received through onNumberPetChange.
                    Button(
                        text = stringResource(id = R.string.button_next),
                        buttonType = ButtonType.Primary,
                        buttonSize = ButtonSize.Large,
                        onClick = onNext,
                    )
                }
            }
        }
    }
}
