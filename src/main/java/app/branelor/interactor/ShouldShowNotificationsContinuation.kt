/*
 * Decides whether notifications should be shown. It returns false straight away when the login
 * lacks the announcement feature, and otherwise reads a Boolean from the feature store's
 * repository.
 */
package app.branelor.interactor

import app.callbacks2.ConstantValueSupplier
import panel.repository.ArmingRepository
import shared.LinkFragment

class ShouldShowNotificationsContinuation(
    val useCase: NotificationsDependencies,
) {

    suspend operator fun invoke(): Boolean {
        val notificationsDependencies = useCase
        return if (notificationsDependencies.login.hasFeatureAnnouncement()) {
            // The store's repository must be an ArmingRepository and the value it reads must be a
            // Boolean, otherwise one of the casts throws.
            val store = notificationsDependencies.store
            (store.repository as ArmingRepository).read(ConstantValueSupplier(5), LinkFragment(3)) as Boolean
        } else {
            false
        }
    }
}
