/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher.
 */
package cydeno

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

internal interface BackPressedHost : LifecycleOwner {

    val backPressedDispatcher: OnBackPressedDispatcher
}
