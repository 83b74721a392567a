/*
 * Builds the start screen inside the app theme and connects it to the activity and its view model.
 * The screen's state comes from the view model's status flow, and each user action goes to a
 * callback that calls back into the activity or view model. The largest callback turns a
 * LoginOutcome into navigation. A success opens the legacy or the newer home activity, can carry a
 * call-to-action from the launching intent's extras, and asks for notification permission on a
 * first login. Failures open a retry or sign-out dialog, show a toast, or bump a retry counter.
 * Every callback is remembered per activity.
 */
package app.start.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.communications.navigation.AutomationNavigation
import app.communications.navigation.TemperatureNavigation
import emailverified.ConfirmEmailDialog
import emailverified.DialogResultListener
import app.dialog.retry.showErrorLceAndRetryDialogAccordingPanelType
import app.dialog.startconnection.launchCredentialRecuperableErrorDialogForResult
import app.lanredex.place.collectAsStateWithLocalLifecycle
import theme.JupiterTheme
import com.selvozo.R
import com.selvozo.crow.CrowActivity
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.ui.start.LoginOutcome
import com.selvozo.ui.start.StartActivity
import com.selvozo.ui.start.StartScreen

/**
 * Holds only the activity, which supplies the view model, the translation and branding providers,
 * and every action the screen triggers.
 */
class StartScreenLayout(private val activity: StartActivity) {
    @Composable
    operator fun invoke() {
        JupiterTheme(
            translationService = activity.loginUtilsProvider,
            branding = activity.branding,
        ) {
            val viewModel = activity.viewModel
            val viewState =
                viewModel.startViewStatus.collectAsStateWithLocalLifecycle().value
            val configManager = activity.serverButtonProvider
            // Keying remember on the activity keeps these lambdas the same across recompositions
            // and rebuilds them only when the activity instance changes.
            val onLoginRequested = remember(activity) { activity::requestLogin }
            val onDemoRequested = remember(activity) { activity::startDemoMode }
            val onLoggedIn =
                remember(activity) {
                    { outcome: LoginOutcome ->
                        when (outcome) {
                            is LoginOutcome.SuccessOutcome -> {
                                val intent: Intent
                                val isLegacy = outcome.isLegacy
                                // Legacy accounts go to DomonialActivity and never get the
                                // call-to-action extras; every other success goes to CrowActivity.
                                if (isLegacy) {
                                    intent = Intent(activity, DomonialActivity::class.java)
                                } else {
                                    intent = Intent(activity, CrowActivity::class.java)
                                    // Each of these extras may be null, and a missing event type
                                    // simply selects no call-to-action.
                                    val dataType = activity.intent.extras?.getString("event_type")
                                    val roomId = activity.intent.extras?.getString("room_id")
                                    val panelId = activity.intent.extras?.getString("panel_id")
                                    // Maps the event type to a navigation target:
                                    // "temperature_alert" with room_id "r1" gives
                                    // NavigateToTemperatureDetails("r1"), and an unknown type
                                    // gives null, so nothing is added.
                                    when (dataType) {
                                        "time_zone_partialarming_notified" ->
                                            AutomationNavigation.NavigateToAutomations.TimeZoneCta

                                        "temperature_alert" ->
                                            TemperatureNavigation.NavigateToTemperatureDetails(roomId)

                                        else -> null
                                    }?.let {
                                        intent.putExtra(
                                            "com.selvozo.intent.extra.cta",
                                            it,
                                        )
                                        intent.putExtra("panel_id", panelId)
                                        // CLEAR_TOP is added only together with a call-to-action,
                                        // never on a plain success.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    }
                                    // The launching data is cleared on every non-legacy success,
                                    // whether or not a call-to-action matched.
                                    activity.intent.data = null
                                }
                                // POST_NOTIFICATIONS is a runtime permission only from Android 13
                                // (TIRAMISU), so older versions always start the destination
                                // straight away.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    when {
                                        // The permission is requested only on a first login
                                        // without it. In that case the intent built above is not
                                        // started here.
                                        activity.checkSelfPermission(POST_NOTIFICATIONS) !=
                                            PackageManager.PERMISSION_GRANTED &&
                                            outcome.firstLogin -> {
                                            activity.requestPermissions(
                                                arrayOf(POST_NOTIFICATIONS),
                                                if (isLegacy) {
                                                    // The request code differs between the legacy path
                                                    // and the newer path, so the permission result can
                                                    // tell which destination was meant.
                                                    112
                                                } else {
                                                    113
                                                },
                                            )
                                        }

                                        else -> activity.finishAndStart(intent)
                                    }
                                } else {
                                    activity.finishAndStart(intent)
                                }
                            }

                            // The result listener is registered under the dialog's key, with the
                            // activity as lifecycle owner, before the dialog is shown, so a
                            // confirmation retries the login.
                            LoginOutcome.ConfirmEmailRequiredOutcome -> {
                                ConfirmEmailDialog().also {
                                    activity.supportFragmentManager.setFragmentResultListener(
                                        "email-not-verified-dialog-key",
                                        activity,
                                        DialogResultListener(viewModel::retryLogin),
                                    )
                                }.show(
                                    activity.supportFragmentManager,
                                    "confirmEmailRequiredDialog",
                                )
                            }

                            is LoginOutcome.FetchingUserDataErrorOutcome -> {
                                // A failure to fetch user data and a generic error are handled the
                                // same way, with a dialog that offers retry or logout.
                                activity.launchCredentialRecuperableErrorDialogForResult(
                                    retry = viewModel::retryLogin,
                                    signOut = viewModel::logout,
                                )
                            }

                            is LoginOutcome.ErrorOutcome -> {
                                activity.launchCredentialRecuperableErrorDialogForResult(
                                    retry = viewModel::retryLogin,
                                    signOut = viewModel::logout,
                                )
                            }

                            // Wrong credentials show a long toast and then send the user straight
                            // back to the login request.
                            LoginOutcome.AuthenticationErrorOutcome -> {
                                Toast.makeText(
                                    activity,
                                    R.string.registrarse_error_en_datos_comprobacion,
                                    Toast.LENGTH_LONG,
                                ).show()
                                activity.requestLogin()
                            }

                            is LoginOutcome.ConnectionProblemOutcome -> {
                                activity.showErrorLceAndRetryDialogAccordingPanelType {
                                    // Adding one gives a new value on every retry, so two retries
                                    // in a row never write the same value.
                                    viewModel.retryTrigger.value += 1
                                }
                            }

                            // With no panel, CrowActivity opens with no extras and no permission
                            // check.
                            LoginOutcome.NoPanelErrorOutcome -> {
                                val intent = Intent(activity, CrowActivity::class.java)
                                activity.finishAndStart(intent)
                            }
                        }
                    }
                }
            // Shows the no-internet message as a long toast whenever the screen calls it.
            val toastAction = remember(activity) {
                { Toast.makeText(activity, R.string.noInternet, Toast.LENGTH_LONG).show() }
            }
            // Recovering the credentials failed, or there is no connection: the dialog retries or
            // signs out.
            val navigateToPermissionsSystemSettingsAction = remember(activity) {
                { activity.launchCredentialRecuperableErrorDialogForResult(viewModel::retryLogin, viewModel::logout) }
            }
            // Opens the same credential-recovery dialog as the previous action, with retry and
            // logout.
            val appUpdateAction = remember(activity) {
                { activity.launchCredentialRecuperableErrorDialogForResult(viewModel::retryLogin, viewModel::logout) }
            }
            // Both of these defer to the activity, which does the actual checking and handling.
            val appUpdateCheckAction = remember(activity) {
                { activity.checkAppUpdate() }
            }
            val identificationErrorHandlerAction = remember(activity) {
                { activity.handleIdentificationError() }
            }
            // The arguments are passed by position, so their order must match StartScreen's
            // parameter order.
            StartScreen(
                viewState,
                configManager,
                onLoginRequested,
                onDemoRequested,
                onLoggedIn,
                toastAction,
                navigateToPermissionsSystemSettingsAction,
                appUpdateAction,
                appUpdateCheckAction,
                identificationErrorHandlerAction,
            )
        }
    }
}
