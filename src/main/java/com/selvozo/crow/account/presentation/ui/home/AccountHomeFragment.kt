/*
 * Shows the account home screen in Compose, rendering AccountHomeScreen from the view model's
 * state with a version footer and a demo-mode banner. Each menu tap is first reported to
 * trackingUtil, then navigates to another destination or opens the Play Store listing, the FAQ URL
 * or the dialer. Logout and account deletion each pass through a translated yes/no dialog.
 * Deletion then continues into the SMS code dialog, and when the view model's deleteAccountEvent
 * later turns Success, the fragment navigates to the delete success screen.
 */
package com.selvozo.crow.account.presentation.ui.home

import accounthome.AccountHomeError
import accounthome.AccountHomeViewModel
import account.home.ui.HiltHomeFragmentBase
import account.ui.AccountHomeScreen
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selvozo.crow.R
import com.selvozo.trackingutils.AccountActionsSas as TrackingEvent
import app.media.openUrl
import dagger.hilt.android.AndroidEntryPoint
import app.settings2.DemoModeSettings
import javax.inject.Inject
import navigation.navigateTo as navigateSafely
import smscode.showSmsCodeDialog
import app.ui2.ContentSurface
import theme.JupiterTheme
import app.tracking.TrackingListener
import app.localstore.RealTranslationService

@AndroidEntryPoint
class AccountHomeFragment : HiltHomeFragmentBase() {

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var versionName: String

    @Inject
    lateinit var versionCode: String

    @Inject
    lateinit var demoModeState: DemoModeSettings

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes; viewModel
     * exposes the same instance read-only.
     */
    private val vm: AccountHomeViewModel by viewModels()
    val viewModel: AccountHomeViewModel get() = vm

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?) =
        ComposeView(requireContext()).apply {
            // Ties composition disposal to the view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Observed with viewLifecycleOwner, so the observer is dropped when the view is
            // destroyed and added again on the next onCreateView; only Success reacts here, so
            // Failure leaves the user on this screen.
            vm.deleteAccountEvent.observe(viewLifecycleOwner) { event ->
                if (event == AccountDeleteEvent.Success) {
                    navigateSafely(R.id.action_accountUpsFragment_to_accountDeleteSuccessFragment, findNavController())
                }
            }
            setContent {
                JupiterTheme(translationService = translationService) {
                    ContentSurface {
                        // isDemoMode is read as a plain Boolean while this content composes, so
                        // the banner reflects the value at that moment.
                        renderContent(
                            vm = vm,
                            demoModeState = demoModeState.isDemoMode
                        )
                    }
                }
            }
        }

    @Composable
    private fun renderContent(
        vm: AccountHomeViewModel,
        demoModeState: Boolean
    ) {
        val state = vm.state

        // Joins the two injected strings with a dot; for example, versionName 3.2.0 and
        // versionCode 145 give 3.2.0.145.
        val version: String = "$versionName.$versionCode"
        AccountHomeScreen(
            uiState = state,
            showBanner = demoModeState,
            footerData = version,
            onNavigate = {
                when (it) {
                    AccountMenuItem.AppVersion -> {
                        trackingUtil.onError(TrackingEvent.AppVersion)
                        // Stripping .debug makes a debug build open the release listing; for
                        // example, com.example.app.debug becomes com.example.app, and names
                        // without the suffix stay unchanged.
                        val packageName = requireContext().packageName.removeSuffix(".debug")
                        val intent =
                            Intent(Intent.ACTION_VIEW)
                        val appPackageName = packageName
                        val target = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        intent.setData(target)
                        // Limiting the intent to the Play Store package keeps the link from
                        // opening in a browser or another handler.
                        intent.setPackage("com.android.vending")
                        startActivity(intent)
                    }
                    is AccountMenuItem.EmptyItemOne -> {
                        trackingUtil.onError(TrackingEvent.Faq)
                        // The FAQ address is read from the current state at the moment of the tap.
                        openUrl(
                            requireContext(),
                            vm.state.account.faqPageUrl
                        )
                    }
                    AccountMenuItem.Information -> {
                        trackingUtil.onError(TrackingEvent.AccountInformation)
                        navigateSafely(R.id.action_accountUpsFragment_to_accountInformationFragment, findNavController())
                    }
                    AccountMenuItem.Password -> {
                        trackingUtil.onError(TrackingEvent.Password)
                        navigateSafely(R.id.action_accountUpsFragment_to_accountUpsPasswordFragment, findNavController())
                    }
                    AccountMenuItem.Invoices -> {
                        trackingUtil.onError(TrackingEvent.Invoices)
                        navigateSafely(R.id.action_accountUpsFragment_to_invoicesFragment, findNavController())
                    }
                    is AccountMenuItem.EmptyItemTwo -> {
                        trackingUtil.onError(TrackingEvent.CustomerSupportCall)
                        // The number is passed as the scheme-specific part of a tel URI, so
                        // ACTION_DIAL only fills in the dialer and places no call.
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", vm.state.account.customerServiceNumber, null))
                        // resolveActivity returns null when no app handles dialing; NoDialerApp is
                        // then written into state for the screen to show, and onClose clears it
                        // through onErrorShown.
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        } else {
                            vm.updateState(
                                state = vm.state.copy(errorMessage = AccountHomeError.NoDialerApp)
                            )
                        }
                    }
                    AccountMenuItem.TermsAndConditions -> {
                        trackingUtil.onError(TrackingEvent.TermsAndConditions)
                        navigateSafely(R.id.action_accountUpsFragment_to_termsAndConditionsFragment, findNavController())
                    }
                }
            },
            onClose = {
                vm.onErrorShown()
            },
            onAction = {
                showDeleteMyAccountConfirmationDialog()
            },
            onLogoutClick = { showLogoutConfirmationDialog() },
        )
    }

    private fun showLogoutConfirmationDialog() {
        showConfirmationDialog(
            titleResource = R.string.confirmation_logout_errorbox_title,
            messageResource = R.string.confirmation_logout_errorbox_body,
            confirmListener = { vm.onClickLogout() }
        )
    }

    /**
     * Deletion takes two steps: this confirmation, then the SMS code dialog, which receives
     * RemoveAccountWithCode bound to this fragment.
     */
    private fun showDeleteMyAccountConfirmationDialog() {
        showConfirmationDialog(
            titleResource = R.string.account_destruction_confirmation_dialog_title,
            messageResource = R.string.account_destruction_confirmation_dialog_body,
            confirmListener = { showSmsCodeDialog(RemoveAccountWithCode(this)) }
        )
    }

    /**
     * Shared by both confirmations; all labels come from translationService, the positive button
     * runs confirmListener and the negative button only dismisses the dialog.
     */
    private fun showConfirmationDialog(
        @StringRes titleResource: Int,
        @StringRes messageResource: Int,
        confirmListener: () -> Unit
    ) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppCompatAlertDialogStyle).apply {
            setTitle(translationService.getStringById(titleResource))
            setMessage(translationService.getStringById(messageResource))
            setPositiveButton(translationService.getStringById(R.string.confirmation_yes)) { _, _ -> confirmListener() }
            setNegativeButton(translationService.getStringById(R.string.confirmation_no)) { dialog, _ -> dialog.dismiss() }
        }.create().show()
    }
}
