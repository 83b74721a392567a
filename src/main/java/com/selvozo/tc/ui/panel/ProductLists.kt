/*
 * Hosts the locks, EvdaVo plug, temperature and photo panels in one vertical layout and loads each
 * panel's status when that panel is opened. Each open listener starts a load on a Main-dispatcher
 * scope, then sends an Open or Leave tracking event. Temperature loads depend on the online state
 * that only setStatus supplies: until it arrives a load is queued in loadWhenStatusKnown, and
 * while offline a message replaces the list. Detaching cancels running loads, and a later reattach
 * reloads whichever panels are still open.
 */
package com.selvozo.tc.ui.panel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.products.ui.ProductListsInjector
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.ixrivia.GetLocksStatusUseCase
import app.panel.usecase.PmsRepositoryHolder
import app.products.ui.LockItem
import app.products.ui.BasicItem
import app.products.ui.PlainItem
import app.products.ui.PanelStatusItem
import app.products.ui.SmartPlugItem
import app.products.ui.TemperatureItem
import app.evdavo.GetEvdaVoStatusUseCase
import app.evdavo.GetEvdaVoStatusCoroutine
import app.ixrivia.GetLocksStatusInvokeContinuation
import app.panel.mapping.toTemperatureModels
import app.temperature.usecase.TemperatureUseCaseDeps
import app.tracking.Section
import app.tracking.TrackingListener
import app.ui.binding.LoadingItemBinding
import app.ui.binding.ProductPanelsBinding
import app.ui.common.TranslatedLayout
import androidx.databinding.DataBindingUtil
import com.selvozo.domain.panel.model.PanelStatusModel
import com.selvozo.models.Login
import com.selvozo.models.commands.CodeCommand
import com.selvozo.tc.R
import com.selvozo.trackingutils.MiniAppActionType
import com.selvozo.trackingutils.MiniAppEvent
import dagger.hilt.android.AndroidEntryPoint
import com.selvozo.common.hide
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import localization.StringProvider
import logging.Logger
import result.Result as ApiResult

@AndroidEntryPoint
class ProductLists(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    @Inject
    lateinit var getPanelIdUseCase: PmsRepositoryHolder

    @Inject
    internal lateinit var getLocksStatusUseCase: GetLocksStatusUseCase

    @Inject
    lateinit var getTemperaturesUseCase: TemperatureUseCaseDeps

    @Inject
    lateinit var translationService: StringProvider

    @Inject
    lateinit var getEvdaVoStatusUseCase: GetEvdaVoStatusUseCase

    @Inject
    lateinit var trackingUtils: TrackingListener

    @Inject
    lateinit var login: Login

    /**
     * CoroutineScope adds its own Job, so cancelChildren on detach stops the running loads but
     * leaves the scope usable for launches after reattach.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Starts false, so the first attach does not reload; only an attach that follows a detach
     * calls loadOpenLists.
     */
    private var wasDetached = false
    /**
     * Holds the photo panel's no-internet item so that repeated offline statuses add it only once
     * and an online status can remove that exact view.
     */
    private var photoPlaceholder: BasicItem? = null

    val binding: ProductPanelsBinding

    /**
     * Stays null until the first setStatus call; null, true and false each take a different branch
     * in loadTempsWhenPossible.
     */
    private var onlineStatus: Boolean? = null
    /**
     * Set only while onlineStatus is null, so a temperature panel opened before any status still
     * loads once setStatus reports online.
     */
    private var loadWhenStatusKnown: Boolean = false

    var itemClickListener: ItemClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout to this view, and it runs before the injection init block
        // below, because Kotlin runs init blocks in declaration order.
        binding = DataBindingUtil.inflate(inflater, R.layout.panel_product_lists, this, true)

        orientation = VERTICAL

        // set on open listeners
        binding.locksPanel.setOnOpenListener {
            // Each listener passes the panel's new open state: true loads and tracks Open, false
            // skips the load and tracks Leave.
            loadLocks(binding.locksPanel.isOpen)
        }
        binding.evdaVoPanel.setOnOpenListener {
            loadPlugs(binding.evdaVoPanel.isOpen)
        }
        binding.temperaturePanel.setOnOpenListener {
            // Goes through loadTempsWhenPossible, not loadTempStatus, so an unknown or offline
            // status is handled before any request.
            loadTempsWhenPossible(binding.temperaturePanel.isOpen)
        }
        binding.photoPanel.setOnOpenListener {
            // The photo panel has no status load of its own, so opening or closing it is only
            // tracked.
            trackMiniAppEvent(Section.Photos, binding.photoPanel.isOpen)
        }

        binding.container.setOnClickListener {
            itemClickListener?.onPanelClick()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wasDetached) {
            wasDetached = false
            // Reloads open panels because the detach cancelled whatever loads were in flight.
            loadOpenLists()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels the children, not the scope, so coroutines can still be launched after the view
        // is reattached.
        scope.coroutineContext.cancelChildren()
        wasDetached = true
        super.onDetachedFromWindow()
    }

    /**
     * Runs any queued temperature load, adds or removes the photo placeholder, and forwards the
     * status to the photo panel's status items.
     */
    fun setStatus(status: PanelStatusModel) {
        onlineStatus = status.isOnline

        Logger.debug("loadWhenGetStatus=$loadWhenStatusKnown")
        if (loadWhenStatusKnown) {
            loadWhenStatusKnown = false
            if (status.isOnline) {
                // The flag is true only when the panel was opened while the status was unknown, so
                // the load is always an open (true).
                loadTempStatus(true)
            } else {
                showInternetMessage()
            }
        }

        // When offline, the photo panel gets a no-internet placeholder with its spinner hidden;
        // it is removed once the panel is back online.
        if (!status.isOnline && photoPlaceholder == null) {
            val panel = binding.photoPanel
            val placeholder = BasicItem(context)
            val placeholderBinding = LoadingItemBinding.inflate(LayoutInflater.from(context), placeholder)
            placeholderBinding.progressBar.hide()
            val message = placeholderBinding.txtMax
            message.text = placeholder.getTranslatedString(R.string.capture_no_internet)
            // getDimension returns pixels and is divided by scaledDensity before being applied as
            // dip, e.g. 42 px at scaledDensity 3.0 becomes 14.
            message.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                context.resources.getDimension(R.dimen.product_lists_get_dimension) / context.resources.displayMetrics.scaledDensity
            )
            panel.binding.itemList.addItem(placeholder)
            photoPlaceholder = placeholder
        } else if (status.isOnline) {
            photoPlaceholder?.let { binding.photoPanel.binding.itemList.removeView(it) }
            photoPlaceholder = null
        }

        // Runs on every call, online or not, so each PanelStatusItem always reflects the latest
        // status.
        binding.photoPanel.items
            .filterIsInstance<PanelStatusItem>()
            .forEach { it.setStatus(status) }
    }

// =============================================================================================
// internal functions
// =============================================================================================

    fun loadOpenLists() {
        // Reloads only the three panels with status loads; the photo panel is left alone and no
        // tracking events are sent for it.
        Logger.log("loadOpenLists")

        with(binding) {
            if (locksPanel.isOpen) {
                loadLocks(true)
            }
            if (evdaVoPanel.isOpen) {
                loadPlugs(true)
            }
            if (temperaturePanel.isOpen) {
                loadTempsWhenPossible(true)
            }
        }
    }


    fun loadLocks(loadStatus: Boolean) {
        if (loadStatus) {
            with(binding) {
                // Items show loading before the coroutine starts; the Success or Failure branch
                // then replaces that state on each LockItem.
                locksPanel.setChildrenLoading()

                scope.launch {
                    val locks = locksPanel.items
                        .filterIsInstance<LockItem>()

                    // Guards against a missing context before any item is touched.
                    if (context == null) return@launch

                    // Success gives every LockItem the same whole result value, and each item
                    // picks out its own state; Failure puts each item into its error state with
                    // its own binding.
                    when (val lockStatuses = GetLocksStatusInvokeContinuation(getLocksStatusUseCase).invoke(this)) {
                        is ApiResult.Success -> locks
                            .forEach {
                                it.setStatus(
                                    lockStatuses.value
                                )
                            }
                        is ApiResult.Failure -> locks
                            .forEach { it.setError(it.binding) }
                    }
                }
            }
        }

        // Sent whether or not a load ran: loadStatus true tracks Open and false tracks Leave.
        trackMiniAppEvent(Section.Locks, loadStatus)

    }

    private fun loadPlugs(loadStatus: Boolean) {
        if (loadStatus) {
            with(binding) {
                evdaVoPanel.setChildrenLoading()

                scope.launch {
                    // Same flow as loadLocks: every SmartPlugItem in the panel gets the single
                    // result or an error.
                    getEvdaVoStatusUseCase.GetEvdaVoStatusCoroutine()
                        .also {
                            if (context == null) return@launch
                            evdaVoPanel.items
                                .filterIsInstance<SmartPlugItem>()
                                .also { plugs ->
                                    when (it) {
                                        is ApiResult.Success -> plugs.forEach { plug ->
                                            plug.setStatus(it.value)
                                        }
                                        is ApiResult.Failure -> plugs
                                            .forEach { plug -> plug.setError(plug.binding) }
                                    }
                                }
                        }
                }
            }
        }

        trackMiniAppEvent(Section.Evdavo, loadStatus)
    }

    private fun loadTempStatus(loadStatus: Boolean) {
        Logger.debug("loadTempStatus() onlineStatus=$onlineStatus")
        // Returns before the tracking call, so no temperature event is sent unless the panel is
        // known to be online.
        if (onlineStatus != true) return
        if (loadStatus) {
            with(binding) {
                temperaturePanel.setChildrenLoading()

                scope.launch {
                    getTemperaturesUseCase()
                        .also {
                            if (context == null) return@launch
                            temperaturePanel.items
                                .filterIsInstance<TemperatureItem>()
                                .also { temperatures ->
                                    when (it) {
                                        is ApiResult.Success -> temperatures.forEach { temperature ->
                                            temperature.setStatus(it.value.toTemperatureModels())
                                        }
                                        is ApiResult.Failure -> temperatures
                                            .forEach { temperature -> temperature.setError(temperature.binding) }
                                    }
                                }
                        }
                }
            }
        }

        trackMiniAppEvent(Section.Temperature, loadStatus)

    }

    private fun loadTempsWhenPossible(loadStatus: Boolean) {
        Logger.debug("loadTempsWhenPossible")
        when (onlineStatus) {
            null -> {
                Logger.debug("onlineStatus == null")
                // Stores the open state rather than setting true, so closing the panel before any
                // status arrives clears a queued load.
                loadWhenStatusKnown = loadStatus
                return
            }
            true -> {
                Logger.debug("onlineStatus == true")
                loadTempStatus(loadStatus)
            }
            false -> {
                Logger.debug("onlineStatus == false")
                // Shows the offline message on both open and close, and sends no tracking event.
                showInternetMessage()
                return
            }
        }
    }

    fun showInternetMessage() {
        Logger.debug("showInternetMessage()")
        val panel = binding.temperaturePanel
        // Empties the temperature list first so that stale values or loading rows are not left
        // beside the message.
        panel.binding.itemList.clear()
        panel.items.filterIsInstance<TranslatedLayout>().forEach { it.setLoading(false) }
        // Adds the PlainItem message only when the panel holds none, so repeated offline calls do
        // not stack messages.
        if (panel.items.filterIsInstance<PlainItem>().isEmpty()) {
            val placeholder = PlainItem(context)
            val placeholderBinding = LoadingItemBinding.inflate(LayoutInflater.from(context), placeholder)
            placeholderBinding.progressBar.hide()
            val message = placeholderBinding.txtMax
            message.text = placeholder.getTranslatedString(R.string.product_lists_get_translation)
            message.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                context.resources.getDimension(R.dimen.product_lists_get_dimension) / context.resources.displayMetrics.scaledDensity
            )
            panel.binding.itemList.addItem(placeholder)
        }
    }

    private fun trackMiniAppEvent(section: Section, loadStatus: Boolean) {
        // Each event gets its own coroutine on the Main scope, so one still pending when the view
        // detaches is cancelled with the loads.
        scope.launch {
            // Sends an Open event when loadStatus is true and a Leave event otherwise, tagged with
            // the given section.
            trackingUtils.onError(
                MiniAppEvent(
                    if (loadStatus) MiniAppActionType.Open
                    else MiniAppActionType.Leave,
                    section
                )
            )
        }
    }

// =============================================================================================
// components
// =============================================================================================

    /**
     * Its members come from the view component of its Hilt host, as ProductListsInjector says (the build runs no
     * Hilt transform on @AndroidEntryPoint views): the panels' loads and tracking need them.
     */
    init {
        // Skipped in edit mode so layout previews can build the view without a Hilt component; the
        // lateinit members stay unset there.
        if (!isInEditMode) {
            (ViewComponentManager(this, false).generatedComponent() as ProductListsInjector).injectProductLists(this)
        }
    }

    /**
     * Set through itemClickListener; in this class only the container click reaches it, by calling
     * onPanelClick.
     */
    interface ItemClickListener {
        fun onCommandSent(lock: LockItem, command: CodeCommand)
        fun onPanelClick()
    }

}
