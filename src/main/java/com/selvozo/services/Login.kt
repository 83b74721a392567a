/*
 * Describes the held state of the signed-in user: credentials and PIN, the selected panel, terms
 * flags, features and roles, and a checkpoint naming the screen to return to. The state is filled
 * through two update overloads. One takes a Panel; the other takes the username, secret and
 * LoginResult from a login. The state is emptied through clear and logout.
 */
package com.selvozo.services

import android.app.Activity
import com.selvozo.models.LoginResult
import com.selvozo.models.MainFragment
import com.selvozo.models.Panel
import com.selvozo.models.UserFeature

interface Login {
    fun update(panel: Panel)

    fun update(username: String, secret: String, result: LoginResult)

    fun clear()

    fun logout()

    fun setTermsAccepted()

    fun updatePassword(newPassword: String)

    val userId: String

    val username: String

    val password: String

    var pinCode: String

    var needsDalsaTro: Boolean

    val updatedTermsRequired: Boolean

    val isArcDalsaTroEnabled: Boolean

    val hasCrm: Boolean

    val customerServiceNumber: String

    val fullName: String

    val customerNumber: String

    val checkpointClass: Class<*>?

    fun setCheckpoint(
        activity: Activity,
        fragment: MainFragment = MainFragment.Home,
        title: Int = 0,
    )

    /**
     * Read together with checkpointClass and checkpointTitleId. When setCheckpoint is called
     * without them, the fragment defaults to MainFragment.Home and the title to 0.
     */
    val checkpointFragment: MainFragment

    val hasStoredCredentials: Boolean

    val termsUrl: String

    var panelId: String

    val authorizationToken: String

    val panelDisplayName: String

    val panelCodeLength: Int

    fun hasInbox(): Boolean

    var unreadMessages: Int?

    val features: Set<UserFeature>

    val roles: Set<String>

    val brameNiaEnabled: Boolean

    val canBrameNia: Boolean

    val canPartialArm: Boolean

    val checkpointTitleId: Int

    val supportsInvoices: Boolean

    fun passwordMatchesStored(candidate: String): Boolean
}
