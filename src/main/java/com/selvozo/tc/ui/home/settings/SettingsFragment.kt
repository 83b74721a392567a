package com.selvozo.tc.ui.home.settings

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import auth.AuthRepository
import com.selvozo.tc.R
import app.ui.binding.UsersSettingsBinding as SettingsBinding
import com.selvozo.extensions.viewBinding
import com.selvozo.common.hide
import com.selvozo.common.show
import javax.inject.Inject
import app.wizard.WizardPreferences
import app.settings.home.BranchClickListener
import app.settings.home.SecondaryBranchClickListener
import app.settings.home.SettingsFragmentBase
import app.settings.home.SettingsItemClickListener
import app.home.update.HomeViewModel

class SettingsFragment : SettingsFragmentBase(R.layout.settings),
    ViewTreeObserver.OnScrollChangedListener {
    // ############################################################
    // # SettingsBinding
    // ############################################################
    private val binding by viewBinding(SettingsBinding::bind)

    @Inject
    lateinit var authRepository: AuthRepository

    /** The setup wizard declined per panel, which the settings' wizard row sets when it is cancelled. */
    @Inject
    lateinit var defaultPreferences: WizardPreferences

    // ui components
    var title = ""

    // ############################################################
    // # Updates based on panel callback
    // ############################################################
    private val viewModel by activityViewModels<HomeViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an attached context nothing is bound or observed.
        if (context == null) return

        with(binding) {
            setUpScreen()
            titleBar.hide()
            title.show()

            // ############################################################
            // # lists
            // ############################################################
            topList.setOnItemClickListener(SettingsItemClickListener(this))
            middleList.setOnItemClickListener(BranchClickListener(0, this))
            bottomList.setOnItemClickListener(SecondaryBranchClickListener(0, this))
        }

        // panel observables
        with(viewModel) {
            // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
            // registered again when it is recreated. Each new panel id emission opens the loading
            // screen for currentPanelId; the value already held when observing starts is skipped.
            var skipStickyPanelId = panelIdLiveData.value != null
            panelIdLiveData.observe(viewLifecycleOwner) {
                if (skipStickyPanelId) skipStickyPanelId = false else navigateTo(LoadingScreen(currentPanelId))
            }
            panelStatusLiveData.observe(viewLifecycleOwner) { showNetworkError(it) }
            // The rows come from the panel the home loaded (SettingsRows.kt).
            getPanelLiveData.observe(viewLifecycleOwner) { showSettingsRows(binding, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so scroll callbacks reach the binding only while the
        // fragment is resumed.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        // Only a scroll offset of exactly zero keeps the frame transparent. Any other offset shows
        // the top-bordered background.
        val isAtTop = binding.scrollView.scrollY == 0
        binding.contentFrame.setBackgroundResource(if (isAtTop) R.color.transparent else R.drawable.sc_rounded_rect_corners_border_top_only)
    }
}
