/*
 * Shows a form that either invites a new user or admin, or displays an existing app user. Which
 * one depends on the extra that createIntent put in the intent. An access group travels as a
 * Serializable extra, and a user travels as a Moshi JSON string. onResume reads the extra back,
 * sets the title, and for an existing user fills and locks the three inputs and may show delete
 * and resend actions. The contacts button picks a contact whose name and phone fill the same
 * inputs. Request code 1 is handled in onActivityResult, and permission request code 2 retries the
 * pick after a grant. Separately, uiState keeps canModifyPanel in step with the panel and its arm
 * status.
 */
package com.selvozo.tc.ui.settings.users

import app.handlers.ActivityInjector
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.form.ResendUserInviteUseCase
import app.settings3.UnInviteUserUseCase
import com.selvozo.domain.panel.model.AccessGroupModel
import com.selvozo.domain.panel.model.AppUserModel
import com.selvozo.domain.panel.model.PanelModel
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.AccessGroup
import com.selvozo.models.util.MoshiExtensions
import com.selvozo.tc.R
import app.ui.binding.SignupFormBinding
import com.selvozo.tc.util.ReadContactsPermissionState
import app.contacts.queryContact
import app.contacts.requestContactPick
import dagger.hilt.android.AndroidEntryPoint
import app.settings3.InviteUserUseCase
import java.io.IOException
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import result.Result
import app.ui.PermissionChecker
import app.ui.listeners.UserDetailsViewModel
import app.ui.listeners.UserActionClickListener
import app.ui.listeners.UserDeleteClickListener
import app.settings.temperature.setGone
import app.settings.temperature.setVisible

@AndroidEntryPoint
class UserDetailsActivity : ActivityInjector(R.string.action_invite_user, 2) {

    companion object {
        /**
         * Each createIntent overload puts exactly one of these keys, and onResume checks the
         * access group key first.
         */
        private const val ACCESS_GROUP_KEY: String = "ACCESS_GROUP_ID"
        private const val APP_USER_ID_KEY: String = "APP_USER_ID"

        /**
         * The AccessGroup is stored with the Serializable putExtra overload and read back with
         * getSerializableExtra.
         */
        fun createIntent(source: Context?, accessGroupId: AccessGroup): Intent =
            Intent(source, UserDetailsActivity::class.java)
                .putExtra(ACCESS_GROUP_KEY, accessGroupId)

        /**
         * A null user is written as the JSON text null, which fromJson turns back into null, so
         * onResume then finishes the activity.
         */
        fun createIntent(source: Context?, user: AppUserModel?): Intent =
            Intent(source, UserDetailsActivity::class.java)
                .putExtra(APP_USER_ID_KEY, MoshiExtensions.moshi
                    .adapter(AppUserModel::class.java)
                    .toJson(user))
    }

    private val viewModel: UserDetailsViewModel
        by viewModels()
    /**
     * NONE mode is used because the binding is only touched on the main thread; its first use is
     * setContentView in onCreate.
     */
    val binding: SignupFormBinding
        by lazy(mode = LazyThreadSafetyMode.NONE) {
            SignupFormBinding.inflate(
                layoutInflater
            )
        }

    @Inject
    lateinit var invitationUseCase: InviteUserUseCase

    @Inject
    lateinit var resendUseCase: ResendUserInviteUseCase

    @Inject
    lateinit var revokeUseCase: UnInviteUserUseCase

    /**
     * Stays USER unless the intent carries the access group key.
     */
    private var accessGroup: AccessGroup = AccessGroup.USER
    @JvmField
    var canModifyPanel: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.contactsButton.setOnClickListener {
            requestContactPick(this@UserDetailsActivity, null)
        }
        // The button shows unless the contacts permission is denied forever.
        updateContactsVisibility(isVisible = true)
        viewModel.loading.observe(this) { isLoading ->
            binding.contactsButton.isEnabled = !isLoading
        }
        // Every value posted to panelLiveData closes this screen.
        viewModel.panelLiveData.observe(this) {
            finish()
        }
        viewModel.uiState
            .onEach { state ->
                val panelStatus: PanelStatusModel? = (state as? Result.Success)?.value
                // A failed or missing status counts as not armed.
                val isArmedOrPartiallyArmed: Boolean = panelStatus?.isArmedOrPartiallyArmed ?: false
                val panel: PanelModel? = viewModel.panelLiveData.value
                // With a panel and an armed status, this is panel.canModifyPanel(true); with no
                // panel loaded, it is true.
                canModifyPanel = panel?.canModifyPanel(isArmedOrPartiallyArmed) ?: true
            }.launchIn(
                scope = lifecycleScope
            )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // The button's visibility is checked again first, so a permanent denial hides it; a
            // grant then launches the pick again.
            requestCode == 2 -> {
                updateContactsVisibility(isVisible = true)
                when (PermissionChecker.isGranted(permissions, grantResults)) {
                    true -> requestContactPick(this@UserDetailsActivity, null)
                    else -> Unit
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        with(binding) {
            super.onActivityResult(requestCode, resultCode, data)
            when {
                // Only an OK result for request code 1 with non-null data fills the form; any
                // other result leaves it unchanged.
                resultCode != RESULT_OK || requestCode != 1 || data == null -> return
                else -> queryContact(this@UserDetailsActivity, data).also { (firstName, lastName, phone) ->
                    emailInput.setText(firstName)
                    // The three contact values go, in order, to emailInput, passwordInput and
                    // confirmInput, as they do for an existing user in onResume.
                    passwordInput.setText(lastName)
                    confirmInput.setText(phone)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the title and inputs are set again each time. If both extras
        // were present, the access group would take precedence.
        when {
            intent.hasExtra(ACCESS_GROUP_KEY) -> {
                accessGroup = intent.getSerializableExtra(ACCESS_GROUP_KEY) as AccessGroup
                setTitleResource(
                    titleResId = when (accessGroup) {
                        AccessGroup.ADMIN -> R.string.settings_user_add_admin_title
                        else -> R.string.action_invite_user
                    }
                )
            }
            intent.hasExtra(APP_USER_ID_KEY) -> {
                // A missing extra becomes an empty string. Parse errors thrown as IOException are
                // logged and turned into null, which closes the screen.
                val json: String = intent.getStringExtra(APP_USER_ID_KEY).orEmpty()
                val appUserModel: AppUserModel? = try {
                    MoshiExtensions.moshi.adapter(AppUserModel::class.java).fromJson(json)
                } catch (e: IOException) {
                    logging.Logger.logError(e, "Error deserializing JSON to Object<${AppUserModel::class.java}>")
                    null
                }
                when (appUserModel) {
                    null -> finish()
                    else -> {
                        setTitleResource(titleResId = when (appUserModel.accessGroup) {
                            AccessGroupModel.ADMIN -> R.string.settings_user_details_admin_title
                            else -> R.string.settings_user_details_user_title
                        })
                        // An existing user's values are shown read-only, and bottom and infoText2
                        // are hidden.
                        binding.emailInput.setText(appUserModel.firstName)
                        binding.emailInput.isEnabled = false
                        binding.passwordInput.setText(appUserModel.lastName)
                        binding.passwordInput.isEnabled = false
                        binding.confirmInput.setText(appUserModel.phoneNumber)
                        binding.confirmInput.isEnabled = false
                        binding.bottom.setGone()
                        binding.infoText2.setGone()
                        // Delete is offered unless the user is the legal owner or their appUserId
                        // equals login.userId.
                        if (!appUserModel.isLegalOwner() && appUserModel.appUserId != login.userId) {
                            binding.deleteButton.setVisible()
                            binding.deleteButton.setOnClickListener(UserDeleteClickListener(this, appUserModel))
                        }
                        // Resend appears only for a user still marked as an invite.
                        if (appUserModel.isInvite) {
                            binding.resendInviteButton.setVisible()
                            binding.resendInviteButton.setOnClickListener(UserActionClickListener(0, this, appUserModel))
                        }
                    }
                }
            }
        }
    }

    private fun updateContactsVisibility(isVisible: Boolean) = with(binding) {
        when {
            // For example, updateContactsVisibility(true) with a permission that is not denied
            // forever shows the button, while false always hides it.
            isVisible && PermissionChecker.getContactsPermissionState(this@UserDetailsActivity) !=
                ReadContactsPermissionState.DENIED_FOREVER -> contactsButton.setVisible()
            else -> contactsButton.setGone()
        }
    }
}
