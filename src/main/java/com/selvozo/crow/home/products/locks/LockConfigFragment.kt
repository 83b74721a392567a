/*
 * Shows the settings screen for one lock and sends each setting to its own dialog or sheet. A view
 * model built from the lock model in the navigation arguments exposes the lock as a flow, which is
 * turned into LiveData and observed. Each emission refreshes the toolbar's name and battery line
 * and rebinds the click handlers. Panel status from the activity-scoped home view model is passed
 * to the lock view model to update the battery level. Changing the PIN, resetting the code and
 * removing the lock go through withValidSmsCode, which may ask for an SMS code before navigating.
 */
package com.selvozo.crow.home.products.locks

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.Fragment as BaseFragment
import ce.LockConfigArgs
import ce.LockConfigViewModel
import ce.LockConfigViewModelFactoryImpl
import com.selvozo.crow.home.HomeViewModel
import com.selvozo.models.Lock
import com.selvozo.sectoralarm.R
import com.selvozo.utils.android.views.viewBinding
import fg.PanelListNavigator
import com.selvozo.services.TranslationService
import kotlinx.coroutines.launch
import nh.SmsCodeCallbacks
import tc.FragmentLockConfigBinding
import smscode.showSmsCodeDialog

class LockConfigFragment : BaseFragment(R.layout.fragment_lock_config) {
    /**
     * These properties must be assigned from outside before the view is created. The view model
     * factory reads viewModelFactory on first access and throws if it is still unset.
     */
    lateinit var navigator: PanelListNavigator
    lateinit var viewModelFactory: LockConfigViewModel.LockConfigViewModelFactory
    lateinit var analyticsTracker: TranslationService

    private val navArgs: LockConfigArgs by navArgs()
    /**
     * Created lazily on first access, in onViewCreated, and kept across configuration changes. The
     * factory pairs the injected factory with the lock model from the navigation arguments.
     */
    val lockConfigViewModel: LockConfigViewModel by viewModels(
        factoryProducer = {
            LockConfigViewModelFactoryImpl(viewModelFactory, navArgs.lockItemModel)
        }
    )

    /**
     * Scoped to the activity, so the panel status it holds is shared with other screens of that
     * activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val binding: FragmentLockConfigBinding by viewBinding(FragmentLockConfigBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Set before the observers are attached so the layout's data binding can read the view
            // model. The view lifecycle owner lets bound LiveData update the views.
            viewModel = lockConfigViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        observeFragment()

        binding.lockNameInput.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                textView.clearFocus()
                requireContext().getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(textView.windowToken, 0)
                true
            } else {
                false
            }
        }
    }

    private fun observeFragment() {
        homeViewModel.panelStatusLiveData.observe(viewLifecycleOwner) { panelStatus ->
            lockConfigViewModel.updateBatteryLevel(panelStatus)
        }

        lockConfigViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            binding.loadingStateView.setLoadingState(state)
        }

        // The error card is shown only while no panel data is present.
        lockConfigViewModel.panel.observe(viewLifecycleOwner) { panelData ->
            binding.panelListErrorCard.isVisible(panelData == null)
        }

        // Converted to LiveData so it is observed against the view lifecycle like the other
        // sources.
        val selectedLock = lockConfigViewModel.lockFlow.asLiveData(lifecycleScope.coroutineContext)

        selectedLock.observe(viewLifecycleOwner) { lock ->
            lock?.let { currentLock ->
                binding.apply {
                    providerToolbar.isVisible(true)
                    providerToolbar.title = "${currentLock.customName}"
                    // Averages all battery readings and truncates, e.g. 80 and 91 give 85.5, shown
                    // as 85%. A null or empty map shows the discharged text.
                    val batteryLevel =
                        currentLock.batteryLevel?.values?.takeIf { it.isNotEmpty() }?.average()?.toInt()

                    providerToolbar.secondTitle =
                        if (batteryLevel == null) {
                            getString(R.string.battery_discharged)
                        } else {
                            "${getString(R.string.battery)} $batteryLevel%"
                        }

                    // Receives the averaged level, which may be null, together with the lock
                    // state.
                    providerToolbar.setLogo(batteryLevel, currentLock.isLocked)

                    soundToggle.onSoundLevelChanged = { newSoundLevel ->
                        setSoundLevel(newSoundLevel)
                    }

                    lockConfigChangePin.setOnClickListener {
                        withValidSmsCode {
                            navigate(
                                LockConfigFragmentDirections.actionLockConfigFragmentToLockChangePinBottomSheetFragment(
                                    selectedLockId = currentLock.id,
                                    selectedCustomName = currentLock.customName
                                )
                            )
                        }
                    }

                    // Renaming and the auto-lock tip open directly, without an SMS code check.
                    lockConfigChangeName.setOnClickListener {
                        navigate(
                            LockConfigFragmentDirections.actionLockConfigFragmentToLockChangeNameBottomSheetFragment(
                                selectedCustomName = currentLock.customName,
                                selectedLockId = currentLock.id
                            )
                        )
                    }

                    lockConfigResetCode.setOnClickListener {
                        withValidSmsCode {
                            navigate(
                                LockConfigFragmentDirections.actionLockConfigFragmentToLockResetCodeDialogFragment(
                                    selectedLockId = currentLock.id
                                )
                            )
                        }
                    }

                    lockConfigAutoLock.setOnClickListener {
                        navigate(
                            LockConfigFragmentDirections.actionLockConfigFragmentToAutoLockTipBottomSheetFragment(
                                selectedLockId = currentLock.id,
                            )
                        )
                    }

                    lockConfigRemove.setOnClickListener {
                        withValidSmsCode {
                            // Opens the delete dialog by action id, passing no lock arguments.
                            navigate(R.id.action_lockConfigFragment_to_deleteLockDialogFragment)
                        }
                    }
                }
            }

        }
    }

    private fun setSoundLevel(soundLevel: Lock.SoundLevel) {
        lockConfigViewModel.setSoundLevel(soundLevel)
    }

    // Runs the action at once when an SMS code is stored; otherwise asks for one first, once the fragment is resumed.
    fun withValidSmsCode(executeCall: () -> Unit) {
        lifecycleScope.launch {
            // A null result means no code is stored, so the dialog must come first.
            if (lockConfigViewModel.smsCodeRepository.getSmsCode() == null) {
                // Suspends until the fragment is at least resumed, so the dialog is not shown
                // while it is paused or stopped.
                lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                    // Only the second callback, which ignores its argument, runs the action. The
                    // other two do nothing, so the action is skipped unless that callback fires.
                    showSmsCodeDialog(
                        this@LockConfigFragment,
                        SmsCodeCallbacks({}, { _ -> executeCall() }, {})
                    )
                }
            } else {
                executeCall()
            }
        }
    }

}
