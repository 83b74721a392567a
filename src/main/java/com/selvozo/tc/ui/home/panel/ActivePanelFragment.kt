/*
 * Drives the active-panel part of the home screen: it shows the alarm and annex arm state, the
 * panel time and the product lists, and sends code commands through an arm dialog. The
 * activity-scoped HomeViewModel feeds the view through LiveData: loading flags switch views on and
 * off, panel status sets the icon, texts and sliders, and panel results set off status and list
 * reloads. A command starts when a RunArmCommand is built, which shows ArmDialog. The dialog's
 * CodeCommand comes back through the fragment result listener set up in onCreate and goes to the
 * current runArmCommand. Its send result then flows into handlePanelResult.
 */
package com.selvozo.tc.ui.home.panel

import app.home2.ActivePanelFragmentBase
import app.home2.ActivePanelRefreshListener
import app.home2.AnnexSliderListener
import app.home2.PanelArmSliderListener
import codepanel.ArmDialog
import com.selvozo.tc.ui.home.panel.arming.statusTextRes
import app.branding.Branding
import app.home.update.HomeViewModel
import app.home.update.PanelResult
import app.products.ui.LockItem
import app.panel.mapping.toArmStatus
import app.panel.mapping.toPanelStatusModel
import result.Result
import com.selvozo.extensions.viewBinding
import app.settings.temperature.invisibleIf
import app.settings.temperature.isGone
import app.settings.temperature.setVisible
import app.settings.temperature.visibleIf
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.domain.panel.model.VideoStatusModel
import com.selvozo.domain.panel.model.shouldPromptForDalsaTro
import com.selvozo.models.Login
import com.selvozo.models.PanelStatusDto
import com.selvozo.models.commands.AnnexCommand
import com.selvozo.models.commands.ArmCommand
import com.selvozo.models.commands.CodeCommand
import com.selvozo.tc.R
import app.ui.binding.HomeBindingBase
import androidx.databinding.DataBindingUtil
import com.selvozo.tc.ui.DiyInfoActivity
import com.selvozo.tc.ui.LegacyDalsaTroActivity
import com.selvozo.tc.ui.TermsActivity
import com.selvozo.tc.ui.controls.Slider
import com.selvozo.tc.ui.home.model.PanelStatusPresentation
import com.selvozo.tc.ui.home.model.PanelPresentation
import com.selvozo.ui.view.AlarmStatusIcon
import com.selvozo.tc.ui.panel.ProductLists
import com.selvozo.trackingutils.LockToggleEvent
import com.selvozo.trackingutils.OnOffEventParam
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import addcontact.FunctionObserver
import app.callbacks2.UiEventHandler
import app.wizard.WizardPreferences
import kotlinx.coroutines.launch

class ActivePanelFragment : ActivePanelFragmentBase(R.layout.panel_active),
    ViewTreeObserver.OnScrollChangedListener {

    //------------------------------------------------------------------------------------------------------------
    // Properties
    //------------------------------------------------------------------------------------------------------------

    @Inject
    lateinit var branding: Branding

    /** The setup wizard declined per panel, which the panel observer's wizard popup reads and sets. */
    @Inject
    lateinit var preferences: WizardPreferences

    /**
     * Bound lazily from the fragment's root view; the !! makes first access throw if
     * DataBindingUtil cannot bind the layout.
     */
    private val binding by viewBinding { DataBindingUtil.bind<HomeBindingBase>(it)!! }

    /** The home's product lists, which the panel observer fills (kind 6 of the merged UiEventHandler). */
    val productLists: ProductLists get() = binding.productLists

    /**
     * Scoped to the host activity, so panel state is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    //------------------------------------------------------------------------------------------------------------
    // Lifecycle functions
    //------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results only arrive here if set on the parent fragment manager under this key; passing
        // this as owner ties the listener to the fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "arm.dialog.request.key",
            this,
            FragmentResultListener(::onArmStatusRequestResult)
        )
    }

    override fun onResume() {
        super.onResume()
        // The scroll listener is added only while attached, and onPause removes it, so each resume
        // adds exactly one.
        if (activity != null) {
            binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    }

    override fun onScrollChanged() {
        // Pull-to-refresh is allowed only at the very top: scrollY 0 enables it, while any offset
        // such as 40 disables it so the gesture scrolls the content instead.
        val triggerRefresh = binding.scrollView.scrollY == 0
        binding.swipeRefreshLayout.isEnabled = triggerRefresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
        // The product list panels are recycled with the view, because the binding that holds them
        // goes away here.
        binding.productLists.binding.apply {
            locksPanel.recycle()
            photoPanel.recycle()
            evdaVoPanel.recycle()
            temperaturePanel.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When detached, no listeners or observers are registered, so the screen stays static for
        // this view.
        if (activity == null) {
            return
        }

        val refreshLayout = binding.swipeRefreshLayout
        refreshLayout.setOnRefreshListener(ActivePanelRefreshListener(refreshLayout, this))
        binding.productLists.itemClickListener = itemClickListener
        val armButton = binding.secondSlider
        armButton.setOnStateChangeListener(PanelArmSliderListener(this, armButton))
        val armAnnexButton = binding.firstSlider
        armAnnexButton.setOnStateChangeListener(AnnexSliderListener(this, armAnnexButton))
        // One combined flag hides status views and shows relativeLayout for the whole loading
        // time.
        viewModel.combinedLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            showLoading(isLoading)
        }

        // Any non-Error presentation counts as Success with a null code, so handlePanelResult
        // takes its reload branch: status is reloaded and the open lists are reloaded.
        viewModel.panelLiveData.observe(viewLifecycleOwner) { result ->
            handlePanelResult(if (result is PanelPresentation.Error) PanelResult.Error(result.apiError) else PanelResult.Success, null)
        }
        // The panel observer's product lists and wizard popup (kind 6 of the merged UiEventHandler).
        viewModel.panelLiveData.observe(viewLifecycleOwner, FunctionObserver(UiEventHandler(6, this)))
        // Only the spinner of the swipe layout follows this flag; the status views follow
        // combinedLoadingLiveData.
        viewModel.loadingPanelStatusLiveData.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }
        // Every new status rebuilds icon, texts and sliders through updatePanelStatus.
        viewModel.panelStatusLiveData.observe(viewLifecycleOwner) { status ->
            updatePanelStatus(status)
        }
    }

    //------------------------------------------------------------------------------------------------------------
    // Custom functions
    //------------------------------------------------------------------------------------------------------------

    private fun onArmStatusRequestResult(requestKey: String, result: Bundle) {
        // The dialog's result bundle carries the chosen CodeCommand; a missing value gives null
        // and nothing is sent.
        val command = BundleCompat.getSerializable(
            result,
            "arm.dialog.result.key",
            CodeCommand::class.java
        )
        if (command != null) {
            // If no RunArmCommand exists yet, the command is dropped silently.
            runArmCommand?.sendCommand(command)
        }
    }

    /**
     * Returns null when the fragment has no context and Unit otherwise, so callers can tell
     * whether it ran.
     */
    fun handlePanelResult(
        panelResult: PanelResult,
        code: CodeCommand?
    ): Unit? {
        if (context == null) return null
        when (panelResult) {
            is PanelResult.Error -> {
                showPanelError(panelResult.apiError)
                showLoading(false)
            }

            is PanelResult.Success -> {
                // Only an ArmCommand with a non-null status takes the immediate path; annex, lock
                // and null codes go to the reload branch instead.
                val command: ArmCommand? = code as? ArmCommand
                val status = command?.status
                if (status != null) {
                    // Show the status of the sent arm command right away instead of waiting for a reload
                    val presentation: PanelStatusPresentation? = viewModel.panelStatusLiveData.getValue()
                    val panelStatusDto = PanelStatusDto()
                    // The time is the device's current local time in this pattern, with no zone,
                    // in US locale so digits stay ASCII.
                    panelStatusDto.statusTime =
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Locale.US
                        ).format(
                            Calendar.getInstance().getTime()
                        )
                    panelStatusDto.status = status
                    // The annex state is kept from the current presentation so an alarm command
                    // does not reset it; with no Success presentation it becomes Unknown.
                    panelStatusDto.annexStatus =
                        (
                            if (presentation is PanelStatusPresentation.Success)
                                presentation.panelStatus.annexStatus
                            else
                                PanelArmStatusModel.Unknown
                        ).toArmStatus()
                    // The built status goes only to the view and is not written into
                    // panelStatusLiveData; a later status emission replaces it.
                    val resultPanelModel = panelStatusDto.toPanelStatusModel()
                    updatePanelStatus(PanelStatusPresentation.from(Result.Success(resultPanelModel)))
                } else {
                    // Launched in the view model's scope, so the reload finishes even if this view
                    // is destroyed meanwhile.
                    viewModel.viewModelScope.launch {
                        viewModel.loadPanelStatus(true)
                    }
                }

                // Open product lists are reloaded after every successful result, on both branches.
                binding.productLists.loadOpenLists()
            }
        }
        return Unit
    }

    fun showStatusText(
        textRes: Int
    ) {
        // Shares secondText with updatePanelStatus, so the next status update overwrites this
        // message.
        val view = binding.secondText
        view.text = getTranslatedString(textRes)
        view.setVisible()
    }

    fun updatePanelStatus(status: PanelStatusPresentation) {
        // Error presentations are treated as Unknown, which maps to the Error icon below.
        val alarmStatus =
            if (status is PanelStatusPresentation.Success)
                status.panelStatus.alarmStatus
            else
                PanelArmStatusModel.Unknown

        binding.apply {
            // Unknown and any other arm value besides the three listed show the Error icon.
            alarmStatusIcon.setStatus(
                when (alarmStatus) {
                    PanelArmStatusModel.ArmedTotal -> AlarmStatusIcon.Status.Armed
                    PanelArmStatusModel.ArmedPartial -> AlarmStatusIcon.Status.Partial
                    PanelArmStatusModel.Disarmed -> AlarmStatusIcon.Status.Disarmed
                    else -> {
                        AlarmStatusIcon.Status.Error
                    }
                }
            )

            // fold takes the error lambda first and the success lambda second, here giving a
            // configuration error text or the translated arm state.
            secondText.text = status.fold(
                { requireContext().getString(R.string.panel_configuration_error) },
                {
                    getTranslatedString(it.panelStatus.alarmStatus.statusTextRes())
                }

            )

            // Shows day-month and time joined by a comma, or an empty string on error or when the
            // panel sends no time.
            firstText.text = status.fold({ "" },
                { it.panelStatus.panelTime?.let { t -> t.formatDayMonth(Locale.getDefault()) + ", " + t.formatTime() } ?: "" })

            val statusModel = status.fold({ null }, { it.panelStatus })
            // Partial arming counts as on, so the slider shows on for both ArmedTotal and
            // ArmedPartial.
            val alarmOn = statusModel?.isArmedOrPartiallyArmed ?: false
            val hasAlarmStatus = statusModel != null && statusModel.alarmStatus != PanelArmStatusModel.Unknown

            // The slider can be used only when a real arm state is known; with Unknown or an error
            // it stays disabled.
            secondSlider.isEnabled = hasAlarmStatus
            secondSlider.setState(alarmOn)
            secondSlider.setContentDescription(getTranslatedString(if (alarmOn) R.string.state_handler_show_confirmation_dialog else R.string.check_panel_state_dialog_fragment))
            // Annex views are updated only while their container is visible, so panels without
            // annex skip this.
            if (linearLayout.getVisibility() == View.VISIBLE) {
                // Only ArmedTotal counts as annex on; any other annex value, or no status, shows
                // off.
                val annexOn = statusModel?.let { it.annexStatus == PanelArmStatusModel.ArmedTotal }
                    ?: false

                firstSlider.setState(annexOn)
                firstSlider.setContentDescription(getTranslatedString(if (annexOn) R.string.active_panel_fragment_annex_on else R.string.active_panel_fragment))

                val panelLabel = getTranslatedString(R.string.active_panel_fragment_panel_label)
                val annexText = getTranslatedString(
                    if (annexOn) R.string.arming_slider_content_full_arm_text else R.string.arming_slider_content_disarm_text
                )
                // Gives the annex text a spoken label made of the panel label and the current
                // annex state.
                binding.annexText.contentDescription = "$panelLabel " + annexText
            }
        }
    }

    fun showLoading(isLoading: Boolean) {
        // Texts turn invisible and keep their space, while the icon turns gone; relativeLayout
        // works the other way and shows only while loading.
        binding.secondText.invisibleIf(isLoading)
        binding.firstText.invisibleIf(isLoading)
        binding.alarmStatusIcon.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.relativeLayout.visibleIf(isLoading)
        binding.secondSlider.invisibleIf(isLoading)
        // Annex views are touched only when their container is not gone, matching
        // updatePanelStatus.
        if (!binding.linearLayout.isGone()) {
            binding.annexText.invisibleIf(isLoading)
            binding.firstSlider.invisibleIf(isLoading)
        }
    }

    /**
     * Building an instance shows the arm dialog at once; the caller keeps it in runArmCommand so
     * the dialog result can reach sendCommand.
     */
    inner class RunArmCommand(val slider: Slider, command: CodeCommand?) {

        init {
            // Shows the arm dialog once the fragment is at least started
            lifecycleScope.launch {
                // withStarted waits until the fragment is at least STARTED before the dialog
                // transaction runs; if the lifecycle is destroyed first, it never shows.
                lifecycle.withStarted {
                    val dialog =
                        if (command != null)
                            // When a command is given it goes to the dialog as a serializable
                            // argument; otherwise the dialog opens without arguments.
                            ArmDialog().apply {
                                arguments = Bundle().apply {
                                    putSerializable("com.selvozo.intent.extra.command", command)
                                }
                            }
                        else
                            ArmDialog()

                    dialog.show(parentFragmentManager, "ARM_DIALOG")
                }
            }
        }

        fun sendCommand(command: CodeCommand) {
            // Saved before the status message below replaces the text, so an error can restore
            // what was shown.
            val previousText = binding.secondText.text
            val liveData = viewModel.sendCommand(command)
            // The observer removes itself on the first result, so each send handles one result;
            // every send makes its own LiveData.
            liveData.observe(viewLifecycleOwner) { result ->
                liveData.removeObservers(viewLifecycleOwner)
                if (result is PanelResult.Error) {
                    binding.secondText.text = previousText
                }
                handlePanelResult(result, command)
            }

            // Arming commands show one message and disarm commands another; lock commands match
            // neither and leave the text as it is.
            val pending =
                (command is ArmCommand.ArmFully)
                        || (command is ArmCommand.ArmPartial)
                        || (command is AnnexCommand.ArmAnnex)

            val disarm =
                (command is ArmCommand.Disarm)
                        || (command is AnnexCommand.DisarmAnnex)

            when {
                pending -> showStatusText(R.string.annex_slider_listener_show_message)
                disarm -> showStatusText(R.string.active_panel_fragment_show_status_text)
            }
        }
    }

    private val itemClickListener =
        object : ProductLists.ItemClickListener {
            // Acts only when the panel presentation is Success with a panel and the fragment is
            // attached to an activity.
            override fun onPanelClick() {
                (viewModel.panelLiveData.value as? PanelPresentation.Success)?.panel?.let { panel ->
                    activity?.let { context ->
                        val login: Login = this@ActivePanelFragment.login
                        val branding: Branding = this@ActivePanelFragment.branding
                        val isOrderingDiy = panel.video == VideoStatusModel.Ordered
                        val isOrderDiyRequested = panel.shouldPromptForDalsaTro(login)
                        // Checks run in this order, so required terms win even when video is
                        // Ordered: that case opens TermsActivity with "terms.diy" true.
                        when {
                            login.updatedTermsRequired -> {
                                val intent = Intent(context, TermsActivity::class.java)
                                intent.putExtra("terms.diy", isOrderingDiy)
                                // Started from the activity, so the result goes to the activity
                                // and not to this fragment.
                                context.startActivityForResult(intent, 1)
                            }

                            isOrderingDiy -> {
                                val intent = Intent(context, DiyInfoActivity::class.java)
                                intent.putExtra("terms.diy", isOrderingDiy)
                                context.startActivityForResult(intent, 1)
                            }

                            isOrderDiyRequested -> {
                                context.startActivity(Intent(context, LegacyDalsaTroActivity::class.java))
                            }

                            else -> {

                                // Reached only when no terms, order or prompt step is needed; it
                                // hands the login's username to branding.
                                branding.launchVideoApp(context, login.username)
                            }
                        }
                    }
                }
            }

            override fun onCommandSent(
                lockItem: LockItem,
                command: CodeCommand
            ) {
                // Only Lock and Unlock are tracked, as ON and OFF; other commands send no event.
                val tracker = viewModel.trackingUtil
                if (command is CodeCommand.Locking.Lock) {
                    tracker.onError(LockToggleEvent(OnOffEventParam.ON))
                } else if (command is CodeCommand.Locking.Unlock) {
                    tracker.onError(LockToggleEvent(OnOffEventParam.OFF))
                }
                // Replaces any earlier instance, so a dialog result always goes to the newest
                // RunArmCommand.
                runArmCommand = RunArmCommand(lockItem.slider, command)
            }
        }

    /**
     * Null until the first command request; written by onCommandSent and read by
     * onArmStatusRequestResult.
     */
    var runArmCommand: RunArmCommand? = null
}
