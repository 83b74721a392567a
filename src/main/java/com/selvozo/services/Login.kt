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

    fun getUserId(): String

    fun getUsername(): String

    fun getPassword(): String

    fun getPinCode(): String

    fun setPinCode(pinCode: String)

    fun getNeedsDalsaTro(): Boolean

    fun setNeedsDalsaTro(needsDalsaTro: Boolean)

    fun getUpdatedTermsRequired(): Boolean

    fun isArcDalsaTroEnabled(): Boolean

    fun getHasCrm(): Boolean

    fun getCustomerServiceNumber(): String

    fun getFullName(): String

    fun getCustomerNumber(): String

    fun getCheckpointClass(): Class<*>

    fun setCheckpoint(
        activity: Activity,
        fragment: MainFragment = MainFragment.Home,
        title: Int = 0,
    )

    fun getCheckpointFragment(): MainFragment

    fun getHasStoredCredentials(): Boolean

    fun getTermsUrl(): String

    fun getPanelId(): String

    fun setPanelId(panelId: String)

    fun getAuthorizationToken(): String

    fun getPanelDisplayName(): String

    fun getPanelCodeLength(): Int

    fun hasInbox(): Boolean

    fun getUnreadMessages(): Int?

    fun setUnreadMessages(unreadMessages: Int?)

    fun getFeatures(): Set<UserFeature>

    fun getRoles(): Set<String>

    fun getBrameNiaEnabled(): Boolean

    fun getCanBrameNia(): Boolean

    fun getCanPartialArm(): Boolean

    fun getCheckpointTitleId(): Int

    fun getSupportsInvoices(): Boolean

    fun passwordMatchesStored(candidate: String): Boolean
}
