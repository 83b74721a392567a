/*
 * Draws the contact's phone-number form. ContactDetailContent passes the contact and its callbacks
 * to AddPhoneNumberScreenContent inside ProvideContent, and PhoneNumbersSection draws one editable
 * field per phone. No edit changes state in place: each builds a new PhoneNumbers copy and sends
 * it through updateContact, so the caller must store that copy before the change can show on
 * recomposition. The hp flag enables the fields and controls whether the add row appears. The wp
 * flag turns labels on or off and sets the spacing through verticalPadding.
 */
@file:JvmName("ContactDetailFormKt")

package app.contacts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent
import app.ui.phone.PhoneNumberField
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumberUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel as PhoneNumbers
import com.selvozo.R

/**
 * Passes the callbacks on under new names: cleanErrors becomes onBack, onClearErrors becomes
 * onDone, onRequestClose becomes onDismiss, updateContact becomes onPhoneSelected and addNewPhone
 * becomes onSave.
 */
@Composable
fun ContactDetailContent(
    contact: ContactDetailUiModel,
    updateContact: (PhoneNumbers) -> Unit,
    addNewPhone: () -> Unit,
    cleanErrors: () -> Unit,
    modifier: Modifier = Modifier,
    onClearErrors: () -> Unit = {},
    onRequestClose: () -> Unit = {}
) {
    ProvideContent {
        // The value AddPhoneNumberScreenContent returns is applied to the receiver of the
        // ProvideContent block.
        AddPhoneNumberScreenContent(
            contact = contact,
            onBack = cleanErrors,
            onDone = onClearErrors,
            onDismiss = onRequestClose,
            onPhoneSelected = updateContact,
            onSave = addNewPhone,
        )(this)
    }
}

@Composable
fun PhoneNumbersSection(
    phoneNumbers: PhoneNumbers,
    updateContact: (PhoneNumbers) -> Unit,
    addNewPhone: () -> Unit,
    modifier: Modifier = Modifier,
    hp: Boolean = true,
    wp: Boolean = true
) {
    Column(modifier) {
        // The mobile field is always drawn, 24dp down whatever wp is. A null mobilePhone shows as
        // an empty prefix and number, and the first edit builds a new PhoneNumberUiModel from just
        // the two typed values.
        PhoneNumberField(
            label = AppTheme.string(R.string.contact_detail_form_04c1),
            prefix = phoneNumbers.mobilePhone?.prefix ?: "",
            number = phoneNumbers.mobilePhone?.number ?: "",
            onFocusChanged = {},
            onChange = { prefix, number ->
                updateContact(phoneNumbers.copy(mobilePhone = PhoneNumberUiModel(prefix = prefix, number = number)))
            },
            modifier = Modifier
                .padding(top = 24.dp)
                .testTag("Contact.Add.Phone.Screen.Mobile"),
            enabled = hp,
            showLabel = wp,
        )
        // Home is drawn only when present. Edits copy the existing model so its other fields
        // survive, and delete sets it to null, which removes this field on the next composition.
        phoneNumbers.homePhone?.let { home ->
            PhoneNumberField(
                label = AppTheme.string(R.string.contact_detail_form_0651),
                prefix = home.prefix,
                number = home.number,
                modifier = Modifier.padding(top = verticalPadding(wp)),
                onFocusChanged = {},
                onChange = { prefix, number ->
                    updateContact(phoneNumbers.copy(homePhone = home.copy(prefix = prefix, number = number)))
                },
                onDelete = { updateContact(phoneNumbers.copy(homePhone = null)) },
                enabled = hp,
                deletable = true,
                showLabel = wp,
            )
        }
        // Works like home: updateContact receives the whole set as captured in this composition,
        // with only the work entry changed or cleared.
        phoneNumbers.workPhone?.let { work ->
            PhoneNumberField(
                label = AppTheme.string(R.string.contact_detail_form_0656),
                prefix = work.prefix,
                number = work.number,
                modifier = Modifier.padding(top = verticalPadding(wp)),
                onFocusChanged = {},
                onChange = { prefix, number ->
                    updateContact(phoneNumbers.copy(workPhone = work.copy(prefix = prefix, number = number)))
                },
                onDelete = { updateContact(phoneNumbers.copy(workPhone = null)) },
                enabled = hp,
                deletable = true,
                showLabel = wp,
            )
        }
        // The add row shows only while allPhoneCompleted() is false and the fields are enabled.
        // With hp false it stays hidden even when slots remain.
        if (!phoneNumbers.allPhoneCompleted() && hp) {
            Row(
                modifier = Modifier
                    .padding(top = verticalPadding(wp))
                    .fillMaxWidth()
            ) {
                // weight(1f) gives the label box the width the icon button leaves, and
                // IntrinsicSize.Min keeps its height to that of the text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .height(IntrinsicSize.Min)
                        .weight(1f)
                        .background(AppTheme.colors.background.secondary)
                        .border(1.dp, AppTheme.colors.content.primary, RoundedCornerShape(12.dp))
                ) {
                    Text(
                        text = AppTheme.string(R.string.contact_detail_form),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 17.dp),
                        style = AppTheme.typography.body,
                    )
                }
                // The tap calls addNewPhone directly, and the new field appears only after the
                // caller changes phoneNumbers.
                IconButton(
                    onClick = addNewPhone,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .semantics { role = Role.Button },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.dispatch_runnable_c),
                        contentDescription = AppTheme.string(R.string.contact_detail_form),
                        tint = AppTheme.colors.content.primary,
                    )
                }
            }
        }
    }
}

/**
 * Sets the gap above each field after the first and above the add row. For example, wp = true
 * gives 16dp and wp = false gives 12dp between home and work.
 */
@Composable
fun verticalPadding(hp: Boolean): Dp = if (hp) 16.dp else 12.dp
