/*
 * Draws one permanent user's card: a header row with the user's full name and, when the permission
 * level has text, an uppercase pill badge, followed by up to three optional rows for system
 * access, app access and key tag. PermanentUserCardContent picks which rows appear from the user's
 * model, and AccessRow draws the icon-and-label layout that both access rows share. Labels and the
 * badge text go through the passed theme's translate, and every Text takes its style from the
 * theme's typography. The JvmName gives the generated class the name PermanentUserCardContentKt.
 */
@file:JvmName("PermanentUserCardContentKt")

package app.permanent.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.keytag.picker.getTagColorIconRes
import app.panel.ui.AppTheme
import app.panel.ui.ContactsDimens
import app.ui2.PillBadge
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName
import com.selvozo.ui.people.permanent.detail.model.hasAppAccess
import com.selvozo.ui.people.permanent.detail.model.hasSystemAccess
import java.util.Locale

@Composable
fun PermanentUserCardContent(theme: AppTheme, user: PermanentUserDetailUiModel) {
    Column(Modifier.fillMaxWidth().padding(ContactsDimens.padding)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the name all the width the badge leaves, so a long name ends in an
            // ellipsis on one line instead of pushing the badge off the row.
            Text(user.fullName(), Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = theme.typography.title)
            // Locale.ROOT keeps the uppercasing the same under every device locale.
            user.permissionLevel.userPermissions.text?.let { text ->
                PillBadge(theme.translate(text).uppercase(Locale.ROOT), Modifier.padding(start = 8.dp))
            }
        }
        // The two access checks are independent: a user with both accesses gets both rows, system
        // access first, and a user with neither gets no access row.
        if (user.hasSystemAccess()) AccessRow(theme, R.drawable.ic_panel_g, R.string.s_system_access_heading)
        if (user.hasAppAccess()) AccessRow(theme, R.drawable.ic_app, R.string.s_app_access_heading)
        // The key-tag row is shown only when the user has a key tag; its icon shows the tag's colour.
        user.keyTag?.let { keyTag ->
            Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // Image is used here rather than Icon because Icon tints its painter with the
                // content colour, which would hide the tag's own colour.
                Image(painterResource(getTagColorIconRes(keyTag)), contentDescription = null)
                Text(theme.translate(R.string.s_key_tag_label), Modifier.padding(start = 8.dp), style = theme.typography.label)
            }
        }
    }
}

/**
 * Icon and label are resource ids; the 12 dp top gap matches the key-tag row, so all optional rows
 * are spaced evenly under the header.
 */
@Composable
private fun AccessRow(theme: AppTheme, icon: Int, label: Int) {
    Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), contentDescription = null)
        Text(theme.translate(label), Modifier.padding(start = 8.dp), style = theme.typography.label)
    }
}
