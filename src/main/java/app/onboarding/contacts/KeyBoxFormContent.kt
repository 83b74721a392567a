/*
 * Renders the key box form: a title, a masked code field, a location field with its description,
 * and a Back/Next button row. Every edit is sent out through updateInput as a copy of keyBox with
 * one field replaced, so the fields show only what the caller passes back in. Local state holds
 * just pristine status, masking and the measured bottom offset. A single isValid check, derived
 * from the two length limits, drives the Next button and the Done action on the keyboard.
 */
package app.onboarding.contacts

import androidx.compose.foundation.layout.imePadding
import app.panel.ui.ContactsDimens
import app.panel.ui.AppTheme
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import app.ui2.Button
import app.ui2.TextField
import keyboard.rememberImeVisible as keyboardVisibleAsState
import onboarding.verification.lengthErrorMessage
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import com.selvozo.ui.R
import com.selvozo.ui.onboarding.model.KeyBoxUiModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * All state here is remembered per composition, so pristine status and masking reset if the form
 * leaves and re-enters composition; the field values do not, since they live in keyBox.
 */
@Composable
internal fun KeyBoxFormContent(
    keyBox: KeyBoxUiModel,
    panelComposables: AppTheme,
    updateInput: (KeyBoxUiModel) -> Unit,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // Field errors stay hidden until the user has edited one of the fields
    val isPristine = remember { mutableStateOf(true) }
    // Can be null, which is why every hide call uses a safe call and simply does nothing then.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Space below the form that is already taken by other content
    val bottomOffsetPx = remember { mutableIntStateOf(0) }
    // True only when lengthErrorMessage returns null for both fields, with limits 0 to 10 for the
    // code and 0 to 200 for the location. It ignores isPristine, so an empty form can keep Next
    // disabled before any error text is shown.
    val isValid = keyBox.code.lengthErrorMessage(0, 10) == null &&
        keyBox.location.lengthErrorMessage(0, 200) == null
    // Read only for the bottom padding of the button row.
    val keyboardVisible = keyboardVisibleAsState()
    // Modifier order matters here: the offset is measured after layout, so the first frame
    // consumes 0 and a later recomposition applies the written value; imePadding comes last so it
    // only pads for keyboard height beyond the consumed part.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ContactsDimens.HORIZONTAL_PADDING)
            .verticalScroll(rememberScrollState())
            .onGloballyPositioned { coordinates ->
                val rootHeight = coordinates.findRootCoordinates().size.height
                // This is the gap between this column's bottom and the root's bottom. For example,
                // a 2400px root with the form ending at 2250 gives 150px, or 50dp at density 3.
                // That space is consumed as insets so imePadding does not pad it again.
                bottomOffsetPx.intValue = rootHeight - coordinates.boundsInRoot().bottom.roundToInt()
            }
            .consumeWindowInsets(
                PaddingValues(bottom = (bottomOffsetPx.intValue / LocalDensity.current.density).dp),
            )
            .imePadding(),
    ) {
        Text(
            text = panelComposables.stringResource(R.string.key_box_title),
            modifier = Modifier.padding(top = 16.dp),
            style = panelComposables.typography.heading,
        )
        // True means PasswordVisualTransformation is applied, so the code starts masked; this
        // state is shared with the toggle icon.
        val passwordVisible = remember { mutableStateOf(true) }
        // Editing either field clears isPristine, which turns on error text for both fields at
        // once.
        TextField(
            value = keyBox.code,
            onValueChange = {
                isPristine.value = false
                updateInput(keyBox.copy(code = it))
            },
            label = panelComposables.stringResource(R.string.key_box_code),
            modifier = Modifier
                .padding(top = 72.dp)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            visualTransformation = if (passwordVisible.value) PasswordVisualTransformation() else VisualTransformation.None,
            errorText = if (isPristine.value) null else keyBox.code.lengthErrorMessage(0, 10),
            trailingIcon = {
                PasswordVisibilityToggle(passwordVisible)
            },
        )
        // Done hides the keyboard and calls onNext only when isValid holds, matching the enabled
        // state of the Next button.
        TextField(
            value = keyBox.location,
            onValueChange = {
                isPristine.value = false
                updateInput(keyBox.copy(location = it))
            },
            label = panelComposables.stringResource(R.string.key_box_location),
            modifier = Modifier
                .padding(top = 36.dp)
                .fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    if (isValid) onNext()
                },
            ),
            errorText = if (isPristine.value) null else keyBox.location.lengthErrorMessage(0, 200),
        )
        Text(
            text = panelComposables.stringResource(R.string.key_box_location_description),
            modifier = Modifier.padding(start = 16.dp, top = 8.dp),
            style = panelComposables.typography.body,
        )
        Spacer(Modifier.weight(1f))
        // The opaque background keeps scrolled content from showing through; the 36dp bottom
        // padding drops to 0 while the keyboard is up, since imePadding already lifts the row.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .background(panelComposables.colors.background.primary)
                .padding(top = 16.dp, bottom = if (keyboardVisible.value) 0.dp else 36.dp),
        ) {
            // Hides the keyboard before navigating back.
            Button(
                text = panelComposables.stringResource(R.string.button_back),
                buttonType = ButtonType.Secondary,
                buttonSize = ButtonSize.Large,
                onClick = {
                    keyboardController?.hide()
                    onBack()
                },
            )
            // Takes the free width so Back stays at the start and Next at the end.
            Spacer(Modifier.weight(1f))
            // Disabled unless isValid; when enabled it hides the keyboard first, then calls
            // onNext.
            Button(
                text = panelComposables.stringResource(R.string.button_next),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Large,
                onClick = {
                    keyboardController?.hide()
                    onNext()
                },
                enabled = isValid,
            )
        }
    }
}
