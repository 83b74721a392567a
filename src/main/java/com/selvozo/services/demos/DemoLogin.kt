/*
 * Implements Login with fixed demo values: most getters return constants, setters either keep the
 * value in a plain field or discard it, and update, logout and clear do nothing. The checkpoint is
 * the only state that round-trips. setCheckpoint records the activity's class name, title and
 * fragment, and the checkpoint getters read them back. checkpointClass turns the stored name back
 * into a class by reflection.
 */
package com.selvozo.services.demos

import android.app.Activity
import com.selvozo.models.LoginResult
import com.selvozo.models.MainFragment
import com.selvozo.models.Panel
import com.selvozo.models.UserFeature
import com.selvozo.services.Login

object DemoLogin : Login {

    override val isArcDalsaTroEnabled: Boolean
        get() = false
    /**
     * Always reads false, because the empty setter discards every assignment.
     */
    override var needsDalsaTro: Boolean
        get() = false
        set(value) {}
    override var canBrameNia: Boolean = false
    override var brameNiaEnabled: Boolean = true
    override var canPartialArm: Boolean  = true
    override var panelCodeLength: Int  = 6

    override val fullName: String
        get() = "Demo"
    override val username: String
        get() = "demo@demo.example"
    override val customerNumber: String
        get() = "00000000"
    override var panelDisplayName: String = ""
    override val userId: String = "demoId"
    override var pinCode: String = ""
    override var panelId: String = ""

    override val hasStoredCredentials: Boolean = false

    private var checkPointClass: String = ""
    private var checkPointTitle: Int = 0
    private var checkPointFragment: MainFragment = MainFragment.Home

    /**
     * Only clears updatedTermsRequired; nothing else about the acceptance is recorded.
     */
    override fun setTermsAccepted() {
        updatedTermsRequired = false
    }

    override fun clear() {}

    override var updatedTermsRequired: Boolean = false
    override val authorizationToken: String = String()
    override val customerServiceNumber: String
        get() = "555 00000"
    override fun hasInbox(): Boolean = false
    override val termsUrl: String
        get() = "https://minside.test.example/user/termstext"
    override val features: Set<UserFeature> = emptySet()
    override val supportsInvoices: Boolean
        get() = true
    override val hasCrm: Boolean
        get() = true

    override fun update(panel: Panel) {}

    override fun update(username: String, secret: String, result: LoginResult) {

    }

    override fun logout() {}
    /**
     * Every candidate matches, so password checks always pass here.
     */
    override fun passwordMatchesStored(candidate: String): Boolean = true

    override var unreadMessages: Int?
        get() = null
        set(value) {}
    override fun updatePassword(newPassword: String) {}

    override val checkpointClass: Class<*>?
        get() = try {
            // Until setCheckpoint runs, the name is empty and forName throws, so this yields null;
            // any name that cannot be loaded also yields null.
            Class.forName(checkPointClass)
        } catch (ex: Exception) {
            null
        }

    override val checkpointTitleId: Int
        get() = checkPointTitle

    override val checkpointFragment: MainFragment
        get() = checkPointFragment

    override fun setCheckpoint(activity: Activity, fragment: MainFragment, title: Int){
            // Stores the class name rather than the Class, so checkpointClass resolves it again on
            // every read.
            checkPointClass = activity.javaClass.name
            checkPointTitle = title
            checkPointFragment = fragment
    }

    override val password: String
        get() = String()

    override val roles: Set<String>
        get() = emptySet()
}
