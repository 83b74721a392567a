/*
 * Fragment extensions for navigation, opening links, sizing the fragment's container and
 * restarting the app. navigateTo and observeFlow both end in navigateSafely on the fragment's
 * NavController.
 */
@file:JvmName("FragmentUtils")

package app.media

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.extensions.navigateSafely

/**
 * No-op when the view is not created yet or its parent is not a ViewGroup. Only the parent's
 * layout params are changed.
 */
fun Fragment.matchParentHeight() {
    (view?.parent as? ViewGroup)?.let { it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT }
}

fun Fragment.observeFlow(flow: NavDirections) {
    findNavController().navigateSafely(flow)
}

fun Fragment.navigateTo(directions: NavDirections) = observeFlow(directions)


fun Fragment.openLink(link: String) {
    // An empty link is ignored, so no intent is built for it.
    if (link.isEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Clears the task and starts the launcher intent, then finishes and kills the process. The app
 * therefore comes back in a fresh process. It still exits even if no launch intent is found.
 */
fun Fragment.restartApp() {
    val activity = requireActivity()
    activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { intent ->
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
    activity.finish()
    Runtime.getRuntime().exit(0)
}
