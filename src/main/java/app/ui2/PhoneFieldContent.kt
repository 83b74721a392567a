/*
 * Draws a phone number input with an animated error line below it. The input is made of a tappable
 * country prefix, a divider and a digit-only text field. Prefix and number are not stored here:
 * the caller supplies them. Each typed change or prefix pick is checked with
 * PhoneCountryUtils.validatePhoneNumber and reported as onChange(prefix, number, isValid), so the
 * caller must pass the new values back for them to show. Two pieces of state are remembered
 * locally. The validation result drives the border color and the error text, and a flag controls
 * whether the country picker is open.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home.actions.PhoneCountryUtils
import app.panel.ui.AppTheme as AppThemeScope
import com.selvozo.R

/**
 * The Boolean passed to onChange is true only when validation returned no error for that prefix
 * and number.
 */
class PhoneFieldContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val number: String,
    val onChange: (String, String, Boolean) -> Unit,
    val prefix: String,
) {

    /**
     * Colors and typography all come from the given scope, so enabled and error styling follow
     * that theme.
     */
    @Composable
    operator fun invoke(scope: AppThemeScope) {
        Column(modifier = modifier) {
            var showCountryModal by remember { mutableStateOf(false) }
            // Validation error of the current prefix and number, null while both are blank or when valid
            val validation: MutableState<Int?> = remember {
                // The remember call has no keys, so this first result is computed once. After that
                // it changes only through the callbacks below, not when the caller passes a new
                // prefix or number. If both start blank, no error shows on an empty form. If only
                // the number is blank, validation runs at once.
                mutableStateOf(
                    if (prefix.isBlank() && number.isBlank()) null
                    else PhoneCountryUtils.validatePhoneNumber(prefix, number)
                )
            }
            // IntrinsicSize.Min fixes the row height to its tallest child's minimum, which is the
            // text field. The prefix box's fillMaxHeight then matches that height. The shared
            // border turns to the error color whenever validation holds an error.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .height(IntrinsicSize.Min)
                    .background(if (enabled) scope.colors.surface.primary else scope.colors.surface.disabled)
                    .border(
                        1.dp,
                        if (validation.value != null) scope.colors.content.error else scope.colors.content.primary,
                        RoundedCornerShape(12.dp),
                    )
            ) {
                // With weights 0.4 and 1, the prefix box gets 0.4/1.4, about 29% of the row width.
                // Taps open the country picker only while enabled.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(0.4f)
                        .clickable(enabled = enabled) { showCountryModal = true }
                ) {
                    Row(modifier = Modifier.align(Alignment.Center)) {
                        // The weight lets the prefix text shrink so the arrow icon keeps its 10 dp
                        // and padding.
                        Text(
                            text = prefix,
                            modifier = Modifier
                                .wrapContentWidth()
                                .weight(1f)
                                .testTag("Prefix"),
                            color = if (enabled) scope.colors.content.primary else scope.colors.content.disabled,
                            textAlign = TextAlign.Center,
                            style = scope.typography.body,
                        )
                        // This icon is decorative, so it has no content description.
                        Icon(
                            painter = painterResource(R.drawable.phone_field_content_painter),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp, end = 8.dp)
                                .size(10.dp)
                                .align(Alignment.CenterVertically),
                            tint = if (enabled) scope.colors.content.primary else scope.colors.content.disabled,
                        )
                    }
                }
                // The divider is a fixed 16 dp high and centered, not full height.
                VerticalDivider(
                    modifier = Modifier
                        .height(16.dp)
                        .align(Alignment.CenterVertically),
                    thickness = 1.dp,
                    color = scope.colors.content.primary,
                )
                // The NumberPassword keyboard type brings up a digit keypad. Indicator lines are
                // made transparent because the row's border already frames the field.
                TextField(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .testTag("PhoneField"),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = scope.colors.surface.primary,
                        unfocusedContainerColor = scope.colors.surface.primary,
                        disabledContainerColor = scope.colors.surface.disabled,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                    textStyle = scope.typography.body,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    value = number,
                    onValueChange = { newNumber ->
                        val error = PhoneCountryUtils.validatePhoneNumber(prefix, newNumber)
                        validation.value = error
                        onChange(prefix, newNumber, error == null)
                    },
                    enabled = enabled,
                    placeholder = {
                        Text(text = "Phone number", style = scope.typography.body)
                    },
                )
            }
            // The picker stays composed only while the flag is true. Its first callback clears the
            // flag.
            if (showCountryModal) {
                // A picked prefix is checked against the current number before being reported, so
                // the border and error text update at once.
                ShowCountryModal(
                    { showCountryModal = false },
                    { selectedPrefix ->
                        val error = PhoneCountryUtils.validatePhoneNumber(selectedPrefix, number)
                        validation.value = error
                        onChange(selectedPrefix, number, error == null)
                    },
                )
            }
            // The error line fades in or out when validation switches between null and a value.
            AnimatedVisibility(visible = validation.value != null) {
                // The null check is needed because the content can still be composed during the
                // exit animation, after validation has become null. The error value is a string
                // resource id for stringResource.
                validation.value?.let { error ->
                    Text(text = stringResource(error), color = scope.colors.content.error)
                }
            }
        }
    }
}
