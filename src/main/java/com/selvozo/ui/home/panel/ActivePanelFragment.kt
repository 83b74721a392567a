/*
 * Shows the active alarm panel's status, its main and annex arm sliders and the product lists, and
 * lets the user arm, disarm or work a lock. Data comes in through LiveData observers on the shared
 * HomeViewModel (loading flag, current panel, status-update flag and panel status), which drive
 * setLoading, gotPanel and panelStatusUpdated. A slider or lock action creates a RunArmCommand
 * that opens ArmDialog; the dialog calls back through the ArmDialogListener methods, which forward
 * to the stored armRunner. run sends the command, and gotArmResult then either shows the status
 * carried by the command or asks the view model for a fresh one.
 */
package com.selvozo.ui.home.panel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selvozo.R
import com.selvozo.Widgets
import com.selvozo.common.Preferences
import com.selvozo.common.arming.ArmStatusHelper
import com.selvozo.common.gone
import com.selvozo.common.hide
import com.selvozo.common.invisible
import com.selvozo.common.show
import com.selvozo.common.visible
import com.selvozo.crow.extensions.uiStatus
import com.selvozo.crow.home.HomeViewModel
import com.selvozo.data.commands.ArmCommand
import com.selvozo.data.commands.ArmCommand.ArmFully
import com.selvozo.data.commands.ArmCommand.ArmPartial
import com.selvozo.data.commands.CodeCommand
import com.selvozo.data.commands.ArmCommand.Disarm
import com.selvozo.databinding.PanelActiveBinding
import com.selvozo.legacy.ui.arming.ArmDialog
import com.selvozo.legacy.ui.arming.ArmDialogListener
import com.selvozo.models.ArmStatus
import com.selvozo.models.MainFragment
import com.selvozo.models.Panel
import com.selvozo.models.PanelStatus
import com.selvozo.models.Result
import com.selvozo.push.PushUtil
import com.selvozo.ui.BaseActivity
import com.selvozo.ui.controls.Dialogs
import com.selvozo.ui.controls.Slider
import com.selvozo.ui.home.DomonialActivity
import com.selvozo.ui.panel.ProductLists
import com.selvozo.ui.panel.products.LockItem
import com.selvozo.ui.panel.products.PhotoCameraItemClickListener
import com.selvozo.ui.photo.TakePhotoActivity
import com.selvozo.ui.wizard.WizardDirectionsActivity
import com.selvozo.util.legacyStartVideoAppWithOnboarding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ActivePanelFragment : Hilt_ActivePanelFragment(), ArmDialogListener {
    /**
     * Scoped to the hosting activity, so a panel loaded by the activity or other fragments is seen
     * here too.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every other method reads it, so they may only run once the view
     * exists.
     */
    private lateinit var binding: PanelActiveBinding
    /**
     * Only the latest pending action is kept: each slider or lock change replaces it, so dialog
     * callbacks reach just that one. While null, runArmingCommand and armingCancelled do nothing.
     */
    private var armRunner: RunArmCommand? = null

    /**
     * Written when the user declines the wizard popup in gotPanel.
     */
    @Inject
    lateinit var defaultPreferences: Preferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.panel_active, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity ?: return

        with(binding) {
            refreshLayout.setOnRefreshListener {
                // The swipe spinner is cleared at once; progress is shown instead by the status
                // loader, which the isLoadingCurrentPanel observer drives through setLoading.
                refreshLayout.isRefreshing = false
                viewModel.updateTranslations()
                viewModel.getPanel()
            }
            productLists.setItemClickListener(productListItemClickListener)
            // Pull-to-refresh is enabled only while the scroll view is at the top (scrollY == 0),
            // so scrolling up through the content does not start a refresh.
            scroll.viewTreeObserver.addOnScrollChangedListener {
                refreshLayout.isEnabled = scroll.scrollY == 0
            }

            armButton.setOnStateChangeListener { isChecked -> changeArmStatus(armButton, isChecked) }
            armAnnexButton.setOnStateChangeListener { isChecked -> changeAnnexArmStatus(armAnnexButton, isChecked) }
        }

        // Observe panel loading in the mothership
        viewModel.isLoadingCurrentPanel.observe(viewLifecycleOwner) { loading -> setLoading(loading) }
        viewModel.currentPanel.observe(viewLifecycleOwner) { gotPanel(it) }
        // Only a true value acts here; the loaders are cleared later, when setStatus runs for the
        // new status.
        viewModel.updatingPanelStatus.observe(viewLifecycleOwner) { if (it) setWaitingForStatusChange() }
        viewModel.panelStatus.observe(viewLifecycleOwner) { panelStatusUpdated(it) }
    }


    override fun onResume() {
        log("onResume")
        super.onResume()
        activity ?: return
        // Registered here and unregistered in onPause with the same receiver instance, so push
        // broadcasts refresh the status only while the fragment is resumed.
        LocalBroadcastManager.getInstance(activity!!).registerReceiver(pushReceiver, IntentFilter("push-notification"))
        PushUtil.setPanelActivityShowing(true)
    }

    override fun onPause() {
        super.onPause()
        PushUtil.setPanelActivityShowing(false)
        activity ?: return
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(pushReceiver)
        binding.productLists.closeAll()
    }

    /**
     * Unlike setWaitingForStatusChange, this hides the product lists entirely instead of showing
     * their per-product loaders.
     */
    private fun setLoadingUnknown() {
        log("setLoadingUnknown")
        binding.productLists.hide()
        setLoading(true)
    }

    private fun setWaitingForStatusChange() {
        log("setWaitingForStatusChange")
        binding.productLists.showProductLoaders()
        setLoading(true)
    }

    private fun setLoading(isLoading: Boolean) {
        with(binding) {
            // Text, date and slider use invisible and keep their layout space, while the indicator
            // is removed with gone and the loader takes its place.
            panelStatusText.invisible = isLoading
            panelStatusDate.invisible = isLoading
            alarmStatusIndicator.gone = isLoading
            alarmStatusLoader.visible = isLoading
            armButton.invisible = isLoading

            // The annex slider is changed only if one of these two flags is set; otherwise its
            // visibility is left as it is.
            if (armAnnexButton.visible || armAnnexButton.invisible)
                armAnnexButton.invisible = isLoading
        }
    }

    private fun setLoadingText(@StringRes stringRes: Int) {
        binding.panelStatusText.apply {
            text = translate(stringRes)
            show()
        }
    }


    /**
     * Show the arm/code dialog for the clicked lock.
     * If the user hits Cancel, the swipe slider is reverted.
     */
    fun changeLockStatus(lockItem: LockItem, command: CodeCommand) {
        // Constructing the helper opens the code dialog for this lock's command at once; on cancel
        // the lock's own slider is reverted.
        log("changeLockStatus")
        armRunner = RunArmCommand(lockItem.slider, command)
    }

    /**
     * Called by ArmDialog with the command the user confirmed with a code.
     */
    override fun runArmingCommand(codeCommand: CodeCommand) {
        armRunner?.run(codeCommand)
        log("runArm, got code")
    }

    override fun armingCancelled() {
        armRunner?.cancelled()
        log("armCancelled, cancelled out of code dialog")
    }

    /**
     * Off always goes through the code dialog with Disarm. On: a panel that can arm partially gets
     * the mode selector (null code); otherwise, when canBrameNia and brameNiaEnabled are both
     * true, ArmFully is sent directly with no dialog; otherwise the code dialog for ArmFully. The
     * partial check is tested first, so it wins over the BrameNia path.
     */
    private fun changeArmStatus(slider: Slider, isOn: Boolean) {
        if (!isOn) {
            // Turned off. Disarm
            armRunner = RunArmCommand(slider, Disarm())
        } else {
            // Turned on. If there are only one arm command available - use it. If not, show the arm dialog.
            if (login.canPartialArm) {
                armRunner = RunArmCommand(slider)
            } else if (login.canBrameNia && login.brameNiaEnabled) {
                doBrameNia(ArmFully())
            } else {
                armRunner = RunArmCommand(slider, ArmFully()) // fully armed only
            }
        }
    }

    private fun changeAnnexArmStatus(annexSlider: Slider, isArm: Boolean) {
        val armAnnexCommand = CodeCommand.ArmAnnex
        val disarmAnnexCommand = CodeCommand.DisarmAnnex

        // Arming the annex can skip the dialog under the same BrameNia condition; disarming the
        // annex always asks for a code.
        if (isArm) {
            if (login.canBrameNia && login.brameNiaEnabled) {
                doBrameNia(armAnnexCommand)
            } else {
                armRunner = RunArmCommand(annexSlider, armAnnexCommand)
            }
        } else {
            armRunner = RunArmCommand(annexSlider, disarmAnnexCommand)
        }
    }

    private fun doBrameNia(command: CodeCommand) {
        // Kept so the status text can be restored if the command fails, replacing the arming text
        // set below.
        val originalText = binding.panelStatusText.text
        viewModel.changeStatus(command).observe(viewLifecycleOwner) { result ->
            if (result.hasError) {
                binding.panelStatusText.text = originalText
                // ArmAnnex maps to the annex slider and any other command to the main slider;
                // inverting its state undoes the user's swipe.
                val slider = if (command is CodeCommand.ArmAnnex) binding.armAnnexButton else binding.armButton
                slider.setState(!slider.isOn)
            }
            gotArmResult(result, command)
        }
        setLoadingText(R.string.arming)
    }

    /**
     * Received a new panel status.
     * If there was an error it is handled, then the latest panel status is shown.
     */
    private fun panelStatusUpdated(status: PanelStatus) {
        // An error is handled but the status is still shown, so the UI never keeps a stale state.
        if (status.hasError) {
            handleError(status)
        }
        setStatus(status)
        binding.productLists.setStatus(status)

        context?.let { context ->
            val appContext = context.applicationContext
            // Uses the application context so the widget update does not hold this fragment's
            // context; skipped when the fragment is detached.
            Widgets.gotStatus(appContext, status, login, translationService)
        }
    }

    /**
     * Sets the UI from a panel status.
     */
    private fun setStatus(status: PanelStatus) {
        binding.apply {
            alarmStatusIndicator.setStatus(status.status.uiStatus)
            panelStatusText.text = ArmStatusHelper(translationService).armStateText(status)
            // An Unknown status shows an empty date instead of a timestamp.
            panelStatusDate.text = when (status.status) {
                ArmStatus.Unknown -> ""
                else -> ArmStatusHelper(translationService).timeStamp(status.statusTime)
            }

            // The slider appears only for activated panels, and its state follows
            // isTotalOrPartialArmed, so an arm change made elsewhere moves it too.
            armButton.visible = status.isActivated
            armButton.setState(status.isTotalOrPartialArmed)
            armButton.contentDescription = translate(if (status.isTotalOrPartialArmed) R.string.disarm else R.string.arm)

            alarmStatusIndicator.show()
            panelStatusText.show()
            panelStatusDate.show()
            // The label's visibility, set by toggleAnnex from panel.hasAnnex, decides whether the
            // annex slider is updated and shown.
            if (annexLabel.visible) {
                armAnnexButton.setState(status.isAnnexArmed)
                armAnnexButton.contentDescription =
                    translate(if (status.isAnnexArmed) R.string.disarm_annex else R.string.arm_annex)
                annexLabel.contentDescription =
                    "${translate(R.string.annex)} ${translate(if (status.isAnnexArmed) R.string.fully_armed else R.string.disarmed)}"
                armAnnexButton.show()
            }
            // Ends the loading state that setLoading(true) started.
            alarmStatusLoader.hide()
        }
    }


    private fun toggleAnnex(show: Boolean) {
        // Label and slider always switch together, which lets setStatus use the label as the annex
        // flag.
        binding.armAnnexButton.visible = show
        binding.annexLabel.visible = show
    }

    /**
     * Received the complete panel from the panelmanager.
     */
    private fun gotPanel(panel: Panel) {
        // Nothing is updated unless the host is a DomonialActivity and it accepts the panel.
        val domActivity = activity as? DomonialActivity ?: return

        if (!domActivity.validatePanel(panel))
            return

        binding.refreshLayout.isEnabled = true

        toggleAnnex(panel.hasAnnex)

        binding.productLists.setProducts(panel, object : PhotoCameraItemClickListener {
            override fun onClick(deviceId: String, isArmedTotal: Boolean) {
                if (isArmedTotal) {
                    // Only a totally armed panel opens TakePhotoActivity (request code 1);
                    // otherwise Dialogs.photoTotalArmed is shown instead.
                    startActivityForResult(TakePhotoActivity.makeIntent(binding.productLists.context, deviceId), 1)
                } else {
                    Dialogs.photoTotalArmed(binding.productLists.context, binding.productLists.translationService)
                }

            }
        })

        binding.productLists.loadOpenLists()

        // Check if we should show the wizard
        if (panel.displayWizard && !preferences.wizardDeclined(panel.panelId)) {
            log("show wizard popup")
            val baseActivity = activity as BaseActivity

            Dialogs.wizard(baseActivity, {
                // The checkpoint is set before validatePinCode, which is given the directions
                // intent to open.
                login.setCheckpoint(baseActivity, MainFragment.Home, R.string.directions)
                validatePinCode(WizardDirectionsActivity.makeIntent(baseActivity))
            }, {
                defaultPreferences.setWizardDeclined(panel.panelId)
            })
        }
    }

    /**
     * Updates the product lists after a panel command
     */
    private fun gotArmResult(result: Result, command: CodeCommand) {
        // A result that arrives after detach is ignored.
        context ?: return

        log("gotArmResult hasError=" + result.hasError)

        if (result.hasError) {
            handleError(result)
            // Clears the loaders, since no new status will follow a failed command.
            setLoading(false)
        } else {
            log("gotArmResult. Getting new status.")
            // If the command response contains a status, show it!
            val status = (command as? ArmCommand)?.status
            if (status != null) {
                // Shows the result at once with the current time, e.g. an ArmFully whose status is
                // set is displayed as that status, stamped now, without waiting for the panel.
                val panelStatus = PanelStatus()
                panelStatus.statusTime = dates.nowString()
                panelStatus.status = status

                setStatus(panelStatus)
            } else {
                // Else wait for the panel to update us
                viewModel.updatePanelStatus()
            }

            // Reloaded after every successful command, on both branches.
            binding.productLists.loadOpenLists()
        }
    }

    /**
     * This helpers encapsulates the logic to start setting the arm- or diasarm state.
     * It works by opening the arm dialog, and either revert the switch, or run the arm
     * action.
     * @param code When not-null only the code dialog is shown for this command.
     * When null the arm mode selector is shown.
     */
    private inner class RunArmCommand constructor(private val slider: Slider, code: CodeCommand? = null) {
        /**
         * The dialog opens from the constructor, so creating a RunArmCommand is itself what starts
         * the flow. Both dialogs use the tag ARM_DIALOG and report back to the fragment, which
         * forwards to armRunner.
         */
        init {
            // If we have a code - show the code dialog. If not, show the code dialog and arm mode selection.
            if (code != null) {
                ArmDialog.codeOnly(code, this@ActivePanelFragment).show(activity!!.supportFragmentManager, "ARM_DIALOG")
            } else {
                ArmDialog.armMode(this@ActivePanelFragment).show(activity!!.supportFragmentManager, "ARM_DIALOG")
            }
        }

        /**
         * User hit the Cancel button. Revert the swipe slider.
         */
        fun cancelled() {
            log("Reverting slider")
            // The slider already moved when the user swiped it, so inverting the current state
            // puts it back.
            slider.setState(!slider.isOn)
        }

        /**
         * Sends the the command to change status and shows the result.
         */
        fun run(command: CodeCommand) {
            // Saved before the request so a failure can restore the text the arming or disarming
            // message replaces.
            val originalText = binding.panelStatusText.text
            val response = viewModel.changeStatus(command)
            response.observe(viewLifecycleOwner) { result ->
                if (result.hasError) {
                    binding.panelStatusText.text = originalText
                    // On error the swipe is undone and the lists are reloaded before gotArmResult
                    // handles the error itself.
                    slider.setState(!slider.isOn)
                    binding.productLists.loadOpenLists()
                }

                gotArmResult(result, command)
                // Removed after the first result so one command is handled once. The text below is
                // then picked by type: ArmFully, ArmPartial and ArmAnnex show arming, while Disarm
                // and DisarmAnnex show disarming.
                response.removeObservers(viewLifecycleOwner)
            }

            // While waiting for the response, show the arming/disarming text
            when (command) {
                is ArmFully,
                is ArmPartial,
                is CodeCommand.ArmAnnex -> setLoadingText(R.string.arming)
                is Disarm, is CodeCommand.DisarmAnnex -> setLoadingText(R.string.disarming)
            }
        }
    }

    /**
     * Refreshes the panel status when a push notification is received.
     */
    private val pushReceiver = object : BroadcastReceiver() {
        // Any broadcast with the push-notification action triggers a status refresh; the intent's
        // contents are not read.
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.updatePanelStatus()
        }
    }

    /**
     * Handles when a user clicks a lock or the video item in a list.
     */
    val productListItemClickListener = object : ProductLists.ProductListItemClickListener {
        override fun onVideoClicked(diy: Boolean) {
            // Does nothing until a current panel is loaded; the diy flag is not used.
            viewModel.currentPanel.value?.let { panel ->
                activity?.legacyStartVideoAppWithOnboarding(login, panel)
            }
        }

        // Forwards to changeLockStatus, which replaces any pending armRunner.
        override fun onLockClicked(lockItem: LockItem, command: CodeCommand) {
            changeLockStatus(lockItem, command)
        }
    }

    companion object {

        /**
         * Takes no arguments; all data comes from the shared view model.
         */
        fun newInstance(): ActivePanelFragment {
            return ActivePanelFragment()
        }
    }
}
