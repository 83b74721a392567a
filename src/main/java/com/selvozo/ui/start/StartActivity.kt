/*
 * Shows the start screen: it installs the splash screen, sets a data-binding root, and puts the
 * Compose start layout into it. While the activity is at least CREATED, it applies the view
 * model's theme setting as AppCompat's night mode. On a fresh launch, intent extras decide whether
 * to sign in with a password or open the login flow that the onboarding API selects. The other
 * methods show error toasts or move on to the next screen through finishAndStart, after demo mode
 * or a permission prompt.
 */
package com.selvozo.ui.start

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.util.binding.BindingComponentBuilder
import com.selvozo.util.binding.DataBindingEntryPoint
import app.branding.Branding
import com.selvozo.configuration.utils.LoginType
import com.selvozo.crow.CrowActivity
import com.selvozo.domain.settings.model.ThemeOptionModel
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.trackingutils.LoginEvent
import customlogin.CustomLoginDialog
import app.ui.compose2.ComposeBindingBase
import com.selvozo.R
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loginutils.OnboardingApi
import javax.inject.Provider
import androidx.lifecycle.viewModelScope
import app.start.ui.StartScreenLayout
import app.start.ui.startDemoMode
import ui.server.ServerScreen
import app.start.ui.InjectingActivity
import app.tracking.TrackingListener
import app.localstore.RealTranslationService
import app.auth.LoginLauncher
import app.auth.StartLoginLauncher
import kotlin.LazyThreadSafetyMode

class StartActivity : InjectingActivity() {
    @Inject lateinit var branding: Branding
    @Inject lateinit var loginUtils: OnboardingApi
    @Inject lateinit var webLoginWrapper: LoginLauncher
    @Inject lateinit var trackingUtil: TrackingListener
    @Inject lateinit var serverButtonProvider: ServerScreen
    @Inject lateinit var loginUtilsProvider: RealTranslationService
    @Inject lateinit var webLogoutWrapper: StartLoginLauncher
    @Inject lateinit var bindingComponentProvider: Provider<BindingComponentBuilder>

    /**
     * Inflated on first access with no parent, so its root can go straight into setContentView;
     * NONE skips locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<ComposeBindingBase>(layoutInflater, R.layout.start_activity, null, false)
    }
    val viewModel by viewModels<StartViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()

        setContentView(binding.root)

        val shouldStartWithShowcase = intent.getBooleanExtra("WELTATEC", false)

        // Data binding takes its default component from the injected builder
        if (DataBindingUtil.getDefaultComponent() == null) {
            // Set only when no default component exists yet, so one set earlier is kept and the
            // builder from the Provider is built only in that case.
            DataBindingUtil.setDefaultComponent(
                EntryPoints.get(bindingComponentProvider.get().build(), DataBindingEntryPoint::class.java)
            )
        }

        // Picks the navigation bar style from the night bits of uiMode: night yes gives a dark
        // style, while night no or an undefined mode falls back to light, both with transparent
        // colours.
        val themeForStart = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb())
            Configuration.UI_MODE_NIGHT_YES -> SystemBarStyle.dark(Color.Transparent.toArgb())
            else -> SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb())
        }

        // The status bar uses auto, so its light or dark style follows the system night mode by
        // itself.
        val backgroundForStart = SystemBarStyle.auto(
            android.graphics.Color.TRANSPARENT,
            android.graphics.Color.TRANSPARENT
        )

        enableEdgeToEdge(
            statusBarStyle = backgroundForStart,
            navigationBarStyle = themeForStart
        )

        binding.composeView.setContent {
            // StartScreenLayout(this) returns a composable, which is then invoked.
            StartScreenLayout(this)()
        }

        viewModel.startupTasks.run()

        lifecycleScope.launch {
            // Collection starts each time the activity reaches CREATED and is cancelled when it is
            // destroyed, so a new instance collects afresh.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.vendorConfig.collect { vendorConfig ->
                        AppCompatDelegate.setDefaultNightMode(
                            when (vendorConfig) {
                                ThemeOptionModel.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                                ThemeOptionModel.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                                ThemeOptionModel.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                            }
                        )
                    }
                }
            }
        }

        // Only on the first creation; after a recreation such as rotation or a night-mode switch,
        // the bundle is non-null and no login is repeated.
        if (savedInstanceState == null) intent.extras?.let { args ->
            val userName = args.getString("USER_NAME", "")
            val userPassword = args.getString("USER_PASSWORD", "")
            val mode = args.getBoolean("LOGIN_MODE", false)

            // Both values must be non-empty; for example, a user name with an empty password falls
            // through to the LOGIN_MODE check.
            if ((userName.isNotEmpty() && userPassword.isNotEmpty())) {
                viewModel.loginWithPassword(userName, userPassword)
            } else {
                if (mode) {
                    requestLogin()
                }
            }
        }
    }

    /**
     * Enters demo mode and waits for it to finish, then opens the main screen.
     */
    fun startDemoMode() {
        // Runs in lifecycleScope, so if the activity is destroyed before demo mode returns, the
        // coroutine is cancelled and CrowActivity is never started.
        lifecycleScope.launch {
            viewModel.startDemoMode()
            finishAndStart(Intent(this@StartActivity, CrowActivity::class.java))
        }
    }

    fun requestLogin() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // For universal login, the launch on webLogoutWrapper runs before the login on
                // webLoginWrapper; for custom login, the dialog is shown under its TAG. The
                // tracking call after the when runs for either type.
                when (loginUtils.loginType) {
                    LoginType.UNIVERSAL_LOGIN -> {
                        webLogoutWrapper.launch(this@StartActivity)
                        webLoginWrapper.login(this@StartActivity)
                    }

                    LoginType.CUSTOM_LOGIN -> {
                        val fragmentManager: FragmentManager = supportFragmentManager
                        CustomLoginDialog().show(fragmentManager, CustomLoginDialog.TAG)
                    }
                }

                trackingUtil.onError(LoginEvent)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each request code leads on to its own screen once the prompt is answered
        when (requestCode) {
            112 -> {
                finishAndStart(Intent(this@StartActivity, DomonialActivity::class.java))
            }
            113 -> {
                finishAndStart(Intent(this@StartActivity, CrowActivity::class.java))
            }
        }
    }

    /**
     * The account is blocked (too many attempts, or blocked by the provider): the user is told so
     * and stays on the start screen.
     */
    fun checkAppUpdate() {
        Toast.makeText(this, R.string.blocked_toast_message, Toast.LENGTH_LONG).show()
    }

    /**
     * The sign-in failed for a reason the SDK could not name: the user is told so and can try
     * again from the start screen.
     */
    fun handleIdentificationError() {
        Toast.makeText(this, R.string.an_unknown_error_occurred, Toast.LENGTH_LONG).show()
    }

    fun finishAndStart(intent: Intent){
        // finish only marks the activity to close, so startActivity still works after it; the
        // start screen leaves the back stack, and Back from the next screen does not return here.
        finish()
        startActivity(intent)
    }
}
