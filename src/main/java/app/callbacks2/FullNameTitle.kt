/*
 * Shows the user's full name, taken from the fullName extension, inside a formatted string
 * resource, styled with the theme's body typography.
 */
package app.callbacks2

import androidx.compose.material3.Text
import com.selvozo.crow.R
import androidx.compose.runtime.Composable
import app.panel.ui.AppTheme
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel
import com.selvozo.ui.people.permanent.detail.model.fullName

@Composable
fun FullNameTitle(user: PermanentUserDetailUiModel) {
  val fullName = user.fullName()
  Text(
    text = AppTheme.formattedString(
      R.string.crow_permanent_user_detail_full_name,
      arrayOf(fullName)
    ),
    style = AppTheme.typography().body
  )
}
