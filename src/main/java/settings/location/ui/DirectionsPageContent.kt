/*
 * Renders the directions editing page as a column with a header and then a full-width labeled text
 * field. The caller owns the text: each edit goes out through onTextChange, and the shown value
 * comes back in through directions. smsCode becomes the field's supporting text and is shown only
 * when it is not blank. Pressing Go passes state and onSave to a DetailActionHandler.
 */
package settings.location.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import app.callbacks2.DetailActionHandler
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.HeaderComponent
import app.ui2.LabeledTextField
import com.selvozo.R

/**
 * The page holds no text of its own, so the caller must write each onTextChange value back into
 * directions or the field will not change.
 */
@Composable
fun DirectionsPageContent(
    directions: String,
    isLoading: Boolean,
    smsCode: String?,
    state: DirectionsEditState,
    onSave: () -> Unit,
    onTextChange: (String) -> Unit,
) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // JupiterHeaderContent fills the header's trailing slot, so the loading indicator sits in
        // the header whenever isLoading is true, and the test tags let UI tests find the header
        // and the field.
        HeaderComponent.showHeader(
            AppTheme.string(R.string.directions_page_content_0681),
            Modifier.testTag("ChangeLocation.Screen.Header"),
            description = AppTheme.string(R.string.directions_page_content),
        ) { JupiterHeaderContent(isLoading) }
        // The field is editable only while not loading (LabeledTextField takes no line limits). The Go key runs
        // the handler, which is remembered per state and onSave, so it is rebuilt when either
        // changes.
        LabeledTextField(
            directions,
            onTextChange,
            Modifier.fillMaxWidth()
                .padding(top = ContactsDimens.sectionPadding)
                .testTag("ChangeLocation.Screen.Directions"),
            !isLoading,
            placeHolder = AppTheme.string(R.string.directions_page_content_hint),
            label = AppTheme.string(R.string.directions_page_content_067f),
            supportingText = smsCode,
            showSupportingText = !smsCode.isNullOrBlank(),
            keyboardOptions =
                KeyboardOptions(imeAction = ImeAction.Go),
            keyboardActions =
                KeyboardActions(onGo = remember(state, onSave) { DetailActionHandler(2, state, onSave) }),
        )
    }
}
