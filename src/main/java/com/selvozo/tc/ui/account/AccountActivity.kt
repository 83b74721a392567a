/*
 * Shows the account screen: name, username, support number and app version, plus rows for
 * sign-out, invoices, terms, password change and account deletion, each shown or hidden from flags
 * on login. Row taps report an event to trackingUtil before acting. Password change goes through
 * the PIN screen via startVerifyPinForNext, while both confirmation dialogs call logoutUser. The
 * deletion itself starts when onNewIntent receives the DELETE_ACCOUNT extra, using the PIN stored
 * on login, and its outcome arrives from AccountViewModel.result as a dialog.
 */
package com.selvozo.tc.ui.account

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.deleteaccount.DeleteAccountFailedFragment
import app.ui.deleteaccount.DeleteAccountSuccessfulFragment
import app.media.openUrl
import com.selvozo.models.MainFragment
import com.selvozo.tc.R
import com.selvozo.trackingutils.AccountActionsTc
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseAccountBinding
import misc.postToMainLooper
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import app.domain.core.LogoutUseCase
import app.handlers.ActivityInjector
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible

/**
 * Activity representing the Account overview screen.

 * Provides the user with basic account information and available actions
 */
@AndroidEntryPoint
class AccountActivity : ActivityInjector(R.string.account_activity_toolbar_activity, 11) {

    /**
     * Scoped to this activity. Its loading state is bound at the end of onCreate, and its result
     * drives the deletion dialogs.
     */
    private val viewModel by viewModels<AccountViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BaseAccountBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Gives the layout's data binding expressions access to this activity.
        binding.activity = this

        binding.fullNameText.text = login.fullName
        binding.usernameText.text = login.username

        // A null number becomes empty, and the support line is made visible only for a non-empty
        // number; setGoneIf further down sets its visibility again from hasChatInApp.
        val supportPhone = login.customerServiceNumber ?: ""
        if (supportPhone.length > 0) {
            binding.accountSupportLine.setVisible()
            binding.accountSupportNumber.text = login.customerServiceNumber
        }

        val pInfo = packageManager.getPackageInfo(packageName, 0)
        binding.versionText.text = "v${pInfo.versionName} (${pInfo.versionCode})"

        binding.changePasswordRow.setGoneIf(login.hasCrm)

        // Counts activities that can handle a dial intent for the support number; the click listener is
        // attached only when there is at least one.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", supportPhone, null))
        val supportAppInstalled = packageManager.queryIntentActivities(dialIntent, 0).size > 0
        binding.accountSupportLine.setGoneIf(login.hasChatInApp().not())
        if (supportAppInstalled) {
            binding.accountSupportLine.setOnClickListener {
                trackingUtil.onError(AccountActionsTc.TcCustomerSupportCall)
                // ACTION_DIAL opens the dialer with the number filled in, so the user still
                // confirms the call there.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", supportPhone, null)))
            }
        }

        binding.settingsRow.setOnClickListener {
            // The tap is tracked before the dialog shows; only the positive button signs out.
            trackingUtil.onError(AccountActionsTc.TcSignOut)
            AlertDialog.Builder(this).setTitle(getTranslatedString(R.string.confirm_logout))
                .setPositiveButton(getTranslatedString(R.string.log_out)) { _, _ -> lifecycleScope.launch { logoutUser() } }
                .setNegativeButton(getTranslatedString(android.R.string.cancel), null).show()
        }
        binding.invoicesRow.setGoneIf(login.supportsInvoices)
        binding.invoicesRow.setOnClickListener {
            trackingUtil.onError(AccountActionsTc.TcInvoices)
            startActivity(Intent(this, InvoicesActivity::class.java))
        }
        binding.privacyRow.setOnClickListener {
            trackingUtil.onError(AccountActionsTc.TcTermsAndConditions)
            openUrl(this, login.termsUrl.orEmpty())
        }
        binding.changePasswordRow.setOnClickListener {
            // Tracking and the checkpoint happen before the PIN screen starts.
            trackingUtil.onError(AccountActionsTc.TcPassword)
            login.setCheckpoint(this, MainFragment.Home, R.string.account_setting)
            startVerifyPinForNext(Intent(this, ChangePasswordActivity::class.java))
        }

        // The delete row is visible and wired only when login allows self-deletion; otherwise it
        // is gone and has no listener.
        val canDeleteOwnAccount = login.canDeleteOwnAccount
        if (canDeleteOwnAccount) {
            binding.deleteAccountContainer.visibility = View.VISIBLE
            binding.deleteAccountButton.setOnClickListener {
                // The positive button logs out; cancel only dismisses the dialog.
                AlertDialog.Builder(this).setIcon(android.R.drawable.stat_sys_warning)
                    .setTitle(translationService.getStringById(R.string.user_card_text_content)).setMessage(translationService.getStringById(R.string.button_click_handler))
                    .setPositiveButton(translationService.getStringById(R.string.consent_click_listener_set_positive_button)) { _, _ -> lifecycleScope.launch { logoutUser() } }
                    .setNegativeButton(translationService.getStringById(android.R.string.cancel), null).show()
            }

        } else {
            binding.deleteAccountContainer.visibility = View.GONE
        }

        // Observes with this activity as lifecycle owner, so dialogs appear only while it is
        // active. Each outcome opens its own fragment under a fixed tag.
        viewModel.result.observe(this) { event ->
            when (event) {
                is AccountViewModel.DeleteAccountResult.Error -> {
                    // The support number reaches the dialog under the "CustomerNumber" key.
                    val dialog = DeleteAccountFailedFragment()
                    dialog.arguments = Bundle().apply { putString("CustomerNumber", supportPhone) }
                    dialog.show(supportFragmentManager, "DeleteMyAccountFailedDialog")
                }
                AccountViewModel.DeleteAccountResult.Success ->
                    DeleteAccountSuccessfulFragment().show(supportFragmentManager, "DeleteMyAccountSuccessfulDialog")
            }
        }

        // Hands the view model's loading state to the layout.
        binding.setIsLoading(viewModel.loading)

    }

    /**
     * Runs the logout use case and then postToMainLooper. Both dialogs call it from
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    suspend fun logoutUser() {
        logoutUseCase()

        postToMainLooper()
    }

    /**
     * Deletion is triggered by an intent delivered to the running activity with DELETE_ACCOUNT set
     * to true; a missing extra defaults to false and does nothing. The PIN stored on login, or an
     * empty string when it is null, is passed to deleteAccount.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deleteAccount = intent.getBooleanExtra("DELETE_ACCOUNT", false)
        if (deleteAccount) {
            viewModel.deleteAccount(login.pinCode.orEmpty())
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
