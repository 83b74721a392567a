/*
 * Hosts the panel navigation graph and the bottom navigation bar for the home area. onCreate picks
 * the graph's start destination from an intent extra and chooses a bottom menu with or without
 * chat. It also registers a local receiver that refreshes the panel on "push-notification"
 * broadcasts, which onDestroy unregisters. The view model's ApiError values are shown as an error
 * dialog. onActivityResult either navigates to a fragment named in the result or reloads the
 * panel.
 */
package com.selvozo.tc.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.ui.NavigationUI
import app.home.update.DomonialMenuItemListener
import app.consent2.BaseActivity
import app.home.update.HomeViewModel
import logging.AndroidLogger
import app.media.ErrorStringMapper
import app.media.NavGraphRegistry
import app.ui.binding.MainNavBinding
import com.selvozo.models.MainFragment
import com.selvozo.models.error.ApiError
import com.selvozo.tc.R
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import login.navigation.LoginNavigator

class DomonialActivity : BaseActivity() {

    @Inject
    lateinit var loginNavigator: LoginNavigator

    val viewModel: HomeViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        MainNavBinding.inflate(getLayoutInflater())
    }

    /**
     * This is a field initializer because activity result registration has to happen before the
     * activity is started.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branch is chosen by resultCode, not requestCode, so any activity returning 12373 or
        // 102 triggers it regardless of how it was launched.
        when (resultCode) {
            12373 -> {
                // Missing data or extras become an empty bundle, so the name resolves to "". That
                // falls to the else branch and throws. For example, "WifiSettingsFragment" maps to
                // R.id.wifiSettingsFragment, while an unlisted name like "Foo" throws
                // IllegalArgumentException.
                val extras = data?.extras ?: Bundle()
                val nextFragment = extras.getString("extra_next_fragment") ?: ""
                val nextFragmentId = when (nextFragment) {
                    "ContactsFragment" -> R.id.contactsFragment
                    "DirectionsFragment" -> R.id.directionsFragment
                    "LocksSettingsFragment" -> R.id.locksSettingsFragment
                    "PanelSettingsFragment" -> R.id.panelSettingsFragment
                    "SecurityQuestion1Fragment" -> R.id.securityQuestion1Fragment
                    "WifiSettingsFragment" -> R.id.wifiSettingsFragment
                    "DalsaTroSettingsFragment" -> R.id.dalsaTroSettingsFragment
                    else -> throw IllegalArgumentException("Add class $nextFragment to HomeActivity")
                }
                NavGraphRegistry.navController(this)
                    .navigate(nextFragmentId, null, null)
            }
            102 -> {
                // Result 102 reloads the panel with the flag true, unlike the push-notification
                // refresh, which passes false.
                viewModel.getPanel(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.panelStatusLiveData.observe(this@DomonialActivity) {
        }
        viewModel.panelIdLiveData.observe(this@DomonialActivity) {
        }
        // Only ApiError values reach the dialog; any other error type emitted here is dropped.
        viewModel.errors.observe(this@DomonialActivity) { error ->
            if (error is ApiError) {
                showApiError(error)
            }
        }

        // A missing extra, or one that is not a MainFragment, falls back to Home.
        val serializableExtra = getIntent().getSerializableExtra("com.sectoralarm.intent.mainFragment")
        val onCreate = serializableExtra as? MainFragment ?: MainFragment.Home
        AndroidLogger.getInstance().logInfo("onCreate fragment=$onCreate")
        // Only Settings starts on the settings fragment; Home and every other MainFragment value
        // start on the panel feature fragment.
        val onCreateFragment = if (onCreate == MainFragment.Settings) {
            R.id.settingsFragment
        } else {
            R.id.panelFeatureFragment
        }

        val navController = NavGraphRegistry.navController(this)
        // The start destination is set on the inflated graph before setGraph, because setGraph
        // navigates to whatever start destination the graph has at that moment.
        val graph = navController.navInflater.inflate(R.navigation.panel)
        graph.setStartDestination(onCreateFragment)
        navController.setGraph(graph, null)
        val bottomNav = binding.bottomNav
        // The menu must be inflated before setupWithNavController so its items exist to be linked
        // to destinations.
        if (login.hasChatInApp()) {
            bottomNav.inflateMenu(R.menu.bottom_menu)
        } else {
            bottomNav.inflateMenu(R.menu.bottom_menu_no_chat)
        }
        NavigationUI.setupWithNavController(bottomNav, navController)
        // Setting this after setupWithNavController replaces the item-selected listener that call
        // installed, so item selection is handled by DomonialMenuItemListener.
        binding.bottomNav.setOnItemSelectedListener(
            DomonialMenuItemListener(this@DomonialActivity, navController)
        )

        // Registration here pairs with unregistration in onDestroy, so the receiver lives exactly
        // as long as the activity. intentFilter and receiver are declared below but are
        // initialized at construction, before onCreate.
        LocalBroadcastManager.getInstance(this@DomonialActivity)
            .registerReceiver(receiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(receiver)
    }

    private val intentFilter = IntentFilter("push-notification")

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            viewModel.getPanel(false)
        }

    }

    override fun showApiError(error: ApiError) {
        val messagePrefix: String = "validatePanel error message="
        // The error becomes a string resource id. That id is logged and passed to the error dialog
        // under the message extra key.
        val apiErrorMessageId = ErrorStringMapper.apiErrorMessageId(error)
        AndroidLogger.getInstance().logWarning("$messagePrefix$apiErrorMessageId")
        val bundle = Bundle()
        bundle.putInt("com.selvozo.intent.extra.message", apiErrorMessageId)
        NavGraphRegistry.navController(this).navigate(R.id.errorDialog, bundle, null)
    }
}
