/*
 * Shows the SMS code dialog each time the fragment's view lifecycle reaches RESUMED, wiring its
 * two callbacks to handlers built with 5 and the fragment.
 */
package app.onboarding2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment
import smartplug.ui.ValueHandler
import app.handlers.StateHandler
import smscode.showSmsCodeDialog

internal class ResumedContactsCoroutine(
    private val fragment: OnBoardingContactsFragment
) {
    suspend fun invokeSuspend() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        // Suspends until the view lifecycle is destroyed, so the calling coroutine stays busy; the
        // block runs again after every return to RESUMED.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ResumedContactsCoroutine.ContactsObserverCoroutine(
                fragment
            ).invoke()
        }
    }

    internal class ContactsObserverCoroutine(
        private val fragment: OnBoardingContactsFragment
    ) {
        operator fun invoke() {
            fragment.showSmsCodeDialog(
                { ValueHandler(5, fragment).invoke(it) },
                { StateHandler(5, fragment).invoke(it) }
            )
        }
    }
}
