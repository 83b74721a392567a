package access

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.selvozo.models.Login
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.EarlyEntryPoint

/** The app component's signed-in user, for the screens that ask who it is. */
@EarlyEntryPoint
interface UserEntryPoint {
    fun login(): Login
}

/** The signed-in user. */
@Composable
fun currentUser(): Login? {
    val context = LocalContext.current.applicationContext
    return remember(context) { EntryPointAccessors.fromApplication(context, UserEntryPoint::class.java).login() }
}

/** A signed-in user may change what the screens offer; the user roles that the service sends name no read-only one. */
fun hasWriteAccess(user: Login?): Boolean = user != null
