package com.selvozo.tc.ui.settings.locks

import com.selvozo.utils.android.views.viewBinding
import app.ixrivia.SaveLockLanguageDependencies
import app.locks2.LockItemClickListener
import app.ui.binding.ListScreenBindingBase
import app.home.update.HomeViewModel
import app.settings4.PanelSettingsViewModel
import app.locks2.LocksBaseFragment
import androidx.fragment.app.activityViewModels
import com.selvozo.tc.R
import android.os.Bundle
import android.view.View
import javax.inject.Inject

class LocksSettingsFragment : LocksBaseFragment(R.layout.fragment_list_screen) {

    @Inject
    lateinit var navigator: SaveLockLanguageDependencies

    val binding: ListScreenBindingBase by viewBinding(
        ListScreenBindingBase::bind
    )

    /**
     * These view models are activity-scoped, so they are shared with the host activity and outlive
     * this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private val alarmViewModel: PanelSettingsViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Back ends the whole activity rather than popping this fragment.
            titleBar.setBackButtonListener { requireActivity().finish() }
            actionButton.setOnClickListener { addLockClicked() }
            listView.setOnItemClickListener(LockItemClickListener(this@LocksSettingsFragment))

            // This only hides the indicator, and a later true value leaves it hidden.
            viewModel.loadingFlow.observe(viewLifecycleOwner) {
                if (!it) {
                    progressIndicator.hide()
                }
            }

            // Observers tied to viewLifecycleOwner are dropped with the view, so a recreated view
            // does not register twice.
            viewModel.panelList.observe(viewLifecycleOwner) {
                setResults(it)
            }

            alarmViewModel.lockLanguages.observe(viewLifecycleOwner) {
                setLanguagesResult(it)
            }

            alarmViewModel.smsValid.observe(viewLifecycleOwner) {
                // This when is exhaustive, so a new SmsValidResult value will not compile until it
                // gets a message.
                val message = when (it) {
                    SmsValidResult.Sent -> R.string.text_command_sent_success
                    SmsValidResult.Failed -> R.string.text_command_sent_failed
                    SmsValidResult.UnknownPanel -> R.string.text_send_command_no_panel
                }
                snackbar().showSnackBar(message)
            }
        }
    }

    private fun addLockClicked() {
        showFragment(
            AddLockScreenNavigator.create(),
            newScreen = false
        )
    }
}
