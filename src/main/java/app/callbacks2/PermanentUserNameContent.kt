/*
 * Renders the name section of a permanent user's detail page: a heading, then first-name and
 * last-name inputs. Each input shows its current value from user.userName. On each edit it hands
 * onUserNameChange a copy of userName with only that field changed. Because the text comes from
 * user, an edit appears in the field only after the caller passes an updated model back in.
 */
package app.callbacks2

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope as PageScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose2.TextInputField
import app.panel.ui.AppTheme
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel

@Composable
public fun PageScope.PermanentUserNameContent(
    app2: AppTheme,
    user: PermanentUserDetailUiModel,
    onUserNameChange: (UserNameUiModel) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                R.string.permanent_user_name_header,  
            ),
            modifier = Modifier.padding(
                top = 24.dp,
            ),
            style = AppTheme.typography.heading,
        )
        // Label and placeholder share the same string resource.
        TextInputField(
            label = stringResource(
                R.string.common_first_name,  
            ),
            placeholder = stringResource(
                R.string.common_first_name,  
            ),
            text = user.userName.firstName,
            onValueChange = { onUserNameChange(user.userName.copy(firstName = it)) },
            error = user.userName.firstNameError?.msg?.let { stringResource(it) },
        )
        TextInputField(
            label = stringResource(
                R.string.common_last_name,  
            ),
            placeholder = stringResource(
                R.string.common_last_name,  
            ),
            text = user.userName.lastName,
            onValueChange = { onUserNameChange(user.userName.copy(lastName = it)) },
            error = user.userName.lastNameError?.msg?.let { stringResource(it) },
        )
    }
}
