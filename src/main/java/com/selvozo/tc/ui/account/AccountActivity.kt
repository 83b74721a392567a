package com.selvozo.tc.ui.account

import account.SupportLineClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import ui.callbacks.ButtonClickListener
import ui.callbacks.ConsentClickListener
import app.wifi.settings.ActionClickListener
import app.chat.ButtonClickHandler
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseAccountBinding
import misc.AnalyticsValueProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import app.domain.core.LogoutUseCase
import observers.AccountResultHandler
import screens.MultiActionClickListener
import app.handlers.ActivityInjector
import app.settings.temperature.setGoneIf
import app.settings.temperature.setVisible

/**
 * Activity representing the Account overview screen.

 * Provides the user with basic account information and available actions
 */
@AndroidEntryPoint
class AccountActivity : ActivityInjector(2132017201, 11) {

    private val viewModel by viewModels<AccountViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BaseAccountBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the layout's binding expressions reach this activity.
        binding.activity = this

        binding.fullNameText.text = login.fullName
        binding.usernameText.text = login.username

        val supportPhone = login.customerServiceNumber
        // An empty number keeps the support line at its layout default; the chat check below
        // decides its final visibility.
        if (supportPhone.length > 0) {
            binding.accountSupportLine.setVisible()
            binding.accountSupportNumber.text = login.customerServiceNumber
        }

        val pInfo = packageManager.getPackageInfo(packageName, 0)
        // For versionName "1.2" and versionCode 45 this reads "v1.2 (45)".
        binding.versionText.text = "v${pInfo.versionName} (${pInfo.versionCode})"

        binding.changePasswordRow.setGoneIf(login.hasCrm)

        // Counts activities that resolve this activity's own launch intent; the click listener is
        // attached only when there is at least one.
        val supportAppInstalled = packageManager.queryIntentActivities(intent, 0).size > 0
        binding.accountSupportLine.setGoneIf(login.hasChatInApp().not())
        if (supportAppInstalled) {
            binding.accountSupportLine.setOnClickListener(SupportLineClickListener(this, supportPhone))
        }

        binding.settingsRow.setOnClickListener(MultiActionClickListener(this, 3))
        binding.invoicesRow.setGoneIf(login.supportsInvoices)
        binding.invoicesRow.setOnClickListener(ButtonClickListener(3, this))
        binding.privacyRow.setOnClickListener(ConsentClickListener(2, this))
        binding.changePasswordRow.setOnClickListener(ActionClickListener(3, this))

        val canDeleteOwnAccount = login.canDeleteOwnAccount
        if (canDeleteOwnAccount) {
            binding.deleteAccountContainer.visibility = View.VISIBLE
            binding.deleteAccountButton.setOnClickListener(ButtonClickHandler(2, this))

        } else {
            binding.deleteAccountContainer.visibility = View.GONE
        }

        viewModel.result.observe(this, AccountResultHandler(this, supportPhone))

        binding.setIsLoading(viewModel.loading)

    }

    /**
     * Logout finishes before the analytics post, because the post only runs after the suspend call
     * returns.
     */
    suspend fun logoutUser() {
        logoutUseCase.logout()

        AnalyticsValueProvider.postToMainLooper(this)
    }

    /**
     * Reached when this instance is reused; a DELETE_ACCOUNT extra starts deletion with the stored
     * pin code.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val deleteAccount = intent.getBooleanExtra("DELETE_ACCOUNT", false)
        if (deleteAccount) {
            val pinCode = login.pinCode
            viewModel.viewModelScope.launch(block = DeleteAccountJob(viewModel, pinCode, null))
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
