package misc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

/**
 * Posted rather than run inline, so it runs on the main thread from any caller.
 */
fun Context.postToMainLooper() {
    // Relaunches the app's launch activity in a cleared task.
    Handler(mainLooper).post {
        packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}

@Composable
fun rememberSavedState(): SaveableStateHolder = rememberSaveableStateHolder()

/**
 * Takes the [customerServiceNumber] and dials it for the user.
 */
fun Context.dialCustomerService(customerServiceNumber: String) =
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", customerServiceNumber, null)))

/** Java and Kotlin callers that name the class reach the file's helpers through it. */
object AnalyticsValueProvider {
    @JvmStatic
    fun postToMainLooper(context: Context) = context.postToMainLooper()
}
