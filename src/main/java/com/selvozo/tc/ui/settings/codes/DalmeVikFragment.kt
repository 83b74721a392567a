/*
 * Shows the panel's user codes in a pull-to-refresh screen and reloads the users from the settings
 * view model each time the fragment resumes. In onViewCreated, the fragment sets up its click
 * listeners and gives the panel code length from the navigation args to both add listeners. It
 * also observes the view model's loading and users LiveData. A scroll listener is added in
 * onResume and removed in onPause, and it allows refresh only at the top. Tapping a code item sets
 * a login checkpoint, then asks the activity to verify the PIN before it opens the edit screen.
 */
package com.selvozo.tc.ui.settings.codes

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.consent2.BaseActivity
import app.consent2.BaseFragment
import com.selvozo.models.MainFragment
import com.selvozo.models.PanelUserDto
import com.selvozo.tc.R
import androidx.databinding.DataBindingUtil
import app.ui.binding.RefreshListBinding
import app.handlers.EventHandler
import app.handlers.ListUpdateHandler
import kotlinx.coroutines.launch
import app.chat.FragmentClickListener
import app.dalmevik.ui.AddInstallerCodeClickListener
import app.dalmevik.ui.AddUserCodeClickListener
import app.dalmevik.ui.PanelCodeItemClickListener
import com.selvozo.ui.settings.codes.DalmeVikFragmentArgs
import app.dalmevik.ui.DalmeVikRefreshListener
import app.dalmevik.ui.TemporaryCodesState
import androidx.lifecycle.MutableLiveData
import app.settings4.SettingsViewModel as PanelSettingsViewModel
import app.settings.temperature.SectorUtils
import com.selvozo.extensions.viewBinding

class DalmeVikFragment : BaseFragment(R.layout.settings_codes), ViewTreeObserver.OnScrollChangedListener {

    val binding: RefreshListBinding by viewBinding { DataBindingUtil.bind<RefreshListBinding>(it)!! }
    /**
     * The owner is this fragment, so the view model's users and loading state live only as long as
     * this fragment.
     */
    val panelSettingsViewModel: PanelSettingsViewModel by viewModels(ownerProducer = { this })
    private val args: DalmeVikFragmentArgs by navArgs()
    /**
     * Seeded in onViewCreated from args.supportsTemporaryPanelUsers.
     */
    @JvmField val codesState = MutableLiveData<TemporaryCodesState>()

    override fun onPause() {
        super.onPause()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        // The update runs in viewModelScope, so it is not cancelled when the fragment pauses
        // before it finishes.
        panelSettingsViewModel.viewModelScope.launch { panelSettingsViewModel.updatePanelUsers() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val codesBinding = binding
        // Set before the listeners and observers are wired.
        codesState.value = TemporaryCodesState(args.supportsTemporaryPanelUsers)
        codesBinding.titleBar.setBackButtonListener(FragmentClickListener(2, this))
        requireActivity()
        requireActivity()
        SectorUtils.setVisible(codesBinding.headerLayout)
        codesBinding.refreshLayout.setOnRefreshListener(DalmeVikRefreshListener(codesBinding, this))

        // The code length comes from the navigation args, as in onItemClicked.
        codesBinding.footerLayout.setOnClickListener(AddUserCodeClickListener(this, args.panelCodeLength))
        codesBinding.headerLayout.setOnClickListener(AddInstallerCodeClickListener(this, args.panelCodeLength))

        codesBinding.itemList.setOnItemClickListener(PanelCodeItemClickListener(this))
        codesBinding.secondList.setOnItemClickListener(PanelCodeItemClickListener(this))
        panelSettingsViewModel.loading.observe(viewLifecycleOwner, EventHandler(4, codesBinding))
        panelSettingsViewModel.users.observe(viewLifecycleOwner, ListUpdateHandler(4, this))
    }

    /**
     * Does nothing unless the host is a BaseActivity and the tapped view's tag holds a
     * PanelUserDto.
     */
    fun onItemClicked(view: View) {
        activity.let { it as? BaseActivity }?.let { activity ->
            view.tag.let { it as? PanelUserDto }?.let {
                val args = this.args
                // The checkpoint points at editCodeFragment and is recorded before PIN
                // verification starts.
                panelSettingsViewModel.login.setCheckpoint(activity, MainFragment.Settings, R.id.editCodeFragment)
                activity.startVerifyPinForNext(
                    Intent(activity, EditPanelCodeActivity::class.java).putExtra("user", it)
                        .putExtra("com.selvozo.intent.extra.panel_code_length", args.panelCodeLength)
                )
            }
        }
    }

    override fun onScrollChanged() {
        // With scrollY 0, refresh is enabled. With scrollY 120, it is disabled, so a downward
        // swipe scrolls the list and does not trigger a refresh.
        binding.refreshLayout.isEnabled = (binding.scrollView.scrollY == 0)
    }
}
