/*
 * Acts as the launch screen and decides where the user goes next. onCreate first hands the
 * injected binding component provider to BindingInitializer and starts the monitoring agent. It
 * then branches on the session: a logged-in user gets push token clean-up and is sent to
 * HomeActivity, while anyone else sees the start layout with login, register, panic and server
 * buttons. After either branch, a username and password in the launch intent send the user on to
 * LoginActivity through startLoginActivity.
 */
package com.selvozo.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import com.selvozo.ui.BaseActivity as BaseActivity2
import com.appdynamics.eumagent.runtime.AgentConfiguration
import com.appdynamics.eumagent.runtime.Instrumentation
import component.AppBindingComponent
import config.ConfigManager
import databinding.StartBinding
import initializer.BindingInitializer
import javax.inject.Inject
import javax.inject.Provider
import push.PushTokenService

class StartActivity : BaseActivity2() {
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var bindingComponentProvider: Provider<AppBindingComponent>
    @Inject lateinit var pushTokenService: PushTokenService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the start layout is inflated below, so the provider is already in place
        // when that binding is created.
        BindingInitializer.setComponentProvider(bindingComponentProvider)

        val agentConfiguration = AgentConfiguration.builder()
            .withAppKey("APPDYNAMICS_APP_KEY_PLACEHOLDER")
            .withContext(applicationContext)
            .withCollectorURL("https://fra-col.eum-appdynamics.com")
            .withScreenshotURL("https://fra-image.eum-appdynamics.com")
            .build()


        Instrumentation.start(agentConfiguration)


        // Only the other branch inflates a layout, so a logged-in user never sees the start
        // screen's buttons.
        if (session.isLoggedIn()) {
            pushTokenService.pushTokenGarbageCollection()

            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        } else {
            val binding = StartBinding.inflate(layoutInflater)
            binding?.let { setContentView(it.root) }

            binding?.btnStartSelectSector?.setOnClickListener {
                // Both the login button and the register link open LoginActivity, and this flag
                // tells them apart: false here, true for the register link.
                userPreferences.setRegistering(false)

                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
            }

            binding?.tvStartRegisterNow?.apply {
                // Or-ing keeps the text view's existing paint flags and only adds the underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    userPreferences.setRegistering(true)

                    val intent = Intent(this@StartActivity, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            binding?.btnPanicAlarm?.setOnClickListener {
                val intent = Intent(this, PanicActivity::class.java)
                startActivity(intent)
            }

            binding?.btnServer?.let { configManager.setupServerButton(it) }
        }

        // Credentials handed over in the launch intent go straight to the login screen
        val username = intent.extras?.getString("USER_NAME") ?: ""
        // Missing extras fall back to empty strings, so the check below needs both values to be
        // present and non-empty.
        val password = intent.extras?.getString("USER_PASSWORD") ?: ""
        if (username.isNotEmpty() && password.isNotEmpty()) {
            startLoginActivity(username, password)
        }
    }

    fun startLoginActivity(username: String?, password: String?) {
        userPreferences.setRegistering(false)

        val intent = Intent(this, LoginActivity::class.java)
        // Credentials are attached only when both are non-null; when called from onCreate, both
        // are always non-empty strings.
        if (username != null && password != null) {
            intent.apply {
                putExtra("USER_NAME", username)
                putExtra("USER_PASSWORD", password)
            }
        }
        startActivity(intent)
    }
}
